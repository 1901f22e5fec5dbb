/*
 * Calls the helper library's static entry points on plain activities and checks their threading,
 * timing, dialog, banner and interstitial behaviour. Background work lands on the paused executor
 * that AppTest installs, so it runs only when runBackground is called; delayed handlers run as the
 * main looper is idled. MyLibUtil keeps static state such as mProgressDialog,
 * interstitialAdFacebook and the Facebook switch, so the ad tests call clear before relying on it.
 */
package com.welsatra.birthday.frame.photoframe2016;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.widget.LinearLayout;

import com.facebook.ads.AdView;

import facebook.libs.MyLibUtil;
import facebook.libs.myinterface.IDoBackGround;
import facebook.libs.myinterface.IHandlerDelay;
import facebook.libs.util.UtilActivity;
import facebook.libs.util.UtilFormat;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The helper library's public calls. */
public class LibTest extends AppTest {

	static Activity activity() {
		// setup takes the activity to resumed, so it has a window for dialogs and a content view.
		return Robolectric.buildActivity(Activity.class).setup().get();
	}

	@Test
	public void backgroundWorkRunsOffTheMainThreadThenCompletesOnIt() {
		final ArrayList<String> steps = new ArrayList<String>();
		MyLibUtil.doBackGround(new IDoBackGround() {
			@Override
			public void onDoBackGround(boolean isCancelled) {
				steps.add("work on main: " + (Looper.myLooper() == Looper.getMainLooper()));
			}

			@Override
			public void onCompleted() {
				steps.add("completed on main: " + (Looper.myLooper() == Looper.getMainLooper()));
			}
		});
		// Nothing has run yet; runBackground runs the queued work off the main thread, then idles
		// so onCompleted is delivered on the main looper.
		runBackground();
		assertEquals(Arrays.asList("work on main: false", "completed on main: true"), steps);
	}

	@Test
	public void loadingDialogShowsAndHides() {
		MyLibUtil.showLoading(activity());
		// The main looper is drained before each check of the dialog.
		idle(0);
		assertTrue(MyLibUtil.mProgressDialog.isShowing());
		MyLibUtil.hideLoading();
		idle(0);
		assertFalse(MyLibUtil.mProgressDialog.isShowing());
	}

	@Test
	public void handlerDelayWaitsItsDelay() {
		final int[] runs = { 0 };
		MyLibUtil.handlerDelay(new IHandlerDelay() {
			@Override
			public void doWork() {
				runs[0]++;
			}
		}, 500);
		// At 499 ms the work is still pending; one more millisecond reaches the 500 ms delay and
		// it runs exactly once.
		idle(499);
		assertEquals(0, runs[0]);
		idle(1);
		assertEquals(1, runs[0]);
	}

	@Test
	public void bannersFollowTheFacebookSwitch() {
		Activity activity = activity();
		LinearLayout layout = new LinearLayout(activity);
		layout.setId(R.id.layoutAdmob);
		activity.setContentView(layout);
		MyLibUtil.clear();
		MyLibUtil.addBannerFacebookForLinearLayoutView(activity, R.id.layoutAdmob, Config.keyFacebook);
		// After clear the switch is off and no banner is added; once setFacebook(true) is set, an
		// AdView goes into the layout found by id.
		assertEquals(0, layout.getChildCount());
		MyLibUtil.setFacebook(true);
		MyLibUtil.addBannerFacebookForLinearLayoutView(activity, R.id.layoutAdmob, Config.keyFacebook);
		assertTrue(layout.getChildAt(0) instanceof AdView);
	}

	@Test
	public void interstitialFinishLeavesAtOnceWithoutALoadedAd() {
		Activity noAds = activity();
		MyLibUtil.clear();
		MyLibUtil.showFullBannerFacebookFinishActivity(noAds);
		assertTrue(noAds.isFinishing());
		Activity ads = activity();
		MyLibUtil.setFacebook(true);
		MyLibUtil.iniFullBannerFacebook(ads, Config.keyFacebook);
		// The stub InterstitialAd never reports a loaded ad, so both calls expect the activity to
		// finish at once.
		MyLibUtil.showFullBannerFacebookFinishActivity(ads);
		assertTrue(ads.isFinishing());
	}

	@Test
	public void nextActivityStartsItAndFinishesTheCaller() {
		Activity activity = activity();
		// The true argument finishes the calling activity after starting MyPhoto.
		UtilActivity.nextActivity(activity, true, MyPhoto.class);
		assertEquals(MyPhoto.class.getName(), nextStarted(activity).getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void getTimeShowsHoursOnlyFromOneHour() {
		// 3725 s is 1 h 2 min 5 s; below 3600 s the hour field is left out, so 125 gives 02:05 and
		// 5 gives 00:05.
		assertEquals("01:02:05", UtilFormat.getTime(3725));
		assertEquals("02:05", UtilFormat.getTime(125));
		assertEquals("00:05", UtilFormat.getTime(5));
	}
}
