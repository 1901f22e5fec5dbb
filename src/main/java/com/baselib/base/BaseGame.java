package com.baselib.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import facebook.libs.MyLibUtil;

import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.bitmap.BitmapTextureFormat;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.SimpleBaseGameActivity;

/**
 * Base of the game screens: mainScene exists before createResources and createScene run, and
 * becomes the engine's scene.
 */
public abstract class BaseGame extends SimpleBaseGameActivity {
	protected HUD mHud;
	protected Camera mCamera;
	protected EngineOptions mEngineOptions;
	protected Scene mainScene;
	protected boolean isMultiTouch;
	public VertexBufferObjectManager mVertexBufferObjectManager;
	LinearLayout mLayoutFacebook;

	public abstract void createResources();

	public abstract void createScene();

	public void setMultiTouch(boolean isMultiTouch) {
		this.isMultiTouch = isMultiTouch;
	}

	@Override
	protected void onCreateResources() {
		mVertexBufferObjectManager = getVertexBufferObjectManager();
		mainScene = new Scene();
		createResources();
	}

	@Override
	protected Scene onCreateScene() {
		createScene();
		return mainScene;
	}

	/**
	 * An atlas of width x height holding assets/<folder><file>, loaded and added to list.
	 */
	public ITextureRegion loadTextureRegion(String folder, String file, int width, int height,
			ArrayList<BitmapTextureAtlas> list) {
		BitmapTextureAtlas mBitmapTextureAtlas = new BitmapTextureAtlas(getTextureManager(), width, height,
				BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR);
		ITextureRegion mITextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(mBitmapTextureAtlas,
				this, folder + file, 0, 0);
		mBitmapTextureAtlas.load();
		list.add(mBitmapTextureAtlas);
		return mITextureRegion;
	}

	/** Detaches at the next update, so no entity leaves the tree while it is being walked. */
	public void removeEntity(final IEntity mIEntity) {
		runOnUpdateThread(new Runnable() {
			@Override
			public void run() {
				mIEntity.detachSelf();
			}
		});
	}

	/**
	 * A Facebook banner over the render view at gravity, hidden until setVisiableFacebook(true).
	 * Nothing is shown while MyLibUtil's Facebook switch is off.
	 */
	public void addBannerFacebook(String key, int gravity) {
		mLayoutFacebook = new LinearLayout(this);
		mLayoutFacebook.setId(View.generateViewId());
		mLayoutFacebook.setVisibility(View.GONE);
		addContentView(mLayoutFacebook, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
		MyLibUtil.addBannerFacebookForLinearLayoutView(this, mLayoutFacebook.getId(), mLayoutFacebook, key);
	}

	public void setVisiableFacebook(boolean isVisiable) {
		mLayoutFacebook.setVisibility(isVisiable ? View.VISIBLE : View.GONE);
	}
}
