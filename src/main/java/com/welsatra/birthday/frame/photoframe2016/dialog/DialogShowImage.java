/*
 * Decodes the file at path into one image view that fills a black, title-less, full-screen dialog.
 */
package com.welsatra.birthday.frame.photoframe2016.dialog;

import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import com.welsatra.birthday.frame.photoframe2016.MyPhoto;

/**
 * A saved photo over the whole screen; a tap closes it.
 */
public class DialogShowImage extends Dialog {

	public DialogShowImage(MyPhoto mMyPhoto, int position, String path) {
		super(mMyPhoto, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		ImageView mImageView = new ImageView(mMyPhoto);
		// A file that cannot be decoded gives a null bitmap, so the dialog opens blank but still
		// closes on a tap.
		mImageView.setImageBitmap(BitmapFactory.decodeFile(path));
		mImageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		setContentView(mImageView);
	}
}
