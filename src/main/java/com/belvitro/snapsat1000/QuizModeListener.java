/*
 * Dialog click listener that asks the activity to start quiz mode, whichever button fired.
 */
package com.belvitro.snapsat1000;

import android.content.DialogInterface;

class QuizModeListener implements DialogInterface.OnClickListener {

	final MainActivity activity;
	
	QuizModeListener(MainActivity mainActivity) {
		activity = mainActivity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.startMode("quiz");
	}
}
