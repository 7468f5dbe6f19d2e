/*
 * Shows a plain text screen with the app's name on the first line and the about text below it,
 * built in code without a layout file.
 */
package com.fenrarix.diary.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.fenrarix.diary.R;

public class AboutActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(getString(R.string.app_name) + "\n" + getString(R.string.about));
        setContentView(text);
    }
}
