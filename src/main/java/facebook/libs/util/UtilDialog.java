/*
 * Sets up a Dialog with no title and a background from a library drawable, and stops the back key
 * or an outside touch from closing it.
 */
package facebook.libs.util;

import android.app.Dialog;
import android.view.Window;

import facebook.libs.R;

public class UtilDialog {
	public static void setBackGroundTras(Dialog dialog) {
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawableResource(R.drawable.mylib_bg_null);
		dialog.setCancelable(false);
	}
}
