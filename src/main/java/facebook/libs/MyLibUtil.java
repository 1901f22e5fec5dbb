/*
 * Static helpers that queue UI work on one shared handler, start background jobs through
 * AsyncTaskLoader, show a single shared loading dialog, and create, load and show Facebook banner
 * and interstitial ads. Methods that create or show an ad return early, or finish the activity,
 * while isFacebook is false; setFacebook sets the flag and clear resets it. Ad events go to
 * whichever listener sits in mIBannerFacebook or mIFullBannerFacebook when the event fires, not
 * when the ad was built. iniFullBannerFacebook must run before any interstitial show call, because
 * those calls dereference interstitialAdFacebook.
 */
package facebook.libs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import facebook.libs.myinterface.IDoBackGround;
import facebook.libs.myinterface.IHandler;
import facebook.libs.myinterface.IHandlerDelay;
import facebook.libs.myinterface.IOnBackLoading;
import facebook.libs.util.UtilLib;

/**
 * Tien ich dung chung: hien thi loading, chay viec nen va quang cao Facebook
 * 
 */
public class MyLibUtil {
	public interface IBannerFacebook {
		public void onError();

		public void onAdLoaded();

		public void onAdClicked();
	}

	public interface IFullBannerFacebook {
		public void onError();

		public void onAdLoaded();

		public void onAdClicked();

		public void onInterstitialDisplayed();

		public void onInterstitialDismissed();
	}

	public static ProgressDialog mProgressDialog;

	public static AsyncTaskLoader asyncTaskLoader;

