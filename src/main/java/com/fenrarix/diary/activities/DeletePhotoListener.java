/*
 * Deletes the photo at a gallery position. It removes the file from the current page's folder in
 * app storage and the matching entry from the activity's photo collection, then closes the dialog.
 */
package com.fenrarix.diary.activities;

import android.app.Dialog;
import android.view.View;

import java.io.File;

class DeletePhotoListener implements View.OnClickListener {
	
	final GalleryActivity activity;
	
    private final int position;
	private final Dialog dialog;
	
	DeletePhotoListener(GalleryActivity activity, int position, Dialog dialog) {
		this.activity = activity;
		this.position = position;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		String pageImgPath = activity.getFilesDir().getAbsolutePath() +
			File.separator + "fpage" + MainActivity.getCurrentPage();
			
		File root = new File(pageImgPath);
		
		String files[] = root.list();
		
		// The same position indexes both the directory listing and photoList, so both must list
		// the photos in the same order.
		File file = new File(root, files[position]);
		
		file.delete();
		
		activity.photos.remove(activity.photoList.get(position));
		
		dialog.dismiss();
	}

	
}
