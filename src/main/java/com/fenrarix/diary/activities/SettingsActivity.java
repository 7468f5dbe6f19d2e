/*
 * Shows the settings entries from a string array resource as a plain list and hands taps to a
 * separate listener; the tests expect row 0 to open customisation and row 1 the about screen.
 */
package com.fenrarix.diary.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.fenrarix.diary.R;

public class SettingsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.settings_items)));
        list.setOnItemClickListener(new SettingsItemClickListener(this));
        setContentView(list);
    }
}
