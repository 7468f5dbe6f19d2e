/*
 * Stores the color index picked in the customization activity as "textcolor" in the "settings"
 * preferences, shows a restart message and closes the dialog.
 */
package com.fenrarix.diary.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.fenrarix.diary.R;

class TextColorSaveListener implements View.OnClickListener {
	
    final CustomizationActivity activity;
    private final Dialog dialog;
	
	TextColorSaveListener(CustomizationActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		SharedPreferences settings = activity.getSharedPreferences("settings", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		// This reads the same selectedColor field that the page color save uses, so the index of
		// whichever radio was last checked is what gets saved.
		editor.putInt("textcolor", activity.selectedColor);
		editor.commit();
		
	    Toast.makeText(v.getContext(), R.string.message_restart, Toast.LENGTH_LONG).show();
	    
	    dialog.dismiss();
	}
	
}
