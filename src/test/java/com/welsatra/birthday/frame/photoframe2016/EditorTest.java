/*
 * Drives the photo editor through its render view and checks the outcome by reading pixels of the
 * drawn view and private fields of the engine's entities. Each test opens a fresh editor from the
 * menu through openEditor, then feeds it photos and frames through the Gallery dialog and the
 * activity results that AppTest fakes. Taps use screen coordinates: tool bar buttons are hit at y
 * 1845 and top bar buttons at y 60.
 */
package com.welsatra.birthday.frame.photoframe2016;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.MotionEvent;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** The editor on 1080x1920: top bar 0-120, work area 120-1770, tool bar 1770-1920. */
public class EditorTest extends AppTest {

	@Test
	public void editorShowsBarsAndPlaceholderOpensChoice() {
		MainGame game = openEditor();
		// Three samples are taken: the right end of the top bar, the tool bar between two buttons,
		// and the middle of the work area, where the empty placeholder is drawn.
		assertEquals(Color.rgb(16, 27, 29), pixel(game, 1077, 60));
		assertEquals(Color.rgb(0x05, 0x08, 0x08), pixel(game, 180, 1845));
		assertEquals(Color.rgb(0x43, 0xA0, 0x47), pixel(game, 557, 962));

		// A tap in the work area with no photo opens a two-item choice; item 1 must start a camera
		// capture for a result.
		tap(game, 300, 500);
		AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(2, choice.getListView().getCount());
		shadowOf(choice).clickOnItem(1);
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(game).getNextStartedActivityForResult().intent.getAction());
		// The Gallery button at x 270 opens the same choice, and its item 0 must start an
		// ACTION_PICK for a result.
		tap(game, 270, 1845);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		assertEquals(Intent.ACTION_PICK, shadowOf(game).getNextStartedActivityForResult().intent.getAction());
	}

	@Test
	public void largePhotoIsScaledToFitTheWorkArea() throws Exception {
		MainGame game = openEditor();
		// 2160x2000 is wider than the 1080 work area, so it is halved to 1080x1000, which also
		// fits the 1650 height; screen point (540, 1100) must then lie on the photo.
		givePhoto(game, 2160, 2000, Color.BLUE);
		Sprite photo = (Sprite) field(game.mRectangleImage, "mBaseSpriteItem");
		assertEquals(1080, photo.getWidth(), 0.5f);
		assertEquals(1000, photo.getHeight(), 0.5f);
		assertEquals(Color.BLUE, pixel(game, 540, 1100));
	}

	@Test
	public void oneFingerDragsAndTwoFingersScaleAndTurn() throws Exception {
		MainGame game = openEditor();
		givePhoto(game, 200, 200, Color.RED);
		Sprite photo = (Sprite) field(game.mRectangleImage, "mBaseSpriteItem");
		assertEquals(200, photo.getWidth(), 0);
		// The drag moves by (300, 400), and the photo is expected at (300, 400), so it starts at
		// (0, 0); (450, 670) on screen is scene point (450, 550), inside the moved 200x200 photo.
		touch(game, MotionEvent.ACTION_DOWN, 100, 220);
		touch(game, MotionEvent.ACTION_MOVE, 400, 620);
		assertEquals(300, photo.getX(), 0.01f);
		assertEquals(400, photo.getY(), 0.01f);
		assertEquals(Color.RED, pixel(game, 450, 670));

		// The fingers start 100 apart, side by side, and end 200 apart, one above the other.
		touch(game, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 400, 620, 500, 620);
		touch(game, MotionEvent.ACTION_MOVE, 400, 620, 400, 820);
		// The spread grows from 100 to 200, so the scale is 2; the finger line turns a quarter
		// turn, which the test expects as -270 degrees.
		assertEquals(2, photo.getScaleX(), 0.01f);
		assertEquals(2, photo.getScaleY(), 0.01f);
		assertEquals(-270, photo.getRotation(), 0.01f);
		// Lifting the second finger and pinching again goes on from the scale reached.
		touch(game, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 400, 620, 400, 820);
		touch(game, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 400, 620, 500, 620);
		touch(game, MotionEvent.ACTION_MOVE, 400, 620, 550, 620);
		// The new pinch goes from 100 to 150 apart; the expected 2.5 is 2 plus the 0.5 growth, not
		// 2 times 1.5, which would give 3.
		assertEquals(2.5f, photo.getScaleX(), 0.01f);
	}

	@Test
	public void overlayLiftsThePhotoAboveTheFrame() throws Exception {
		MainGame game = openEditor();
		givePhoto(game, 200, 200, Color.RED);
		giveFrame(game, 2);
		int green = Color.rgb(0x38, 0x8E, 0x3C);
		Rectangle select = (Rectangle) field(game.mRectangleBottom, "mRectangleSelect");
		// Screen (30, 150) is work-area (30, 30): under frame 2's border and over the photo, so
		// the frame colour shows while the frame is on top.
		assertEquals(green, pixel(game, 30, 150));

		// The overlay button at x 450 moves the selection mark under it and draws the photo above
		// the frame; a second tap parks the mark at -1000, off screen, and puts the frame back on
		// top.
		tap(game, 450, 1845);
		assertEquals(375, select.getX(), 0.01f);
		assertEquals(Color.RED, pixel(game, 30, 150));
		tap(game, 450, 1845);
		assertEquals(-1000, select.getX(), 0.01f);
		assertEquals(green, pixel(game, 30, 150));
	}

	@Test
	public void topBarOpensStoreAndBackLeaves() throws Exception {
		MainGame game = openEditor();
		// Top bar buttons rest at 0.9 and shrink to 0.8 while pressed.
		Sprite gift = (Sprite) field(game.mRectangleTop, "btnGift");
		// Only the scale is checked between down and up, and the store intent only after the
		// release.
		touch(game, MotionEvent.ACTION_DOWN, 1015, 60);
		idle(100);
		assertEquals(0.8f, gift.getScaleX(), 0);
		touch(game, MotionEvent.ACTION_UP, 1015, 60);
		idle(100);
		assertEquals(0.9f, gift.getScaleX(), 0);
		assertStore(nextStarted(game), "market://search?q=pub:" + Config.DEVELOPER);
		tap(game, 900, 60);
		assertStore(nextStarted(game), "market://details?id=com.welsatra.brickgame.breakbrick");
		tap(game, 180, 60);
		assertStore(nextStarted(game), "market://details?id=com.dggame.goldminer2016");
		// The button at the far left of the top bar leaves the editor.
		tap(game, 60, 60);
		assertTrue(game.isFinishing());
	}
}
