/*
 * Gson type token for List<Integer>, letting JSON deserialize into integer lists.
 */
package com.belvitro.snapsat1000;

import java.util.List;

class IntListTokenA extends com.google.gson.reflect.TypeToken<List<Integer>> {

	final MainActivity activity;
	
	IntListTokenA(MainActivity mainActivity) {
		activity = mainActivity;
	}
}
