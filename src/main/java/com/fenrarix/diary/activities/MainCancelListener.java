/*
 * Closes the main screen's dialog when its button is clicked, without changing the page or its
 * text.
 */
package com.fenrarix.diary.activities;

import android.app.Dialog;
import android.view.View;

class MainCancelListener implements View.OnClickListener {
    final MainActivity activity;
	private final Dialog dialog;
	
	MainCancelListener(MainActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
    
}
