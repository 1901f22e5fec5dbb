package com.welsatra.birthday.frame.photoframe2016;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.welsatra.birthday.frame.photoframe2016.adapter.AdapterImage;
import com.welsatra.birthday.frame.photoframe2016.components.RectangleBottom;
import com.welsatra.birthday.frame.photoframe2016.components.RectangleFrame;
import com.welsatra.birthday.frame.photoframe2016.components.RectangleImage;
import com.welsatra.birthday.frame.photoframe2016.components.RectangleOver;
import com.welsatra.birthday.frame.photoframe2016.components.RectangleTop;
import com.baselib.base.BaseGame;
import com.baselib.myconfig.ConfigScreen;
import com.baselib.mylog.Log;

import facebook.libs.MyLibUtil;
import facebook.libs.util.UtilLib;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.util.ScreenGrabber;
import org.andengine.util.color.Color;

/**
 * The editor: the top bar, the work area (photo panel, frame above it, RectangleOver above that)
 * and the tool bar at the bottom.
 */
public class MainGame extends BaseGame {
	public static boolean isSave = false;
	static final int REQUEST_FRAME = 1, REQUEST_GALLERY = 2, REQUEST_CAMERA = 3;

	RectangleTop mRectangleTop;
	RectangleImage mRectangleImage;
	RectangleFrame mRectangleFrame;
	RectangleOver mRectangleOver;
	RectangleBottom mRectangleBottom;
	ScreenGrabber mScreenGrabber;
	boolean isOverlay = false;

	/**
	 * The same options as StartScene's, from the screen settings it left in ConfigScreen.
	 */
	@Override
	public EngineOptions onCreateEngineOptions() {
		setMultiTouch(true);
		mCamera = new Camera(0, 0, ConfigScreen.SCREENWIDTH, ConfigScreen.SCREENHEIGHT);
		mEngineOptions = new EngineOptions(true, ConfigScreen.mScreenOrientation, ConfigScreen.mRatioResolutionPolicy,
				mCamera);
		mEngineOptions.getAudioOptions().setNeedsSound(true);
		mEngineOptions.getAudioOptions().setNeedsMusic(true);
		mEngineOptions.getTouchOptions().setNeedsMultiTouch(isMultiTouch);
		mEngineOptions.getRenderOptions().setDithering(true);
		mEngineOptions.getRenderOptions().setMultiSampling(true);
		return mEngineOptions;
	}

	@Override
	public void createResources() {
	}

	@Override
	public void createScene() {
		mainScene.setTouchAreaBindingOnActionDownEnabled(true);
		mainScene.setOnAreaTouchTraversalFrontToBack();

		// The top bar holds nine square buttons across; the tool bar keeps its 720x100 art's ratio.
		float pWidth = ConfigScreen.SCREENWIDTH;
		float pHeightTop = pWidth / 9;
		float pHeightBottom = pWidth * 100 / 720;
		float pHeightWork = ConfigScreen.SCREENHEIGHT - pHeightTop - pHeightBottom;

		mRectangleTop = new RectangleTop(this, mainScene, 0, 0, pWidth, pHeightTop, mVertexBufferObjectManager);
		mainScene.attachChild(mRectangleTop);

		mRectangleImage = new RectangleImage(this, mainScene, 0, pHeightTop, pWidth, pHeightWork,
				mVertexBufferObjectManager);
		mRectangleImage.loadResource();
		mainScene.attachChild(mRectangleImage);
		mainScene.registerTouchArea(mRectangleImage);
		mRectangleTop.setmRectangleImage(mRectangleImage);

		// The z-indices keep this order when overlay mode lifts the photo panel and puts it back.
		mRectangleFrame = new RectangleFrame(this, mainScene, 0, pHeightTop, pWidth, pHeightWork,
				mVertexBufferObjectManager);
		mRectangleFrame.setZIndex(1);
		mainScene.attachChild(mRectangleFrame);
		mRectangleOver = new RectangleOver(this, mainScene, 0, pHeightTop, pWidth, pHeightWork,
				mVertexBufferObjectManager);
		mRectangleOver.setColor(Color.TRANSPARENT);
		mRectangleOver.setZIndex(2);
		mainScene.attachChild(mRectangleOver);

		mRectangleBottom = new RectangleBottom(this, mainScene, 0, ConfigScreen.SCREENHEIGHT - pHeightBottom, pWidth,
				pHeightBottom, mVertexBufferObjectManager);
		mainScene.attachChild(mRectangleBottom);

		mScreenGrabber = new ScreenGrabber();
		mainScene.attachChild(mScreenGrabber);
	}

