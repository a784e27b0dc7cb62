/*
 * Stand-in for the ad service's banner, which is not rebuilt here: it shows the project's own
 * SlideAdView and only logs the calls that would go to an ad server.
 */
package com.evteria.view;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class AdView extends SlideAdView {

	private static final String TAG = "AdView";

	public AdView(Context context) {
		super(context);
	}

	public void setBackGroundColorByAd(int color) {
		setBackgroundColor(color);
	}

	public void startrecommendWall(Context context) {
		Log.i(TAG, "startrecommendWall: no ad server here");
	}

	public void initWindow(Activity activity) {
		Log.i(TAG, "initWindow: no ad server here");
	}
}
