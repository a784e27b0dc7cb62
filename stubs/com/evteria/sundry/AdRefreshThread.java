/*
 * Stand-in for the ad service's refresher thread, which is not rebuilt here: with no ad server
 * it has no ads to fetch, so it ends as soon as it starts.
 */
package com.evteria.sundry;

import android.content.Context;
import android.os.Handler;

public class AdRefreshThread extends Thread {

	public AdRefreshThread(Handler handler, Context context) {
		super("AdRefreshThread");
	}
}
