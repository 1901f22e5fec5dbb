// Stand-in for AndEngine (GLES2 API), which needs a GL surface: only the members this app calls, drawn with android.graphics.Canvas.
package org.andengine.entity.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.andengine.entity.Entity;

/**
 * Attached to a scene, grabs an area of it (scene coordinates) at the next engine update, drawn as
 * the render view draws it, and hands the bitmap to the callback.
 */
public class ScreenGrabber extends Entity {
	public interface IScreenGrabberCallback {
		void onScreenGrabbed(Bitmap pBitmap);
	}

	private int mCaptureX, mCaptureY, mCaptureWidth, mCaptureHeight;
	private IScreenGrabberCallback mScreenGrabberCallback;

	public void grab(int pCaptureX, int pCaptureY, int pCaptureWidth, int pCaptureHeight, IScreenGrabberCallback pScreenGrabberCallback) {
		mCaptureX = pCaptureX;
		mCaptureY = pCaptureY;
		mCaptureWidth = pCaptureWidth;
		mCaptureHeight = pCaptureHeight;
		mScreenGrabberCallback = pScreenGrabberCallback;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		super.onUpdate(pSecondsElapsed);
		IScreenGrabberCallback callback = mScreenGrabberCallback;
		if (callback == null) {
			return;
		}
		mScreenGrabberCallback = null;
		Entity root = this;
		while (root.getParent() != null) {
			root = root.getParent();
		}
		Bitmap bitmap = Bitmap.createBitmap(mCaptureWidth, mCaptureHeight, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvas.drawColor(android.graphics.Color.BLACK);
		canvas.translate(-mCaptureX, -mCaptureY);
		root.onDraw(canvas);
		callback.onScreenGrabbed(bitmap);
	}
}
