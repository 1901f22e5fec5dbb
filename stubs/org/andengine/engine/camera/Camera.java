// Stand-in for AndEngine (GLES2 API), which needs a GL surface: only the members this app calls, drawn with android.graphics.Canvas.
package org.andengine.engine.camera;

/** The part of the scene shown on the render view. */
public class Camera {
	private final float mXMin, mYMin, mWidth, mHeight;

	public Camera(float pX, float pY, float pWidth, float pHeight) {
		mXMin = pX;
		mYMin = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getXMin() {
		return mXMin;
	}

	public float getYMin() {
		return mYMin;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}
}
