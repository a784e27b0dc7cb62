/*
 * Stand-in for the ad service's handler of SlideAdView, which is not rebuilt here: with no ads
 * to fetch no message comes to it.
 */
package com.evteria.view;

import android.os.Handler;
import android.os.Looper;

public class SlideAdHandler extends Handler {

	final SlideAdView view;

	public SlideAdHandler(SlideAdView view) {
		super(Looper.getMainLooper());
		this.view = view;
	}
}
