// Stand-in for the Facebook Audience Network SDK (no ads are served here).
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class AdView extends View implements Ad {
	private AdListener mAdListener;

	public AdView(Context context, String placementId, AdSize adSize) {
		super(context);
		int h = (int) (adSize.getHeight() * context.getResources().getDisplayMetrics().density + 0.5f);
		setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h));
	}

	public void setAdListener(AdListener adListener) {
		mAdListener = adListener;
	}

	public void loadAd() {
		// Fails every load at once; the real SDK requests an ad first.
		if (mAdListener != null)
			mAdListener.onError(this, new AdError());
	}
}
