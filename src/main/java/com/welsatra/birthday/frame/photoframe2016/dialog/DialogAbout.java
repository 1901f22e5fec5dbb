/*
 * Builds the About dialog from the dialog_about layout, fills its version line from the package
 * info and wires its two buttons.
 */
package com.welsatra.birthday.frame.photoframe2016.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.welsatra.birthday.frame.photoframe2016.Constant;
import com.welsatra.birthday.frame.photoframe2016.R;

/**
 * The app's name and version, a feedback button that writes an email, and a close button.
 */
public class DialogAbout extends Dialog {
	public DialogAbout(final Activity mActivity) {
		super(mActivity);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_about);

		// If the package lookup fails, versionName stays empty and the version line still shows,
		// with an empty version in it.
		String versionName = "";
		try {
			versionName = mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		TextView txt_version = (TextView) findViewById(R.id.txt_version);
		// The version string resource takes versionName as its format argument.
		txt_version.setText(mActivity.getString(R.string.version, versionName));

		findViewById(R.id.btn_feedback).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// ACTION_SENDTO with a mailto: URI is answered by mail apps, with the address from
				// Constant.EMAIL_FEEDBACK filled in as the recipient.
				Intent mIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + Constant.EMAIL_FEEDBACK));
				mActivity.startActivity(mIntent);
			}
		});

		findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}
}
