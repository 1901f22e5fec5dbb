/*
 * Static helpers that act on the Activity passed in. They can make its window fullscreen with no
 * title bar, start another Activity and optionally close the current one, or read the default
 * display's width or height in pixels. The class holds no state, so calls can come in any order.
 */
package facebook.libs.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

public class UtilActivity {

	public static void requestWindowFeature(Activity ac) {
		// Android throws if a window feature is requested after content is added, so call this in
		// onCreate before setContentView.
		ac.requestWindowFeature(Window.FEATURE_NO_TITLE);
		ac.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	public static void nextActivity(Activity mActivity, boolean finish,
			Class<?> cls) {
		// A failure is printed and goes no further. If startActivity throws, finish is skipped and
		// the caller stays open.
		try {
			Intent mIntent = new Intent(mActivity, cls);
			mActivity.startActivity(mIntent);
			if (finish)
				mActivity.finish();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static int getHeightScreen(Activity mActivity) {
		WindowManager wm = (WindowManager) mActivity
				.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		// getMetrics fills outMetrics in place instead of returning a value, so the object must be
		// created first.
		display.getMetrics(outMetrics);
		return outMetrics.heightPixels;
	}

	public static int getWidthScreen(Activity mActivity) {
		WindowManager wm = (WindowManager) mActivity
				.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);
		return outMetrics.widthPixels;
	}
}
