// Stand-in for Google Analytics, which no registry here serves: it only hands out Trackers.
package com.google.android.gms.analytics;

import android.content.Context;

/**
 * Makes the Trackers that the app sends its hits through.
 */
public class GoogleAnalytics {

	public static GoogleAnalytics getInstance(Context context) {
		return new GoogleAnalytics();
	}

	/**
	 * configResId is ignored; the library configures the tracker from it.
	 */
	public Tracker newTracker(int configResId) {
		return new Tracker();
	}
}