	public void nextSelectImage() {
		startActivityForResult(new Intent(this, SelectImage.class), REQUEST_FRAME);
	}

	public void showDialogChooseImage() {
		new AlertDialog.Builder(this).setTitle(R.string.choose_image)
				.setItems(R.array.choose_image_from, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (which == 0) {
							startActivityForResult(new Intent(Intent.ACTION_PICK,
									MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_GALLERY);
						} else {
							startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
						}
					}
				}).show();
	}

	/**
	 * The frame chosen in SelectImage, or the photo from the gallery or the camera (the camera
	 * hands back a small picture in its "data" extra).
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_OK || data == null) {
			return;
		}
		try {
			if (requestCode == REQUEST_FRAME) {
				InputStream ims = getAssets().open(Config.FOLDER_FRAME + data.getIntExtra(AdapterImage.EXTRA_FRAME, 1) + ".png");
				mRectangleFrame.reLoad(BitmapFactory.decodeStream(ims));
				ims.close();
			} else if (requestCode == REQUEST_GALLERY) {
				InputStream ims = getContentResolver().openInputStream(data.getData());
				mRectangleImage.reLoad(fitWorkArea(BitmapFactory.decodeStream(ims)));
				ims.close();
			} else if (requestCode == REQUEST_CAMERA) {
				mRectangleImage.reLoad(fitWorkArea((Bitmap) data.getExtras().get("data")));
			}
		} catch (IOException e) {
			Log.e("", "onActivityResult " + e);
		}
	}

	/**
	 * Scales the photo down, keeping its ratio, to fit the work area; a smaller one stays as it is.
	 */
	Bitmap fitWorkArea(Bitmap mBitmap) {
		float scale = Math.min(mRectangleImage.getWidth() / mBitmap.getWidth(),
				mRectangleImage.getHeight() / mBitmap.getHeight());
		if (scale >= 1) {
			return mBitmap;
		}
		return UtilLib.getResizedBitmap(mBitmap, Math.round(mBitmap.getWidth() * scale),
				Math.round(mBitmap.getHeight() * scale));
	}

	/**
	 * In overlay mode the photo panel is drawn above the frame, so the photo can be placed.
	 */
	public boolean clickButtonOverlay() {
		isOverlay = !isOverlay;
		mRectangleImage.setZIndex(isOverlay ? 3 : 0);
		mainScene.sortChildren();
		return isOverlay;
	}

	/**
	 * Grabs the work area at the next update, overlay mode left first so the frame is on top. SAVE
	 * writes it to the album as fileName; SHARE writes the share file and offers it to other apps.
	 */
	public void capture(final String fileName, final String type, Object mObject1, Object mObject2) {
		if (isOverlay) {
			clickButtonOverlay();
			mRectangleBottom.hideRectangleSelect();
		}
		mScreenGrabber.grab(Math.round(mRectangleImage.getX()), Math.round(mRectangleImage.getY()),
				Math.round(mRectangleImage.getWidth()), Math.round(mRectangleImage.getHeight()),
				new ScreenGrabber.IScreenGrabberCallback() {
					@Override
					public void onScreenGrabbed(Bitmap pBitmap) {
						if (type.equals("SAVE")) {
							MyFile.saveFile(pBitmap, Config.PATH_FILE_ROOT + fileName);
							isSave = true;
						} else if (type.equals("SHARE")) {
							String path = Config.PATH_FILE_TMP + Config.NAME_FILE_SHARE;
							MyFile.saveFile(pBitmap, path);
							Intent mIntent = new Intent(Intent.ACTION_SEND);
							mIntent.setType("image/png");
							mIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
							startActivity(Intent.createChooser(mIntent, getString(R.string.share)));
						}
					}
				});
	}

	@Override
	public void onBackPressed() {
		MyLibUtil.showFullBannerFacebookFinishActivity(this);
	}
}
