package com.welsatra.birthday.frame.photoframe2016;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.welsatra.birthday.frame.photoframe2016.adapter.AdapterImage;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Runs the app on a 1080x1920 screen with its album and share folders in a temporary folder, and
 * touches it through the render view as a user would.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
public abstract class AppTest {
	@Rule
	public TemporaryFolder mFolder = new TemporaryFolder();

	PausedExecutorService mBackground = new PausedExecutorService();

	@Before
	public void setUp() {
		ShadowPausedAsyncTask.overrideExecutor(mBackground);
		Config.PATH_FILE_ROOT = mFolder.getRoot() + "/album/";
		Config.PATH_FILE_TMP = mFolder.getRoot() + "/tmp/";
	}

	static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** StartScene with its menu built and the loading screen closed. */
	static StartScene launchMenu() {
		StartScene menu = Robolectric.buildActivity(StartScene.class).setup().get();
		idle(3000);
		return menu;
	}

	static MainGame openEditor() {
		StartScene menu = launchMenu();
		tap(menu, 540, 550);
		return Robolectric.buildActivity(MainGame.class, shadowOf(menu).getNextStartedActivity()).setup().get();
	}

	static View renderView(Activity activity) {
		return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	static void touch(Activity activity, int action, float x, float y) {
		MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
		renderView(activity).dispatchTouchEvent(event);
		event.recycle();
	}

	static void tap(Activity activity, float x, float y) {
		touch(activity, MotionEvent.ACTION_DOWN, x, y);
		touch(activity, MotionEvent.ACTION_UP, x, y);
		idle(100);
	}

	/** Two fingers: pointer 0 at (x0, y0), pointer 1 at (x1, y1); action may be a pointer action. */
	static void touch(Activity activity, int action, float x0, float y0, float x1, float y1) {
		MotionEvent.PointerProperties[] properties = { new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties() };
		properties[1].id = 1;
		MotionEvent.PointerCoords[] coords = { new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords() };
		coords[0].x = x0;
		coords[0].y = y0;
		coords[1].x = x1;
		coords[1].y = y1;
		MotionEvent event = MotionEvent.obtain(0, 0, action, 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
		renderView(activity).dispatchTouchEvent(event);
		event.recycle();
	}

	/** A tap on an Android view whose press is handled by a touch listener. */
	static void press(View view) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
	}

	static void assertStore(Intent intent, String uri) {
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(uri, intent.getDataString());
	}

	/** Runs the background work that waits, then its results on the main looper. */
	void runBackground() {
		idle(0);
		mBackground.runAll();
		idle(0);
	}

	static Intent nextStarted(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	/** Chooses Gallery in the editor's tool bar and hands back a width x height PNG of one colour. */
	void givePhoto(MainGame game, int width, int height, int color) throws Exception {
		Bitmap photo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		photo.eraseColor(color);
		File file = mFolder.newFile();
		try (FileOutputStream out = new FileOutputStream(file)) {
			photo.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		tap(game, 270, 1845);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		Intent pick = shadowOf(game).getNextStartedActivityForResult().intent;
		shadowOf(game).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
		idle(100);
	}

	/** Taps Frame in the editor's tool bar and hands back frame n as the picker does. */
	static void giveFrame(MainGame game, int n) {
		tap(game, 90, 1845);
		Intent picker = nextStarted(game);
		shadowOf(game).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(AdapterImage.EXTRA_FRAME, n));
		idle(100);
	}

	/** The colour the render view shows at (x, y). */
	static int pixel(Activity activity, int x, int y) {
		View view = renderView(activity);
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap.getPixel(x, y);
	}

	/** A private field, read where no accessor exists. */
	static Object field(Object object, String name) throws Exception {
		for (Class<?> type = object.getClass();; type = type.getSuperclass()) {
			try {
				Field field = type.getDeclaredField(name);
				field.setAccessible(true);
				return field.get(object);
			} catch (NoSuchFieldException e) {
				if (type.getSuperclass() == null) {
					throw e;
				}
			}
		}
	}
}
