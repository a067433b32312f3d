/*
 * Keys for the Analytics tracker cache; APP_TRACKER is the only one.
 */
package com.belvitro.snapsat1000;

public enum TrackerType {
	APP_TRACKER
}
