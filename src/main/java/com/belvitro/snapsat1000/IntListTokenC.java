/*
 * Gson type token for List<Integer>, letting JSON deserialize into integer lists.
 */
package com.belvitro.snapsat1000;

import java.util.List;

class IntListTokenC extends com.google.gson.reflect.TypeToken<List<Integer>> {

	final MainActivity activity;
	
	IntListTokenC(MainActivity mainActivity) {
		activity = mainActivity;
	}
}
