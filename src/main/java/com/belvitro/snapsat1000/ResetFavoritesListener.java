/*
 * Dialog click handler that clears the stored favorites. If favorites were the active selection,
 * it falls back to "alpha", then commits, rebuilds the list and redraws.
 */
package com.belvitro.snapsat1000;

import android.content.DialogInterface;
import android.content.SharedPreferences;

class ResetFavoritesListener implements DialogInterface.OnClickListener {

	final MainActivity activity;
	final SharedPreferences.Editor editor;
	final SharedPreferences prefs;

	ResetFavoritesListener(MainActivity mainActivity, SharedPreferences.Editor prefEditor, SharedPreferences sharedPrefs) {
		activity = mainActivity;
		editor = prefEditor;
		prefs = sharedPrefs;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Putting null removes each key, so later reads get their defaults.
		editor.putString("is_star", null);
		editor.putString("star_list", null);
		/* If favorites are selected, switch to the alphabetical selection. */
		if (prefs.getString("selection", "lists").equals("favorites")) {
			editor.putString("selection", "alpha");
			activity.invalidateOptionsMenu();
		}
		// The commit comes before buildWorkingList, so the rebuild sees the cleared favorites and
		// the new selection.
		editor.commit();
		activity.buildWorkingList();
		activity.showWord("create");
		activity.logAnalyticsEvent("Selection", "Reset Favorites", 0);
	}
}
