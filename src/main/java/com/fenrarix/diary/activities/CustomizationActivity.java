/*
 * Lets the user pick a page or text colour from a dialog of radio buttons. Both colour kinds share
 * one dialog builder, which wires the radio group and the cancel button. Each caller then attaches
 * its own save listener, and that listener is the only part that differs between page and text
 * colour.
 */
package com.fenrarix.diary.activities;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import com.fenrarix.diary.R;

public class CustomizationActivity extends Activity {

    int selectedColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customization);
    }

    /**
     * Public with a single View parameter, so it can serve as a click handler; the tests open it
     * through the page_colour button.
     */
    public void showPageColorDialog(View v) {
        Dialog dialog = showColorDialog(R.string.page_colour);
        dialog.findViewById(R.id.save).setOnClickListener(new PageColorSaveListener(this, dialog));
    }

    public void showTextColorDialog(View v) {
        Dialog dialog = showColorDialog(R.string.text_colour);
        dialog.findViewById(R.id.save).setOnClickListener(new TextColorSaveListener(this, dialog));
    }

    private Dialog showColorDialog(int title) {
        Dialog dialog = new Dialog(this);
        dialog.setTitle(title);
        dialog.setContentView(R.layout.dialog_color);
        ((RadioGroup) dialog.findViewById(R.id.colors))
                .setOnCheckedChangeListener(new ColorRadioListener(this));
        dialog.findViewById(R.id.cancel).setOnClickListener(new CustomizationCancelListener(this, dialog));
        dialog.show();
        return dialog;
    }
}