	/**
	 * Built with no Looper argument, so it binds to the Looper of the thread that first loads this
	 * class; dialog and ad work queued here runs on that thread, which must be the main thread.
	 */
	@SuppressLint("HandlerLeak")
	static final Handler mIHandlerHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// msg.obj must be an IHandler; handlerDoWork is the only sender shown.
			IHandler mIHandler = (IHandler) msg.obj;
			mIHandler.doWork();
		}
	};

	/**
	 * Queues the work instead of running it, so doWork runs later even when called from the
	 * handler's own thread, and queued jobs keep their order.
	 */
	public static void handlerDoWork(IHandler mIHandler) {
		Message message = mIHandlerHandler.obtainMessage(0, mIHandler);
		mIHandlerHandler.sendMessage(message);
	}

	/**
	 * The task is created and executed from the handler thread. onDoBackGround runs on the worker
	 * thread, and onCompleted runs afterwards on the UI thread. Each call replaces
	 * asyncTaskLoader.
	 */
	public static void doBackGround(final IDoBackGround mIDoBackGround) {
		IHandler mIHandler = new IHandler() {

			@Override
			public void doWork() {
				asyncTaskLoader = new AsyncTaskLoader();
				asyncTaskLoader.execute(new AsyncCallBack(null) {
					public void workToDo() {
						super.workToDo();
						// The cancel state is read once, before the job starts, so a later cancel
						// is not seen through this argument.
						mIDoBackGround.onDoBackGround(asyncTaskLoader
								.isCancelled());

					};

					@Override
					public void onComplete() {
						super.onComplete();
						// Reached only on normal completion; after a cancel AsyncTask calls
						// onCancelled instead, and the overrides below only call super, so
						// mIDoBackGround hears nothing.
						mIDoBackGround.onCompleted();
					}

					@Override
					public void onCancelled() {
						super.onCancelled();
					};

					@Override
					public void onCancelled(boolean isCancelled) {
						super.onCancelled(isCancelled);
					};
				});
			}
		};
		handlerDoWork(mIHandler);
	}

	public static void showLoading(final Activity mActivity) {
		showLoading(mActivity, null);
	}

	/**
	 * Any earlier dialog is dismissed first, so mProgressDialog tracks only the newest one.
	 */
	public static void showLoading(final Activity mActivity,
			final IOnBackLoading mOnBackLoading) {
		handlerDoWork(new IHandler() {

			@Override
			public void doWork() {
				if (mProgressDialog != null) {
					mProgressDialog.dismiss();
				}
				mProgressDialog = new ProgressDialog(mActivity) {
					@Override
					public void onBackPressed() {
						super.onBackPressed();
						// Because the dialog is not cancelable, back does not close it, but this
						// override still reports the press to mOnBackLoading.
						if (mOnBackLoading != null) {
							mOnBackLoading.onBack();
						}
					}

				};
				mProgressDialog.setMessage("Loading...");
				mProgressDialog.setCancelable(false);
				mProgressDialog.show();
			}
		});
	}

	/**
	 * Queued like showLoading, so a hide issued right after a show runs after it. mProgressDialog
	 * stays non-null after dismissal.
	 */
	public static void hideLoading() {
		handlerDoWork(new IHandler() {

			@Override
			public void doWork() {
				if (mProgressDialog != null) {
					mProgressDialog.dismiss();
				}
			}
		});
	}

	/**
	 * Gates ad creation and display; it is false at start and after clear.
	 */
	static boolean isFacebook = false;

	public static void clear() {
		isFacebook = false;
	}

	public static AdView adViewFacebook;
	public static InterstitialAd interstitialAdFacebook;

	public static AdView getAdViewFacebook() {
		return adViewFacebook;
	}

	public static void setAdViewFacebook(AdView adViewFacebook) {
		MyLibUtil.adViewFacebook = adViewFacebook;
	}

	public static InterstitialAd getInterstitialAdFacebook() {
		return interstitialAdFacebook;
	}

	public static void setInterstitialAdFacebook(
			InterstitialAd interstitialAdFacebook) {
		MyLibUtil.interstitialAdFacebook = interstitialAdFacebook;
	}

	public static IFullBannerFacebook mIFullBannerFacebook;
	public static IBannerFacebook mIBannerFacebook;

	public static IFullBannerFacebook getmIFullBannerFacebook() {
		return mIFullBannerFacebook;
	}

	public static void setmIFullBannerFacebook(
			IFullBannerFacebook mIFullBannerFacebook) {
		MyLibUtil.mIFullBannerFacebook = mIFullBannerFacebook;
	}

	public static IBannerFacebook getmIBannerFacebook() {
		return mIBannerFacebook;
	}

	public static void setmIBannerFacebook(IBannerFacebook mIBannerFacebook) {
		MyLibUtil.mIBannerFacebook = mIBannerFacebook;
	}

	public static boolean isFacebook() {
		return isFacebook;
	}

	public static void setFacebook(boolean isFacebook) {
		MyLibUtil.isFacebook = isFacebook;
	}

	/**
	 * Each call replaces adViewFacebook. The listener reads mIBannerFacebook when an event fires,
	 * so a listener set after this call still gets events.
	 */
	public static void addBannerFacebookForLinearLayoutView(
			final Activity mActivity, int layoutID, String keyFacebook) {
		if (!isFacebook) {
			return;
		}
		adViewFacebook = new AdView(mActivity, keyFacebook,
				AdSize.BANNER_HEIGHT_50);
		adViewFacebook.setAdListener(new AdListener() {

			@Override
			public void onAdClicked(Ad arg0) {
				if (mIBannerFacebook != null) {
					mIBannerFacebook.onAdClicked();
				}
			}

			@Override
			public void onAdLoaded(Ad arg0) {
				if (mIBannerFacebook != null) {
					mIBannerFacebook.onAdLoaded();
				}
			}

			@Override
			public void onError(Ad arg0, AdError arg1) {
				if (mIBannerFacebook != null) {
					mIBannerFacebook.onError();
				}
			}
		});
		// layoutID must name a LinearLayout in the activity's content view, or the cast fails.
		LinearLayout layout = (LinearLayout) mActivity.findViewById(layoutID);
		layout.addView(adViewFacebook);
		adViewFacebook.loadAd();
	}

	public static void addBannerFacebookForLinearLayoutView(
			final Activity mActivity, int layoutID, View mView,
			String keyFacebook) {
		if (!isFacebook) {
			return;
		}
		adViewFacebook = new AdView(mActivity, keyFacebook,
				AdSize.BANNER_HEIGHT_50);
		adViewFacebook.setAdListener(new AdListener() {

			@Override
			public void onAdClicked(Ad arg0) {
				if (mIBannerFacebook != null) {
					mIBannerFacebook.onAdClicked();
				}
			}

			@Override
			public void onAdLoaded(Ad arg0) {
				if (mIBannerFacebook != null) {
					mIBannerFacebook.onAdLoaded();
				}
			}

			@Override
			public void onError(Ad arg0, AdError arg1) {
				if (mIBannerFacebook != null) {
					mIBannerFacebook.onError();
				}
			}
		});
		// Here the container is looked up inside mView rather than in the activity.
		LinearLayout layout = (LinearLayout) mView.findViewById(layoutID);
		layout.addView(adViewFacebook);
		adViewFacebook.loadAd();
	}

	public static void iniFullBannerFacebook(final Activity mActivity,
			String keyFacebook) {
		if (!isFacebook) {
			return;
		}
		interstitialAdFacebook = new InterstitialAd(mActivity, keyFacebook);
		// Set listeners for the Interstitial Ad
		interstitialAdFacebook.setAdListener(new InterstitialAdListener() {

			@Override
			public void onAdClicked(Ad arg0) {
				if (mIFullBannerFacebook != null) {
					mIFullBannerFacebook.onAdClicked();
				}
			}

			@Override
			public void onAdLoaded(Ad arg0) {
				if (mIFullBannerFacebook != null) {
					mIFullBannerFacebook.onAdLoaded();
				}
			}

			@Override
			public void onError(Ad arg0, AdError arg1) {
				if (mIFullBannerFacebook != null) {
					mIFullBannerFacebook.onError();
				}
			}

			@Override
			public void onInterstitialDismissed(Ad arg0) {
				if (mIFullBannerFacebook != null) {
					mIFullBannerFacebook.onInterstitialDismissed();
				}
				// Loads a new ad after each dismissal, so the next show call can find one ready.
				interstitialAdFacebook.loadAd();
			}

			@Override
			public void onInterstitialDisplayed(Ad arg0) {
				if (mIFullBannerFacebook != null) {
					mIFullBannerFacebook.onInterstitialDisplayed();
				}
			}

		});
		// Loading runs asynchronously; a show called before onAdLoaded fires does nothing.
		interstitialAdFacebook.loadAd();
	}

	public static void showFullBannerFacebook() {
		if (!isFacebook) {
			return;
		}
		handlerDoWork(new IHandler() {

			@Override
			public void doWork() {
				// Shows only an ad that has finished loading; otherwise nothing appears and no
				// callback fires.
				if (interstitialAdFacebook.isAdLoaded()) {
					interstitialAdFacebook.show();
				}
			}
		});
	}

	public static void showFullBannerFacebookRandom(int max) {
		// The ad is shown only when the random index is 0; any other value skips it.
		int i = UtilLib.getRandomIndex(0, max);
		if (i == 0) {
			showFullBannerFacebook();
		}
	}

	public static void showFullBannerFacebookDelay(int timeDelay) {
		// This Handler binds to the calling thread's Looper; timeDelay is in milliseconds.
		Handler mHandler = new Handler();
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				showFullBannerFacebook();
			}
		}, timeDelay);
	}

	public static void showFullBannerFacebookFinishActivity(
			final Activity mActivity) {
		if (!isFacebook || !UtilLib.haveNetworkConnection(mActivity) || !interstitialAdFacebook.isAdLoaded()) {
			// Without ads, network or a loaded ad (whose dismissal would close it) the activity
			// closes at once.
			mActivity.finish();
			return;
		}
		// Replaces any stored interstitial listener, so dismissal or an error finishes the
		// activity and the earlier listener stops getting events.
		mIFullBannerFacebook = new IFullBannerFacebook() {
			@Override
			public void onInterstitialDisplayed() {
			}

			@Override
			public void onInterstitialDismissed() {
				mActivity.finish();
			}

			@Override
			public void onError() {
				mActivity.finish();
			}

			@Override
			public void onAdLoaded() {
			}

			@Override
			public void onAdClicked() {

			}
		};
		showFullBannerFacebook();
	}

	public static void handlerDelay(
			final IHandlerDelay mIHandlerDelay,
			int delay) {
		// Runs doWork on the calling thread's Looper after delay milliseconds; the Handler is
		// local, so the caller has no way to cancel the post.
		Handler mHandler = new Handler();
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				mIHandlerDelay.doWork();
			}
		}, delay);
	}
}
