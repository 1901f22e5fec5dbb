/*
 * Opens the frame picker with the intent the editor starts for its Frame button and hands the
 * picker's result back to the editor as Android would. The picker's grid is filled by background
 * work, so openPicker runs the paused executor before any grid is read. The chosen frame is
 * checked through private fields of the editor's frame rectangle and through drawn pixels.
 */
package com.welsatra.birthday.frame.photoframe2016;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.facebook.ads.AdView;

import java.util.List;

import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.robolectric.Robolectric;

public class PickerTest extends AppTest {

	/** Opens the picker from the editor's Frame button and waits for its grid. */
	SelectImage openPicker(MainGame game, Intent[] request) throws Exception {
		tap(game, 90, 1845);
		// The request is kept in the array so the caller can route the picker's result back to the
		// editor.
		request[0] = shadowOf(game).getNextStartedActivityForResult().intent;
		SelectImage picker = Robolectric.buildActivity(SelectImage.class, request[0]).setup().get();
		runBackground();
		return picker;
	}

	void choose(MainGame game, int n) throws Exception {
		Intent[] request = new Intent[1];
		SelectImage picker = openPicker(game, request);
		GridView grid = picker.findViewById(R.id.gridView);
		assertEquals(3, grid.getAdapter().getCount());
		// Grid positions count from 0, so frame n is cell n - 1; a fresh cell is built and
		// clicked, which must set the result and finish the picker.
		grid.getAdapter().getView(n - 1, null, grid).performClick();
		assertTrue(picker.isFinishing());
		shadowOf(game).receiveResult(request[0], shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
		idle(100);
	}

	@Test
	public void chosenFrameGoesOverThePhotoPanel() throws Exception {
		MainGame game = openEditor();
		choose(game, 2);
		Sprite frame = (Sprite) field(game.mRectangleFrame, "mSpriteFrame");
		// The frame is stretched over the whole 1080x1650 work area; screen (30, 500) lies in its
		// border.
		assertEquals(1080, frame.getWidth(), 0.01f);
		assertEquals(1650, frame.getHeight(), 0.01f);
		assertEquals(Color.rgb(0x38, 0x8E, 0x3C), pixel(game, 30, 500));

		choose(game, 3);
		assertEquals(Color.rgb(0x19, 0x76, 0xD2), pixel(game, 30, 500));
		// After frame 3 the border colour changes and the frame rectangle still holds one child,
		// so a new frame replaces the old one.
		assertEquals(1, ((List<?>) field(game.mRectangleFrame, "mChildren")).size());
	}

	@Test
	public void afterTurningThePickerShowsOneGrid() throws Exception {
		MainGame game = openEditor();
		tap(game, 90, 1845);
		// recreate rebuilds the picker as a turn of the screen would; the container must then hold
		// one grid of three frames, not two.
		SelectImage picker = Robolectric.buildActivity(SelectImage.class, nextStarted(game)).setup().recreate().get();
		runBackground();
		ViewGroup container = picker.findViewById(R.id.container);
		assertEquals(1, container.getChildCount());
		assertEquals(3, ((GridView) container.findViewById(R.id.gridView)).getAdapter().getCount());
	}

	@Test
	public void backClosesWithNoFrameAndGiftOpensStore() throws Exception {
		MainGame game = openEditor();
		Intent[] request = new Intent[1];
		SelectImage picker = openPicker(game, request);
		assertTrue(((LinearLayout) picker.findViewById(R.id.layoutAdmob)).getChildAt(0) instanceof AdView);
		// Gift must open the developer's store page.
		press(picker.findViewById(R.id.btn_gift));
		assertStore(nextStarted(picker), "market://search?q=pub:" + Config.DEVELOPER);
		// Back finishes with RESULT_CANCELED, and the editor, given that result, must keep no
		// frame sprite.
		press(picker.findViewById(R.id.btn_back));
		assertTrue(picker.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
		shadowOf(game).receiveResult(request[0], shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
		assertNull(field(game.mRectangleFrame, "mSpriteFrame"));
	}
}
