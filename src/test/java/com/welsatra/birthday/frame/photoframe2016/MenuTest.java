/*
 * Checks the start menu: its timed loading screen and banner, the store links drawn in the render
 * view, the about dialog and the more-apps dialog shown on back. launchMenu builds StartScene and
 * idles 3 s so the loading screen is gone before any tap; the first test builds it itself to watch
 * the loading phase. Each store link is checked through the next started intent and its market
 * URI.
 */
package com.welsatra.birthday.frame.photoframe2016;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.welsatra.birthday.frame.photoframe2016.dialog.DialogAbout;

import facebook.libs.MyLibUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class MenuTest extends AppTest {

	@Test
	public void launchShowsLoadingThenMenuAndBanner() {
		StartScene menu = Robolectric.buildActivity(StartScene.class).setup().get();
		ViewGroup content = menu.findViewById(android.R.id.content);
		// Child 0 of the content is the render view that taps go to; child 1 holds the banner.
		View banner = content.getChildAt(1);
		// Straight after setup the loading screen shows and the banner is hidden, though it
		// already holds an AdView.
		assertEquals(View.VISIBLE, menu.mLoading.mView.getVisibility());
		assertEquals(View.GONE, banner.getVisibility());
		assertTrue(((ViewGroup) banner).getChildAt(0) instanceof AdView);

		// At 500 ms the menu rectangle is already attached while loading still shows; by 3000 ms
		// loading is gone and the banner shows. No interstitial is loaded, since the stub fails
		// every load.
		idle(500);
		assertEquals(View.VISIBLE, menu.mLoading.mView.getVisibility());
		assertTrue(menu.mRectangle.getParent() != null);
		idle(2500);
		assertEquals(View.GONE, menu.mLoading.mView.getVisibility());
		assertEquals(View.VISIBLE, banner.getVisibility());
		assertFalse(MyLibUtil.interstitialAdFacebook.isAdLoaded());
	}

	@Test
	public void storeLinksOpenGooglePlay() {
		StartScene menu = launchMenu();
		String developer = "market://search?q=pub:" + Config.DEVELOPER;
		tap(menu, 1015, 65);
		assertStore(nextStarted(menu), developer);
		tap(menu, 540, 191);
		assertStore(nextStarted(menu), developer);
		tap(menu, 810, 884);
		assertStore(nextStarted(menu), developer);
		tap(menu, 108, 1212);
		assertStore(nextStarted(menu), "market://details?id=com.welsatra.brickgame.breakbrick");
		// The link row is five cells of 216 across 1080, so centres run 108, 324, 540, 756, 972;
		// this taps the fifth cell of the row at y 1608.
		tap(menu, 108 + 4 * 216, 1608);
		assertStore(nextStarted(menu), "market://details?id=com.amazingapp.beauty.collage.camera");
	}

	@Test
	public void pressDraggedOffIsCancelled() {
		StartScene menu = launchMenu();
		touch(menu, MotionEvent.ACTION_DOWN, 1015, 65);
		// The press starts on the top-right button and is released 115 px away; no activity may
		// start, so a press dragged off is dropped.
		touch(menu, MotionEvent.ACTION_MOVE, 900, 65);
		touch(menu, MotionEvent.ACTION_UP, 900, 65);
		idle(100);
		assertNull(nextStarted(menu));
	}

	@Test
	public void settingShowsAboutAndFeedbackWritesMail() {
		StartScene menu = launchMenu();
		// The top-left button opens DialogAbout with the version line.
		tap(menu, 65, 65);
		DialogAbout about = (DialogAbout) ShadowDialog.getLatestDialog();
		assertTrue(about.isShowing());
		assertEquals("Version 1.0", ((TextView) about.findViewById(R.id.txt_version)).getText().toString());
		// Feedback must start a mailto ACTION_SENDTO to the feedback address; closing the dialog
		// must leave the menu still answering taps.
		about.findViewById(R.id.btn_feedback).performClick();
		Intent mail = nextStarted(menu);
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto:" + Constant.EMAIL_FEEDBACK, mail.getDataString());
		about.findViewById(R.id.btn_close).performClick();
		assertFalse(about.isShowing());
		tap(menu, 1015, 65);
		assertStore(nextStarted(menu), "market://search?q=pub:" + Config.DEVELOPER);
	}

	@Test
	public void aboutButtonsShowWholeLabels() {
		StartScene menu = launchMenu();
		tap(menu, 65, 65);
		DialogAbout about = (DialogAbout) ShadowDialog.getLatestDialog();
		// Each button label must fit on one line at this screen size.
		assertEquals(1, ((TextView) about.findViewById(R.id.btn_feedback)).getLineCount());
		assertEquals(1, ((TextView) about.findViewById(R.id.btn_close)).getLineCount());
	}

	@Test
	public void backShowsMoreAppsDialog() {
		StartScene menu = launchMenu();
		// Back does not leave; it opens the more-apps dialog with four pages.
		menu.onBackPressed();
		DialogMoreAppViewPage dialog = menu.mDialogMoreAppViewPage;
		assertTrue(dialog.isShowing());
		ViewPager pager = dialog.findViewById(R.id.view_pager);
		assertEquals(4, pager.getAdapter().getCount());
		// The pages turn every 3 s while the dialog shows.
		assertEquals(0, pager.getCurrentItem());
		idle(3000);
		assertEquals(1, pager.getCurrentItem());
		// Paging goes one step every 3 s and wraps from page 3 back to page 0.
		while (pager.getCurrentItem() != 3) {
			idle(3000);
		}
		idle(3000);
		assertEquals(0, pager.getCurrentItem());
		View page = null;
		// The pager's children are searched by name, since their order need not follow page
		// numbers.
		for (int i = 0; i < pager.getChildCount(); i++) {
			TextView name = pager.getChildAt(i).findViewById(R.id.txt_name);
			if (name.getText().toString().equals("Picture Grid - Art Frame")) {
				page = pager.getChildAt(i);
			}
		}
		assertTrue(((ImageView) page.findViewById(R.id.icon)).getDrawable() != null);
		page.performClick();
		assertStore(nextStarted(menu), "market://details?id=com.amazingapp.picture.grid.art.frame");
		// Rate opens the store page of this app's own package name.
		press(dialog.findViewById(R.id.btn_rate));
		assertStore(nextStarted(menu), "market://details?id=" + menu.getPackageName());
		// No hides the dialog without finishing, and paging stops: 3 s later the page is
		// unchanged.
		press(dialog.findViewById(R.id.btn_no));
		assertFalse(dialog.isShowing());
		assertFalse(menu.isFinishing());
		int shown = pager.getCurrentItem();
		idle(3000);
		assertEquals(shown, pager.getCurrentItem());
		// Back shows the dialog again and paging resumes one step; if shown is 3, (3 + 1) % 4
		// expects page 0. Yes then finishes the menu.
		menu.onBackPressed();
		idle(3000);
		assertEquals((shown + 1) % 4, pager.getCurrentItem());
		press(dialog.findViewById(R.id.btn_yes));
		assertTrue(menu.isFinishing());
	}
}
