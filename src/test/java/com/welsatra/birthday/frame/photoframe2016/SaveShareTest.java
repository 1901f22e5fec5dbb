/*
 * Saves and shares the edited picture, then decodes the written PNG files to check size and
 * pixels. Config.PATH_FILE_ROOT and PATH_FILE_TMP point into AppTest's temporary folder, so each
 * test starts with empty folders. assertFramedPhoto serves both paths: a 200x200 red photo at the
 * work area's top-left under frame 2.
 */
package com.welsatra.birthday.frame.photoframe2016;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;

/** The work area is 1080x1650; frame 2's green border is 90 wide there. */
public class SaveShareTest extends AppTest {
	static final int GREEN = Color.rgb(0x38, 0x8E, 0x3C);

	static void assertFramedPhoto(String path) {
		Bitmap saved = BitmapFactory.decodeFile(path);
		assertEquals(1080, saved.getWidth());
		assertEquals(1650, saved.getHeight());
		// (30, 30) lies inside the 90-wide border, (150, 150) inside the border and on the photo,
		// and (540, 825), the centre, beyond the photo.
		assertEquals(GREEN, saved.getPixel(30, 30));
		assertEquals(Color.RED, saved.getPixel(150, 150));
		assertEquals(Color.rgb(63, 63, 63), saved.getPixel(540, 825));
	}

	@Test
	public void saveWritesTheFramedPhotoToTheAlbum() throws Exception {
		MainGame game = openEditor();
		givePhoto(game, 200, 200, Color.RED);
		giveFrame(game, 2);
		// Overlay mode is on; the save puts the frame back on top.
		tap(game, 450, 1845);
		// The static flag is cleared first so the test can see the save set it.
		MainGame.isSave = false;
		// Save at x 630 writes one PhotoN.png to the album folder; afterwards the screen shows the
		// frame on top again.
		tap(game, 630, 1845);
		File[] saved = new File(Config.PATH_FILE_ROOT).listFiles();
		assertEquals(1, saved.length);
		assertTrue(saved[0].getName().matches("Photo\\d+\\.png"));
		assertFramedPhoto(saved[0].getPath());
		assertTrue(MainGame.isSave);
		assertEquals(GREEN, pixel(game, 30, 150));

		tap(game, 630, 1845);
		// A second save adds a second file rather than replacing the first.
		assertEquals(2, new File(Config.PATH_FILE_ROOT).listFiles().length);
	}

	@Test
	public void shareWritesTheShareFileAndOffersIt() throws Exception {
		MainGame game = openEditor();
		givePhoto(game, 200, 200, Color.RED);
		giveFrame(game, 2);
		// Share at x 810 writes the fixed share file into the tmp folder and starts a chooser
		// around an image/png ACTION_SEND whose stream is that file.
		tap(game, 810, 1845);
		String path = Config.PATH_FILE_TMP + Config.NAME_FILE_SHARE;
		assertFramedPhoto(path);
		Intent chooser = nextStarted(game);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/png", send.getType());
		assertEquals(path, ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
	}

	@Test
	public void saveWithoutPhotoWritesWhatTheWorkAreaShows() {
		MainGame game = openEditor();
		tap(game, 630, 1845);
		File[] saved = new File(Config.PATH_FILE_ROOT).listFiles();
		Bitmap picture = BitmapFactory.decodeFile(saved[0].getPath());
		assertEquals(1080, picture.getWidth());
		for (int[] point : new int[][] { { 300, 300 }, { 557, 842 } }) {
			// With no photo the saved picture must match the screen at the same points shifted
			// down by the 120-high top bar.
			assertEquals(Arrays.toString(point), pixel(game, point[0], point[1] + 120), picture.getPixel(point[0], point[1]));
		}
	}
}
