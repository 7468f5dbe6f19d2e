/*
 * Closes the dialog passed in at construction when clicked and changes nothing else, so nothing is
 * written to preferences.
 */
package com.fenrarix.diary.activities;

import android.app.Dialog;
import android.view.View;

class CustomizationCancelListener implements View.OnClickListener {
    final CustomizationActivity activity;
	private final Dialog dialog;
	
	CustomizationCancelListener(CustomizationActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
    
}
