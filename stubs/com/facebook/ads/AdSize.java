// Stand-in for the Facebook Audience Network SDK (no ads are served here).
package com.facebook.ads;

public class AdSize {
	public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

	private final int mHeight;

	private AdSize(int height) {
		mHeight = height;
	}

	/** Height in dp. */
	public int getHeight() {
		return mHeight;
	}
}
