/*
 * Dialog click handler that clears the quiz, ongoing-quiz and results flags, commits, rebuilds the
 * working list, logs the event and relaunches MainActivity.
 */
package com.belvitro.snapsat1000;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

class StudyRestartListener implements DialogInterface.OnClickListener {

	final MainActivity activity;
	final SharedPreferences.Editor editor;
	
	StudyRestartListener(MainActivity mainActivity, SharedPreferences.Editor prefEditor) {
		activity = mainActivity;
		editor = prefEditor;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		editor.putBoolean("quiz", false);
		editor.putBoolean("quizongoing", false);
		editor.putBoolean("showresults", false);
		editor.commit();
		activity.buildWorkingList();
		activity.logAnalyticsEvent("Study", "Study", 0);
		Intent i = new Intent(activity.getApplicationContext(), MainActivity.class);
		// CLEAR_TOP removes the activities above an existing MainActivity in the task rather than
		// stacking another copy above them.
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(i);
	}
}
