/*
 * Feeds a grid of frame thumbnails read from the assets and, on a tap, ends SelectImage with the
 * chosen number as its result; MainGame's onActivityResult reads that number under EXTRA_FRAME and
 * opens the full frame asset with the same number.
 */
package com.welsatra.birthday.frame.photoframe2016.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.welsatra.birthday.frame.photoframe2016.Config;
import com.welsatra.birthday.frame.photoframe2016.SelectImage;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Frame thumbnails fframe1.png, fframe2.png, ... up to the first missing asset. The constructor
 * decodes them, so it is meant to run off the main thread. A tap returns frame n (position + 1)
 * to the editor under EXTRA_FRAME.
 */
public class AdapterImage extends BaseAdapter {
	public static final String EXTRA_FRAME = "frame";
	SelectImage mSelectImage;
	ArrayList<Bitmap> mListThumb = new ArrayList<Bitmap>();

	public AdapterImage(SelectImage mSelectImage) {
		this.mSelectImage = mSelectImage;
		// The loop has no bound of its own: it stops only at the first IOException from open, so a
		// gap in the numbering hides every later thumbnail, and a missing first asset leaves the
		// list empty.
		for (int n = 1;; n++) {
			try {
				InputStream ims = mSelectImage.getAssets().open(Config.FOLDER_FRAME_THUMB + n + ".png");
				mListThumb.add(BitmapFactory.decodeStream(ims));
				ims.close();
			} catch (IOException e) {
				break;
			}
		}
	}

	@Override
	public int getCount() {
		return mListThumb.size();
	}

	@Override
	public Object getItem(int position) {
		return mListThumb.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// convertView is a recycled cell when the grid reuses one; only a new cell gets layout
		// params, full width and pH from SelectImage tall.
		ImageView mImageView = (ImageView) convertView;
		if (mImageView == null) {
			mImageView = new ImageView(mSelectImage);
			mImageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, mSelectImage.pH));
		}
		mImageView.setImageBitmap(mListThumb.get(position));
		// The listener is set on every bind, since a recycled view would otherwise keep the
		// position of the item it showed before.
		mImageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Positions start at 0 and asset numbers at 1, so position 0 returns frame 1, the
				// one whose thumbnail was loaded when n was 1.
				mSelectImage.setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_FRAME, position + 1));
				mSelectImage.finish();
			}
		});
		return mImageView;
	}
}
