/*
 * Dismisses the gallery dialog it was built with when clicked, leaving the activity's photos and
 * files untouched.
 */
package com.fenrarix.diary.activities;

import android.app.Dialog;
import android.view.View;

class GalleryCancelListener implements View.OnClickListener {
    final GalleryActivity activity;
	private final Dialog dialog;
	
	GalleryCancelListener(GalleryActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
    
}
