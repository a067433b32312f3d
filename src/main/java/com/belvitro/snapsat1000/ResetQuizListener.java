/*
 * Dialog click handler that marks the quiz as not ongoing, commits, shows the welcome question and
 * refreshes the options menu.
 */
package com.belvitro.snapsat1000;

import android.content.DialogInterface;
import android.content.SharedPreferences;

class ResetQuizListener implements DialogInterface.OnClickListener {

	final MainActivity activity;
	final SharedPreferences.Editor editor;
	
	ResetQuizListener(MainActivity mainActivity, SharedPreferences.Editor prefEditor) {
		activity = mainActivity;
		editor = prefEditor;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		editor.putBoolean("quizongoing", false);
		// The commit comes before showQuestion, so prefs already hold quizongoing false when it
		// runs.
		editor.commit();
		activity.showQuestion("welcome");
		activity.invalidateOptionsMenu();
	}
}
