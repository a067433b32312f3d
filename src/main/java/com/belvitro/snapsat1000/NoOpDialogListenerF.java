/*
 * Dialog click listener with an empty handler, for buttons that need no action of their own.
 */
package com.belvitro.snapsat1000;

import android.content.DialogInterface;

class NoOpDialogListenerF implements DialogInterface.OnClickListener {

	final MainActivity activity;
	
	NoOpDialogListenerF(MainActivity mainActivity) {
		activity = mainActivity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
