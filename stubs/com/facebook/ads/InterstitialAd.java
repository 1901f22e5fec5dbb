// Stand-in for the Facebook Audience Network SDK (no ads are served here).
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
	private InterstitialAdListener mAdListener;

	public InterstitialAd(Context context, String placementId) {
	}

	public void setAdListener(InterstitialAdListener adListener) {
		mAdListener = adListener;
	}

	public void loadAd() {
		if (mAdListener != null)
			mAdListener.onError(this, new AdError());
	}

	public boolean isAdLoaded() {
		return false;
	}

	public boolean show() {
		return false;
	}
}
