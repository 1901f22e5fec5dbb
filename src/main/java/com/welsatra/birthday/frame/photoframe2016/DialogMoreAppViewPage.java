/*
 * A dialog that shows a paged carousel of promoted apps, with yes, no and rate buttons. The
 * constructor sizes the root layout from the screen height, stores the screen width for icon
 * sizing, and attaches ItemAdapter, whose entries come from a fixed JSON list. onStart begins a
 * self-reposting timer on mHandlerAuto that advances the pager and wraps to the first page. onStop
 * clears every callback on that handler, so the loop runs only while the dialog is started. Button
 * actions go to an optional IButtonMoreDialogClick listener, with built-in defaults when it is
 * null.
 */
package com.welsatra.birthday.frame.photoframe2016;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import facebook.libs.myinterface.IButtonMoreDialogClick;
import facebook.libs.util.UtilActivity;
import facebook.libs.util.UtilDialog;
import facebook.libs.util.UtilLib;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DialogMoreAppViewPage extends Dialog {
	IButtonMoreDialogClick moreDialogClick;
	Context context;
	int hview = 0;
	/**
	 * Screen width in pixels, set in the constructor and used by ItemAdapter to size each icon.
	 */
	int pw = 0;
	ViewPager mViewPager;
	Handler mHandlerAuto = new Handler();

	public DialogMoreAppViewPage(Context context) {
		super(context);
		this.context = context;
		UtilDialog.setBackGroundTras(DialogMoreAppViewPage.this);
		setCancelable(true);

		setContentView(R.layout.moreapp_viewpage);

		Button btn_yes, btn_no, btn_rate;

		btn_yes = (Button) findViewById(R.id.btn_yes);
		btn_no = (Button) findViewById(R.id.btn_no);
		btn_rate = (Button) findViewById(R.id.btn_rate);

		handlerButton(btn_yes);
		handlerButton(btn_no);
		handlerButton(btn_rate);

		// The context must be an Activity; the cast fails otherwise.
		final Activity mActivity = (Activity) context;
		pw = UtilActivity.getWidthScreen(mActivity);

		RelativeLayout layoutRoot = (RelativeLayout) findViewById(R.id.layoutRoot);
		if (mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			layoutRoot.getLayoutParams().height = UtilActivity.getHeightScreen(mActivity);
			Log.e("", "Man hinh ngang");
		} else {
			// The integer division runs first: a height of 1920 gives 384 * 4 = 1536.
			layoutRoot.getLayoutParams().height = (UtilActivity.getHeightScreen(mActivity) / 5) * 4;
			Log.e("", "Man hinh doc");
		}

		mViewPager = (ViewPager) findViewById(R.id.view_pager);
		ItemAdapter mItemAdapter = new ItemAdapter();
		mViewPager.setAdapter(mItemAdapter);

	}

	/**
	 * Dims the button while it is pressed and fires its action only when the finger is released
	 * inside the bounds recorded at ACTION_DOWN.
	 */
	public void handlerButton(final View view) {
		view.setOnTouchListener(new View.OnTouchListener() {
			private Rect rect;

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					view.setAlpha(0.7f);
					rect = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
				} else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
					view.setAlpha(1);
				} else if (!rect.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
					view.setAlpha(1);
					return false; // Nếu bấm k dính vào view
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					view.setAlpha(1);
					switch (v.getId()) {
					case R.id.btn_rate:
						UtilLib.showDetailApp(context, context.getPackageName());
						if (moreDialogClick != null) {
							moreDialogClick.onclickRate(v);
						}
						break;
					case R.id.btn_yes:
						if (moreDialogClick != null) {
							moreDialogClick.onclickYes(v);
						} else {
							// With no listener, "yes" finishes the host activity and closes the
							// dialog.
							Activity mActivity = (Activity) context;
							mActivity.finish();
							dismiss();
						}
						break;
					case R.id.btn_no:
						// The dialog is dismissed before the listener is told.
						dismiss();
						if (moreDialogClick != null) {
							moreDialogClick.onclickNo(v);
						}
						break;

					default:
						break;
					}
				}
				return true;
			}
		});
	}

	public IButtonMoreDialogClick getMoreDialogClick() {
		return moreDialogClick;
	}

	public void setMoreDialogClick(IButtonMoreDialogClick moreDialogClick) {
		this.moreDialogClick = moreDialogClick;
	}

	/**
	 * Each run posts itself again with the same delay until the dialog stops.
	 */
	public void autoNext(final int delay) {
		mHandlerAuto.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (mViewPager != null && mViewPager.getAdapter().getCount() > 0) {
					// With 4 pages and current item 3, 4 is not below 4, so the pager wraps to
					// page 0.
					if (mViewPager.getCurrentItem() + 1 < mViewPager.getAdapter().getCount())
						mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
					else
						mViewPager.setCurrentItem(0);
				}
				// Reschedules even when the pager has no pages, so the loop keeps running until
				// onStop.
				autoNext(delay);
			}
		}, delay);

	}

	@Override
	public void show() {
		super.show();

	}

	@Override
	protected void onStart() {
		super.onStart();
		// The carousel advances every 3000 ms.
		autoNext(3 * 1000);
	}

	@Override
	protected void onStop() {
		super.onStop();
		// A null token removes all pending runnables, which ends the autoNext chain.
		mHandlerAuto.removeCallbacksAndMessages(null);
	}

	/**
	 * Pages are built from a JSON array of objects, each with "name" and "packagename" keys.
	 */
	class ItemAdapter extends PagerAdapter {
		JSONArray mArray;

		public ItemAdapter() {
			String data = "[";
			// Picture Grid
			data += "{\"name\":\"Picture Grid - Art Frame\",\"packagename\":\"com.amazingapp.picture.grid.art.frame\"},";
			// Collage Art
			data += "{\"name\":\"Photo Collage Art\",\"packagename\":\"com.amazingapp.photo.collage.art\"},";
			// Grid Picture Collage
			data += "{\"name\":\"Grid Picture Collage\",\"packagename\":\"com.amazingapp.grid.picture.collage\"},";
			// Brick Game
			data += "{\"name\":\"Brick Game - Break Brick\",\"packagename\":\"com.welsatra.brickgame.breakbrick\"}";
			data += "]";

			try {
				Log.e("", "data = " + data);
				mArray = new JSONArray(data);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		@Override
		public int getCount() {
			return mArray.length();
		}

		@Override
		public Object instantiateItem(View collection, int position) {
			View view = View.inflate(context,R.layout.viewpage_moreapp, null);
			ImageView icon = (ImageView) view.findViewById(R.id.icon);
			// Icons take 70% of the screen width: pw 1080 gives 108 * 7 = 756 pixels square.
			int iconWH = (pw / 10) * 7;
			icon.getLayoutParams().width = iconWH;
			icon.getLayoutParams().height = iconWH;
			
			TextView txt_name = (TextView) view.findViewById(R.id.txt_name);

			try {
				JSONObject mData = mArray.getJSONObject(position);
				final String name = mData.getString("name");
				final String packagename = mData.getString("packagename");

				// Icons are matched by 1-based position, so position 0 loads icon_1.png; the asset
				// order must follow the JSON order.
				String path = "icon_viewpager/icon_" + (position + 1) + ".png";

				try {
					InputStream ims = context.getAssets().open(path);
					Bitmap mBitmap = BitmapFactory.decodeStream(ims);
					ims.close();
					mBitmap = UtilLib.getResizedBitmap(mBitmap, iconWH, iconWH);
					icon.setImageBitmap(mBitmap);
				} catch (IOException e) {
					e.printStackTrace();
				}


				txt_name.setText(name);

				view.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Tapping a page opens the details for that entry's package.
						UtilLib.showDetailApp(context, packagename);
					}
				});

			} catch (JSONException e) {
				// The view is still added to the pager even if its JSON entry could not be read.
				e.printStackTrace();
			}

			((ViewPager) collection).addView(view);

			return view;
		}

		@Override
		public void destroyItem(View collection, int position, Object view) {
			((ViewPager) collection).removeView((View) view);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the page view itself, so identity is the match.
			return view == object;
		}

		@Override
		public void finishUpdate(ViewGroup container) {
			super.finishUpdate(container);
		}
	}
}
