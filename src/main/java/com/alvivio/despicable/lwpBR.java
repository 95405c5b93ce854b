/*
 * On each received broadcast, creates a notification ad controller from the receiving context and
 * asks it to load a notification ad.
 */
package com.alvivio.despicable;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pad.android.xappad.AdController;

public class lwpBR extends BroadcastReceiver {
    @Override
    public void onReceive(Context ctx, Intent intent) {
        AdController mycontroller = new AdController(ctx, "NOTIFICATION_AD_ID");
        mycontroller.loadNotification();
    }
}
