/*
 * Robolectric tests of the album screen: they write PNG files into the album folder, open the
 * album from the menu and check the grid, the large view, marking by long press, the trash icon
 * and the confirm-delete dialog, including after the activity is recreated.
 */
package com.welsatra.birthday.frame.photoframe2016;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.facebook.ads.AdView;
import com.welsatra.birthday.frame.photoframe2016.dialog.DialogConfirmDelete;
import com.welsatra.birthday.frame.photoframe2016.dialog.DialogShowImage;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class AlbumTest extends AppTest {

	/**
	 * Taps the menu at that point, builds the activity from the intent the menu started, and idles
	 * so the grid gets laid out.
	 */
	static MyPhoto openAlbum() {
		StartScene menu = launchMenu();
		tap(menu, 270, 884);
		MyPhoto album = Robolectric.buildActivity(MyPhoto.class, nextStarted(menu)).setup().get();
		idle(100);
		return album;
	}

	static GridView grid(MyPhoto album) {
		return album.findViewById(R.id.gridView);
	}

	/**
	 * Names only, not paths, sorted so they can be compared in order.
	 */
	static String[] album() {
		String[] names = new File(Config.PATH_FILE_ROOT).list();
		Arrays.sort(names);
		return names;
	}

	@Test
	public void albumShowsMarksAndDeletesPhotos() throws Exception {
		new File(Config.PATH_FILE_ROOT).mkdirs();
		for (String name : new String[] { "Photo1.png", "Photo2.png", "Photo3.png" }) {
			try (FileOutputStream out = new FileOutputStream(Config.PATH_FILE_ROOT + name)) {
				Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
			}
		}
		MyPhoto album = openAlbum();
		assertTrue(((LinearLayout) album.findViewById(R.id.layoutAdmob)).getChildAt(0) instanceof AdView);
		GridView grid = grid(album);
		assertEquals(3, grid.getChildCount());
		grid.getChildAt(0).performClick();
		DialogShowImage large = (DialogShowImage) ShadowDialog.getLatestDialog();
		assertTrue(large.isShowing());
		large.dismiss();

		View trash = album.findViewById(R.id.image_trash);
		assertEquals(View.GONE, trash.getVisibility());
		// Marking the first and third cells is enough to show the trash.
		grid.getChildAt(0).performLongClick();
		grid.getChildAt(2).performLongClick();
		assertEquals(View.VISIBLE, trash.getVisibility());
		// Pressing the middle cell twice marks and then unmarks it, so the list keeps only Photo1
		// and Photo3, in the order they were marked.
		grid.getChildAt(1).performLongClick();
		grid.getChildAt(1).performLongClick();
		assertEquals(Arrays.asList(Config.PATH_FILE_ROOT + "Photo1.png", Config.PATH_FILE_ROOT + "Photo3.png"),
				album.mFragmentMyPhoto.getmAdapterMyPhoto().getListFileDelete());

		trash.performClick();
		// Answering no must leave all three files in place.
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_no).performClick();
		assertEquals(3, album().length);
		trash.performClick();
		DialogConfirmDelete confirm = (DialogConfirmDelete) ShadowDialog.getLatestDialog();
		confirm.findViewById(R.id.btn_yes).performClick();
		// The host's BitmapFactory makes an empty file when asked for a missing one, so the grid is
		// laid out before the files go, as it would be on a phone.
		idle(100);
		// The files are counted only after runBackground, so the deletion is expected to finish in
		// background work.
		runBackground();
		assertEquals(1, album().length);
		assertEquals("Photo2.png", album()[0]);
		assertEquals(View.GONE, trash.getVisibility());
		// After the deletion the grid's adapter holds only the file that was not marked.
		assertEquals(1, grid(album).getAdapter().getCount());
	}

	@Test
	public void afterTurningTheAlbumKeepsOneGridAndDeletes() throws Exception {
		new File(Config.PATH_FILE_ROOT).mkdirs();
		// An empty file is enough, since this test checks the grid and the deletion, not the
		// picture.
		new FileOutputStream(Config.PATH_FILE_ROOT + "Photo1.png").close();
		StartScene menu = launchMenu();
		tap(menu, 270, 884);
		// recreate rebuilds the activity as a rotation would; the container must then hold one
		// child, not a second copy of the grid.
		MyPhoto album = Robolectric.buildActivity(MyPhoto.class, nextStarted(menu)).setup().recreate().get();
		idle(100);
		assertEquals(1, ((ViewGroup) album.findViewById(R.id.container)).getChildCount());
		grid(album).getChildAt(0).performLongClick();
		album.findViewById(R.id.image_trash).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
		idle(100);
		runBackground();
		assertEquals(0, album().length);
	}

	@Test
	public void emptyAlbumShowsEmptyGridAndBackCloses() {
		MyPhoto album = openAlbum();
		// With no photo files the adapter has no items.
		assertEquals(0, grid(album).getAdapter().getCount());
		press(album.findViewById(R.id.btn_back));
		// Back on the album is checked through isFinishing.
		assertTrue(album.isFinishing());
	}
}
