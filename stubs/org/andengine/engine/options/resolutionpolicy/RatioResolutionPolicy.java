// Stand-in for AndEngine (GLES2 API), which needs a GL surface: only the members this app calls, drawn with android.graphics.Canvas.
package org.andengine.engine.options.resolutionpolicy;

/** The render view takes the largest size of this width:height ratio that fits its space. */
public class RatioResolutionPolicy {
	private final float mRatio;

	public RatioResolutionPolicy(float pWidthRatio, float pHeightRatio) {
		mRatio = pWidthRatio / pHeightRatio;
	}

	/** Returns { width, height } for the available width and height. */
	public int[] measure(int pWidth, int pHeight) {
		if (pWidth > pHeight * mRatio) {
			return new int[] { Math.round(pHeight * mRatio), pHeight };
		}
		return new int[] { pWidth, Math.round(pWidth / mRatio) };
	}
}
