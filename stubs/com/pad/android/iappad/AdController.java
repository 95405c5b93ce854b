// Stand-in for LeadBolt's banner ads: calls only log.
package com.pad.android.iappad;

import android.app.Activity;
import android.util.Log;

/**
 * Ignores the activity LeadBolt's real ads need.
 */
public class AdController {
	private final String adId;

	public AdController(Activity activity, String adId) {
		this.adId = adId;
	}

	public void setAsynchTask(boolean asynchTask) {
		Log.i("AdController", "setAsynchTask " + asynchTask);
	}

	public void loadAd() {
		Log.i("AdController", "loadAd " + adId);
	}

	public void destroyAd() {
		Log.i("AdController", "destroyAd " + adId);
	}
}
