// Stand-in for Google Analytics' Tracker: it sends nothing and logs each hit instead.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

/**
 * Writes each hit as one line to Android's log under the tag "Analytics".
 */
public class Tracker {

	public void send(Map<String, String> hit) {
		Log.i("Analytics", hit.toString());
	}
}
