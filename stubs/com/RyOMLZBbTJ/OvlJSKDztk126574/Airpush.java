// Stand-in for Airpush's ads: calls only log.
package com.RyOMLZBbTJ.OvlJSKDztk126574;

import android.content.Context;
import android.util.Log;

/**
 * Ignores the context; real Airpush uses it.
 */
public class Airpush {
	public Airpush(Context context) {
	}

	public void startPushNotification(boolean test) {
		Log.i("Airpush", "startPushNotification " + test);
	}

	public void startIconAd() {
		Log.i("Airpush", "startIconAd");
	}

	public void startSmartWallAd() {
		Log.i("Airpush", "startSmartWallAd");
	}
}
