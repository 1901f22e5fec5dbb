package com.welsatra.birthday.frame.photoframe2016;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welsatra.birthday.frame.photoframe2016.myinterface.ILoading;

/**
 * The launch loading screen, over the whole window. showLoading reports showLoadingCompleted once
 * it is shown (after a fade-in when animated); hideLoading reports closeLoadingCompleted.
 */
public class Loading {
	static final long FADE_MILLIS = 300;

	TextView mView;
	ILoading mILoading;

	public Loading(Activity mActivity) {
		mView = new TextView(mActivity);
		mView.setText(R.string.loading);
		mView.setTextColor(Color.WHITE);
		mView.setTextSize(24);
		mView.setGravity(Gravity.CENTER);
		mView.setBackgroundColor(Color.rgb(16, 27, 29));
		// Takes the touches that would otherwise reach the menu below.
		mView.setClickable(true);
		mView.setVisibility(View.GONE);
		mActivity.addContentView(mView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public void setmILoading(ILoading mILoading) {
		this.mILoading = mILoading;
	}

	public void showLoading(boolean animate) {
		mView.setVisibility(View.VISIBLE);
		mView.setAlpha(animate ? 0 : 1);
		mView.animate().alpha(1).setDuration(animate ? FADE_MILLIS : 0).withEndAction(new Runnable() {
			@Override
			public void run() {
				mILoading.showLoadingCompleted();
			}
		});
	}

	/**
	 * The screen goes at once, with or without animate, so the menu is in view when
	 * closeLoadingCompleted runs.
	 */
	public void hideLoading(boolean animate) {
		mView.setVisibility(View.GONE);
		mILoading.closeLoadingCompleted();
	}
}
