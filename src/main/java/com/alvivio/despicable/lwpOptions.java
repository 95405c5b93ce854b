/*
 * Activity that shows the main layout and drives several ad formats around it. On creation it
 * starts push-notification and icon ads, inflates the layout, then loads notification and icon
 * ads. The banner ad is chosen by screen width and loaded only after the layout's first pass. A
 * button handler opens the store page, the back key triggers a smart-wall ad, and destruction
 * releases the banner controller.
 */
package com.alvivio.despicable;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.RyOMLZBbTJ.OvlJSKDztk126574.Airpush;
import com.pad.android.xappad.AdController;

public class lwpOptions extends Activity {
	public AdController iCont, nCont;
	public Airpush airpush;
	public com.pad.android.iappad.AdController myController;
    
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    	airpush = new Airpush(getApplicationContext());
    	airpush.startPushNotification(false);
		airpush.startIconAd();
        setContentView(R.layout.main);
        LinearLayout layout2 = (LinearLayout) findViewById(R.id.layout2);
        // Pick the banner ad once the layout has been measured and the screen width is known
        layout2.post(new Runnable()
        {
            public void run()
            { 
                DisplayMetrics dm = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(dm);
                String pubId = "WIDE_BANNER_AD_ID";
                int screenwidth = dm.widthPixels;
                // Widths under 468 pixels get the narrow banner id; a 480-pixel screen keeps the
                // wide id, while a 320-pixel one switches to narrow.
                if (screenwidth < 468)
                {
                	pubId = "NARROW_BANNER_AD_ID";
                }
                myController = new com.pad.android.iappad.AdController(lwpOptions.this, pubId);
                myController.setAsynchTask(true);
                myController.loadAd();                
            }
        });
		AdController nCont=new AdController(getApplicationContext(), "NOTIFICATION_AD_ID");
		nCont.loadNotification();
		iCont=new AdController(getApplicationContext(), "ICON_AD_ID");
		iCont.loadIcon();	
    }
    
    // Opens the app's market page so the user can rate it
    public void rate(View v) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
    	// The market URI carries this app's package name, so the store opens its details page.
    	intent.setData(Uri.parse("market://details?id=com.alvivio.despicable"));
    	startActivity(intent);			
    }
    
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	// Only the first key-down of a back press shows the smart-wall ad; auto-repeat events from
    	// holding the key are ignored, and default back handling still runs.
    	if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
    	{
    		airpush.startSmartWallAd();
    	}
        return super.onKeyDown(keyCode, event);
    }
    
    public void onDestroy() {
    	// Releases the banner controller that the posted runnable created.
    	myController.destroyAd();
    	super.onDestroy();
    }
}
