/*
 * Handles a tap on an alphabet row: stores the "alpha" selection, moves the word position to that
 * row's start index and hides the meaning. It then has the activity rebuild its list, show the
 * word and log the choice, and closes any open dialog.
 */
package com.belvitro.snapsat1000;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

class AlphaSelectListener implements AdapterView.OnItemClickListener {

	final MainActivity activity;
	
	AlphaSelectListener(MainActivity mainActivity) {
		activity = mainActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int index,
			long id) {
	    SharedPreferences prefs = activity.getSharedPreferences("prefs", Context.MODE_PRIVATE);
	    SharedPreferences.Editor editor = prefs.edit();
	    editor.putString("selection", "alpha");
	    editor.commit();
        // The clicked row indexes letter_start directly, so row 0 reads letter_start[0]. A row at
        // or past the array's length throws.
        editor.putInt("word_index", activity.getResources().getIntArray(R.array.letter_start)[index]);
        editor.putBoolean("hidden", true);
        editor.commit();
        activity.invalidateOptionsMenu();
        activity.buildWorkingList();
        activity.showWord("initialize");  
        activity.logAnalyticsEvent("Selection", "Alpha", 0);
	    if (activity.dialog != null && activity.dialog.isShowing()) {
	    	activity.dialog.dismiss();
	    }
	}
}
