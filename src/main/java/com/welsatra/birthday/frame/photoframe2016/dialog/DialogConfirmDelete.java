/*
 * A yes/no confirmation dialog whose texts are filled by setTitleAndMessage; each button closes
 * the dialog first and then reports to the IDialogDelete given to the constructor.
 */
package com.welsatra.birthday.frame.photoframe2016.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.welsatra.birthday.frame.photoframe2016.R;
import com.welsatra.birthday.frame.photoframe2016.myinterface.IDialogDelete;

public class DialogConfirmDelete extends Dialog {
	TextView txt_title, txt_message;

	public DialogConfirmDelete(Context context, final IDialogDelete mIDialogDelete) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_confirm_delete);
		txt_title = (TextView) findViewById(R.id.txt_title);
		txt_message = (TextView) findViewById(R.id.txt_message);

		findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Dismissing before the callback means the dialog is already gone when OnYesClick
				// starts its work.
				dismiss();
				mIDialogDelete.OnYesClick();
			}
		});

		findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
				mIDialogDelete.OnNoClick();
			}
		});
	}

	/**
	 * The text views are found in the constructor, so this can be called any time after
	 * construction, before or after show.
	 */
	public void setTitleAndMessage(String title, String message) {
		txt_title.setText(title);
		txt_message.setText(message);
	}
}
