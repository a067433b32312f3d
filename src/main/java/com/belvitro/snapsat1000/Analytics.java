/*
 * Lazily creates and caches one analytics Tracker per TrackerType key, so later lookups for a key
 * return the same tracker.
 */
package com.belvitro.snapsat1000;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

public class Analytics extends Application {
	
	private final HashMap<TrackerType, Tracker> trackers = new HashMap<TrackerType, Tracker>();
	
	/**
	 * Synchronized so two threads cannot both miss the cache and each build a tracker for one key.
	 */
	synchronized Tracker getTracker(TrackerType trackerId) {
		if(!trackers.containsKey(trackerId)) {
			GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
			Tracker tracker = analytics.newTracker(R.xml.app_tracker_kindle);
			
			trackers.put(trackerId, tracker);			
		}
		return trackers.get(trackerId);
	}
}
