package com.belvitro.snapsat1000;

import android.content.DialogInterface;

/**
 * Dialog choice that switches to study mode.
 */
class StudyModeListener implements DialogInterface.OnClickListener {

	final MainActivity activity;
	
	StudyModeListener(MainActivity mainActivity) {
		activity = mainActivity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.startMode("study");
	}
}
