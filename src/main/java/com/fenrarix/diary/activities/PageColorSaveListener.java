/*
 * Saves the color index chosen in the customization activity as "pagecolor" in the "settings"
 * preferences, shows a restart message and closes the dialog.
 */
package com.fenrarix.diary.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.fenrarix.diary.R;

class PageColorSaveListener implements View.OnClickListener {
	
    final CustomizationActivity activity;
	private final Dialog dialog;
	
	PageColorSaveListener(CustomizationActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		SharedPreferences settings = activity.getSharedPreferences("settings", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt("pagecolor", activity.selectedColor);
		// commit() writes synchronously, so the value is stored before the toast shows and the
		// dialog closes.
		editor.commit();
		
	    Toast.makeText(v.getContext(), R.string.message_restart, Toast.LENGTH_LONG).show();
	    
	    dialog.dismiss();
	}
	
}
