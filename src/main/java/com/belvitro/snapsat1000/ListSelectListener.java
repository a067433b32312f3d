/*
 * Handles a tap on a list button: greys it, stores the "lists" selection and the list number,
 * rebuilds the working list, shows a word unless quiz mode is on, logs the choice and closes any
 * open dialog.
 */
package com.belvitro.snapsat1000;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;

class ListSelectListener implements View.OnClickListener {

	final MainActivity activity;
	
	ListSelectListener(MainActivity mainActivity) {
		activity = mainActivity;
	}

	@Override
	public void onClick(View v) {
        v.setBackgroundColor(Color.GRAY);
        
        SharedPreferences prefs = activity.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("selection", "lists");
        // The tapped view's ID is stored as the list number, so each list button's ID has to be
        // the number of the list it selects.
        editor.putInt("list_number", v.getId());
        editor.commit();
        activity.invalidateOptionsMenu();
        activity.buildWorkingList();
        if (!prefs.getBoolean("quiz", false)) {
        	activity.showWord("initialize");
        } 
        activity.logAnalyticsEvent("Selection", "List", v.getId());
        if (activity.dialog != null && activity.dialog.isShowing()) {
        	activity.dialog.dismiss();
        }
    }  
}
