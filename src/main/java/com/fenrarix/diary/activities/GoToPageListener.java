/*
 * Moves the diary to a page the user typed in. It parses and clamps the entry, saves the current
 * page's text, switches pages, loads the new page's text and redraws, then closes the dialog.
 */
package com.fenrarix.diary.activities;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.fenrarix.diary.R;

class GoToPageListener implements View.OnClickListener {
	
	final MainActivity activity;
	
	private final EditText text;
	private final Dialog dialog;
	
	GoToPageListener(MainActivity activity, EditText text, Dialog dialog) {
		this.activity = activity;
		this.text = text;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		String pageNumText = text.getText().toString();
		
		// Empty input becomes 0. After the minus one below, that is -1, which clamps to the first
		// page.
		if(pageNumText.isEmpty())
		    pageNumText = "0";
		
		int pgNum;
		try {
		    // The user counts pages from 1, so an entry of 5 gives index 4.
		    pgNum = Integer.parseInt(pageNumText) - 1;
		} catch(NumberFormatException e) {
		    // Too many digits for an int: past the end.
		    pgNum = Integer.MAX_VALUE;
		}
		// With 10 pages, an entry of 0 or less goes to index 0, while an entry of 12 goes to index
		// 9 and shows a not-found toast.
		if(pgNum < 0)
		    pgNum = 0;
		else if(pgNum >= activity.getPages().size()) {
		    pgNum = activity.getPages().size() - 1;
		    Toast.makeText(v.getContext(), R.string.message_pagenotfound, Toast.LENGTH_LONG).show();
		}
		
		//  Save current page before switching.
		activity.saveTextToLocal(MainActivity.getCurrentPage(), activity.getPageText());
		
		//  Go to selected page.
		activity.setCurrentPage(pgNum);
		
		//  Show the selected page's text.
		activity.setPageText(activity.getFromLocal(MainActivity.getCurrentPage()));
		
		activity.refreshPage();
		
		dialog.dismiss();
	}
	
}
