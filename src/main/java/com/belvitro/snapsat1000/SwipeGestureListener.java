/*
 * Turns touch gestures into navigation. A fling moves to the next or previous word. A single tap
 * reveals the meaning once while it is hidden, clearing the stored hidden flag.
 */
package com.belvitro.snapsat1000;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

	final MainActivity activity;
	private final float minHorizontalSwipe;
	private final float minVerticalSwipe;
	
	public SwipeGestureListener(MainActivity mainActivity) {
		activity = mainActivity;
		minHorizontalSwipe = 100;
		minVerticalSwipe = 100;
	}
	
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		float deltaX = e2.getX() - e1.getX();
		float deltaY = e2.getY() - e1.getY();
		float absDeltaX = Math.abs(deltaX);
		float absDeltaY = Math.abs(deltaY);
		float absVelocityX = Math.abs(velocityX);
		float absVelocityY = Math.abs(velocityY);
		boolean goForward = false;
    	boolean goBackward = false;
    	// Horizontal wins only when it is the larger movement and both distance and speed pass
    	// 100. A rightward fling (deltaX > 0) goes back and a leftward one goes forward. For
    	// example, dx=-150, dy=40, vx=-800 goes forward.
    	if (absDeltaX > absDeltaY && absDeltaX > minHorizontalSwipe && 
    			absVelocityX > minHorizontalSwipe) {
    		if (deltaX > 0) {
    			goBackward = true;
    		} else {
    			goForward = true;
    		}
    	} else if (absDeltaY > minVerticalSwipe &&
    			absVelocityY > minVerticalSwipe) {
    		if (deltaY > 0) {
    			goBackward = true;
    		} else {
    			goForward = true;
    		}
    	}    	
    	if (goForward) {
    		activity.showWord("next");
    	} else if (goBackward) {
    		activity.showWord("prev");
    	}
		// Returns true even when no step was taken, so every fling is consumed.
		return true;
	}	
	
	@Override
    public boolean onSingleTapUp(MotionEvent e) {
		SharedPreferences prefs = activity.getSharedPreferences("prefs", Context.MODE_PRIVATE);
		// Reads the flag fresh from prefs, defaulting to hidden, and mirrors it into
		// activity.hidden. Later taps do nothing until something sets hidden true again.
		activity.hidden = prefs.getBoolean("hidden", true);
		if (activity.hidden) {
			SharedPreferences.Editor editor = prefs.edit();
			editor.putBoolean("hidden", false);
			editor.commit();
			activity.showMeaning();
		}
		return true;
    }
}
