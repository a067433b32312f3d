/*
 * Dialog click handler that erases the saved check array and resets a "known" filter to "new". It
 * then commits, rebuilds the working list, redraws and logs the reset.
 */
package com.belvitro.snapsat1000;

import android.content.DialogInterface;
import android.content.SharedPreferences;

class ResetProgressListener implements DialogInterface.OnClickListener {

	final MainActivity activity;
	final SharedPreferences.Editor editor;
	final SharedPreferences prefs;
	
	ResetProgressListener(MainActivity mainActivity, SharedPreferences.Editor prefEditor, SharedPreferences sharedPrefs) {
		activity = mainActivity;
		editor = prefEditor;
		prefs = sharedPrefs;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		editor.putString("checkArray", null);
		// With the default "new", a missing filter key never triggers the menu refresh.
		if (prefs.getString("filter", "new").equals("known")) {
			editor.putString("filter", "new");
			activity.invalidateOptionsMenu();
		}
		editor.commit();
		activity.buildWorkingList();
		activity.showWord("create");
		activity.logAnalyticsEvent("Overflow", "Reset Progress", 0);	
	}
}
