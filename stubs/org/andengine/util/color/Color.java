// Stand-in for AndEngine (GLES2 API), which needs a GL surface: only the members this app calls, drawn with android.graphics.Canvas.
package org.andengine.util.color;

/** Red, green, blue and alpha from 0 to 1. */
public class Color {
	public static final Color TRANSPARENT = new Color(0, 0, 0, 0);
	public static final Color RED = new Color(1, 0, 0, 1);
	public static final Color PINK = new Color(1, 0.75f, 0.8f, 1);

	private final float mRed, mGreen, mBlue, mAlpha;

	public Color(float pRed, float pGreen, float pBlue, float pAlpha) {
		mRed = pRed;
		mGreen = pGreen;
		mBlue = pBlue;
		mAlpha = pAlpha;
	}

	public float getRed() {
		return mRed;
	}

	public float getGreen() {
		return mGreen;
	}

	public float getBlue() {
		return mBlue;
	}

	public float getAlpha() {
		return mAlpha;
	}
}
