/*
 * Robolectric tests that start the live wallpaper service and the settings activity, then read
 * back the log lines the stubbed ad and engine classes write, so each assertion checks which calls
 * ran and in what order. Time moves only when idle advances the paused main looper, which runs the
 * wallpaper stub's posted engine updates and delivers queued broadcasts.
 */
package com.alvivio.despicable;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import android.app.WallpaperInfo;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.KeyEvent;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {
	/**
	 * Messages come back in the order they were logged; a tag that was never logged gives an empty
	 * list.
	 */
	private static List<String> logs(String tag) {
		List<String> msgs = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
			msgs.add(item.msg);
		return msgs;
	}

	/**
	 * Runs every task posted to the main looper that falls due within the span; zero seconds runs
	 * only the tasks already due.
	 */
	private static void idle(long seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(seconds, TimeUnit.SECONDS);
	}

	@Test
	public void wallpaperLoadsNextPictureEveryTenSeconds() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent bind = new Intent(WallpaperService.SERVICE_INTERFACE);
		// get(0) takes the first service that answers the wallpaper action, and fails if the
		// manifest declares none.
		WallpaperInfo info = new WallpaperInfo(app, app.getPackageManager().queryIntentServices(bind, PackageManager.GET_META_DATA).get(0));
		assertEquals(lwpOptions.class.getName(), info.getSettingsActivity());
		Robolectric.buildService(lwpService.class, bind).create();
		// Engine steps are 0.125 s, exact in binary, so their sums land on whole seconds: at 9 s
		// no ten-second period has passed and only the first picture has loaded, and 41 more
		// seconds reach 50 s, five periods, giving p2 through p5 and then p1 again.
		idle(9);
		assertEquals(asList("load gfx/p1.png"), logs("BitmapTextureAtlas"));
		idle(41);
		assertEquals(asList("load gfx/p1.png", "load gfx/p2.png", "load gfx/p3.png", "load gfx/p4.png", "load gfx/p5.png",
				"load gfx/p1.png"), logs("BitmapTextureAtlas"));
	}

	private static List<String> adsOfOpenAndClose() {
		Robolectric.buildActivity(lwpOptions.class).setup().destroy();
		return logs("AdController");
	}

	@Test
	public void settingsLoadAdsAndNarrowBanner() {
		assertEquals(asList("loadNotification NOTIFICATION_AD_ID", "loadIcon ICON_AD_ID", "setAsynchTask true",
				"loadAd NARROW_BANNER_AD_ID", "destroyAd NARROW_BANNER_AD_ID"), adsOfOpenAndClose());
	}

	@Test
	@Config(qualifiers = "w480dp-h800dp")
	public void settingsLoadWideBannerAt480Pixels() {
		// Entries 3 and 4 are the banner's load and destroy, which come after the three non-banner
		// calls that the previous test lists.
		assertEquals(asList("loadAd WIDE_BANNER_AD_ID", "destroyAd WIDE_BANNER_AD_ID"), adsOfOpenAndClose().subList(3, 5));
	}

	@Test
	public void rateButtonOpensMarketPage() {
		lwpOptions options = Robolectric.buildActivity(lwpOptions.class).setup().get();
		options.findViewById(R.id.ButtonRate).performClick();
		Intent intent = shadowOf(options).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.alvivio.despicable", intent.getDataString());
	}

	@Test
	public void backStartsWallAdOnFirstPressAndCloses() {
		lwpOptions options = Robolectric.buildActivity(lwpOptions.class).setup().get();
		// Repeat counts 0 then 1 mimic a held key, yet the expected log holds a single
		// startSmartWallAd.
		for (int repeat = 0; repeat < 2; repeat++)
			options.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, repeat));
		options.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertEquals(asList("startPushNotification false", "startIconAd", "startSmartWallAd"), logs("Airpush"));
		assertTrue(options.isFinishing());
	}

	@Test
	public void bootBroadcastLoadsNotificationAd() {
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		// Delivers the queued broadcast without moving the clock.
		idle(0);
		assertEquals(asList("loadNotification NOTIFICATION_AD_ID"), logs("AdController"));
	}
}
