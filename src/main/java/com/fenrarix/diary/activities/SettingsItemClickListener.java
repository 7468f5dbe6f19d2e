/*
 * Opens a screen for the tapped settings row. Row 0 starts the customization activity, row 1
 * starts the about activity, and any other row does nothing.
 */
package com.fenrarix.diary.activities;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class SettingsItemClickListener implements AdapterView.OnItemClickListener {
	
	final SettingsActivity activity;
	
    SettingsItemClickListener(SettingsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// This depends on the order of rows in the list; reordering them would open the wrong
		// screen.
		switch(position) {
		case 0: //Customize
			Intent intent = new Intent(view.getContext(),CustomizationActivity.class);
		    activity.startActivity(intent);
			break;
		case 1: // About
			Intent intentAbout = new Intent(view.getContext(),AboutActivity.class);
			activity.startActivity(intentAbout);
			break;
		default:
			break;
		}
	}
	
}
