/*
 * Static helpers for opening store pages, scaling bitmaps, picking random numbers and checking the
 * network; both store helpers go through openGooglePlay, which tries the market: URI before the
 * web address.
 */
package facebook.libs.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import java.util.Random;

public class UtilLib {
	/**
	 * One shared Random serves every call to getRandomIndex.
	 */
	static Random mRandom = new Random();

	public static void nextMyListAppOnGooglePlay(Context context, String developer) {
		openGooglePlay(context, "market://search?q=pub:" + developer,
				"https://play.google.com/store/search?q=pub:" + developer);
	}

	public static void showDetailApp(Context context, String packageName) {
		openGooglePlay(context, "market://details?id=" + packageName,
				"https://play.google.com/store/apps/details?id=" + packageName);
	}

	/**
	 * Opens the store app, or the web page when no store app answers.
	 */
	private static void openGooglePlay(Context context, String market, String web) {
		try {
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(market)));
		} catch (ActivityNotFoundException e) {
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(web)));
		}
	}

	public static Bitmap getResizedBitmap(Bitmap bm, int newWidth, int newHeight) {
		// The true flag asks for filtered scaling, which gives smoother results when shrinking a
		// photo.
		return Bitmap.createScaledBitmap(bm, newWidth, newHeight, true);
	}

	/**
	 * A random int from min to max, both included.
	 */
	public static int getRandomIndex(int min, int max) {
		// nextInt's bound is exclusive, hence the +1: min 2 and max 5 give nextInt(4), 0 to 3,
		// plus 2, so 2 to 5; max below min makes nextInt throw.
		return min + mRandom.nextInt(max - min + 1);
	}

	public static boolean haveNetworkConnection(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// With no active network the info is null, which counts as not connected.
		return info != null && info.isConnected();
	}
}
