/*
 * Builds the album grid from every regular file in the album folder, sorted by full path, as
 * square cells a third of the screen wide, and keeps the list of marked paths that MyPhoto reads
 * through getListFileDelete when it deletes.
 */
package com.welsatra.birthday.frame.photoframe2016.adapter;

import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.welsatra.birthday.frame.photoframe2016.Config;
import com.welsatra.birthday.frame.photoframe2016.MyPhoto;

import facebook.libs.util.UtilActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The saved photos of Config.PATH_FILE_ROOT, by name. A tap shows one large; a long press marks
 * or unmarks it for deletion, and the trash icon shows while any photo is marked.
 */
public class AdapterMyPhoto extends BaseAdapter {
	MyPhoto mMyPhoto;
	ArrayList<String> mListFile = new ArrayList<String>();
	ArrayList<String> mListFileDelete = new ArrayList<String>();
	int cellSize;

	public AdapterMyPhoto(MyPhoto mMyPhoto) {
		this.mMyPhoto = mMyPhoto;
		// On a screen 1080px wide each cell is 360px square.
		cellSize = UtilActivity.getWidthScreen(mMyPhoto) / 3;
		// listFiles gives null when the folder does not exist yet.
		File[] files = new File(Config.PATH_FILE_ROOT).listFiles();
		if (files != null) {
			for (File mFile : files) {
				if (mFile.isFile())
					mListFile.add(mFile.getPath());
			}
		}
		// Sorting is by path string, so Photo10.png comes before Photo2.png.
		Collections.sort(mListFile);
	}

	public ArrayList<String> getListFileDelete() {
		return mListFileDelete;
	}

	@Override
	public int getCount() {
		return mListFile.size();
	}

	@Override
	public Object getItem(int position) {
		return mListFile.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ImageView mImageView = (ImageView) convertView;
		if (mImageView == null) {
			mImageView = new ImageView(mMyPhoto);
			mImageView.setLayoutParams(new AbsListView.LayoutParams(cellSize, cellSize));
			mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		}
		final String path = mListFile.get(position);
		// The file is decoded again at full size on every bind; a file that cannot be decoded
		// gives a null bitmap and an empty cell.
		mImageView.setImageBitmap(BitmapFactory.decodeFile(path));
		// A marked photo shows faded.
		mImageView.setAlpha(mListFileDelete.contains(path) ? 0.4f : 1f);
		mImageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mMyPhoto.showDialogShowImage(position, path);
			}
		});
		mImageView.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				// Marks are kept by path, not by position, so a recycled cell shows the right
				// state; a second long press on the same photo unmarks it.
				if (mListFileDelete.contains(path))
					mListFileDelete.remove(path);
				else
					mListFileDelete.add(path);
				// Alpha is set on the pressed view itself because the adapter is not notified, so
				// the grid does not rebind its cells.
				v.setAlpha(mListFileDelete.contains(path) ? 0.4f : 1f);
				mMyPhoto.setVisiableTrash(mListFileDelete.isEmpty() ? View.GONE : View.VISIBLE);
				// Returning true consumes the long press, so the click listener does not also open
				// the large view.
				return true;
			}
		});
		return mImageView;
	}
}
