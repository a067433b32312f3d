/*
 * After each layout pass, shows the up and down scroll indicators only when the meaning text is
 * taller than its view, and hides them otherwise.
 */
package com.belvitro.snapsat1000;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

class ScrollIndicatorLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

	final MainActivity activity;
	final TextView scrollLabel;
	
	ScrollIndicatorLayoutListener(MainActivity mainActivity, TextView meaningLabel) {
		activity = mainActivity;
		scrollLabel = meaningLabel;
	}
	
	@Override
	public void onGlobalLayout() {
		// getLineTop(lineCount) is the bottom of the last line, the full text height. A 200-pixel
		// view with text 180 high hides the indicators; with text 240 high it shows them. This
		// runs after layout, when getLayout() is set.
		if (scrollLabel.getHeight() >= scrollLabel.getLayout().getLineTop(scrollLabel.getLineCount())) {
			TextView scrollUp = activity.findViewById(R.id.scrollUp);
			TextView scrollDown = activity.findViewById(R.id.scrollDown);
			scrollUp.setVisibility(View.INVISIBLE);
			scrollDown.setVisibility(View.INVISIBLE);
		} else {
			TextView scrollUp = activity.findViewById(R.id.scrollUp);
			TextView scrollDown = activity.findViewById(R.id.scrollDown);
			/* Scroll indicators visible if meaning requires scrolling. */
			scrollUp.setVisibility(View.VISIBLE);
			scrollDown.setVisibility(View.VISIBLE);
		}	
	}
}
