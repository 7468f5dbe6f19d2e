/*
 * Turns the checked radio button of a color picker into a color index and stores it in the
 * activity's selectedColor field, which the page and text color save listeners later write to
 * preferences.
 */
package com.fenrarix.diary.activities;

import android.widget.RadioGroup;

import com.fenrarix.diary.R;

class ColorRadioListener implements RadioGroup.OnCheckedChangeListener {
    final CustomizationActivity activity;
	
	ColorRadioListener(CustomizationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// The dark colors map to 0 to 6, with lilac as 0 and red as 6. White text maps to 7 and
		// black text to 8. Any other id leaves selectedColor as it was.
		switch(checkedId) {
		case R.id.rb_darkred:
			activity.selectedColor = 6;
			break;
		case R.id.rb_darkpink:
			activity.selectedColor = 5;
			break;
		case R.id.rb_darkyellow:
			activity.selectedColor = 4;
			break;
		case R.id.rb_darkgreen:
			activity.selectedColor = 3;
			break;
		case R.id.rb_darkazure:
			activity.selectedColor = 2;
			break;
		case R.id.rb_darkblue:
			activity.selectedColor = 1;
			break;
		case R.id.rb_darklilac:
			activity.selectedColor = 0;
			break;
		case R.id.rb_textwhite:
			activity.selectedColor = 7;
			break;
		case R.id.rb_textblack:
			activity.selectedColor = 8;
			break;
		}
	}
	 
}
