/*
 * Builds the top toolbar. On attach it loads its textures, then places a back button at the left,
 * a gift button at the right, and seven app icons running right to left. Each element is
 * registered as a touch area on the scene. Back and gift clicks arrive through the IButtonSprite
 * callbacks in onClick. Each app icon handles its own touches and opens the store details for the
 * package at its own index.
 */
package com.welsatra.birthday.frame.photoframe2016.components;

import com.welsatra.birthday.frame.photoframe2016.Config;
import com.welsatra.birthday.frame.photoframe2016.MainGame;
import com.welsatra.birthday.frame.photoframe2016.base.BaseButtonTop;
import com.welsatra.birthday.frame.photoframe2016.myinterface.IButtonSprite;

import facebook.libs.util.UtilLib;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class RectangleTop extends RectangleBaseAndClipping implements IButtonSprite {

	Scene mScene;
	Rectangle mRectangleSticker, mRectangleFrame;
	RectangleImage mRectangleImage;

	ITextureRegion mBackTTR, mGiftTTR;

	ITextureRegion[] mArrApp;
	BaseButtonTop btnBack, btnGift;
	/**
	 * Sizes the texture array, the sprite array and both loops. It must match the seven package
	 * strings and the app1…app7 image files.
	 */
	int TOTAL_APPS = 7;

	public RectangleTop(MainGame pMainGame, Scene pScene, float pX, float pY, float pWidth, float pHeight, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pMainGame, pScene, pX, pY, pWidth, pHeight, pVertexBufferObjectManager);

		float R = (float) 16 / 255;
		float G = (float) 27 / 255;
		float B = (float) 29 / 255;
		setColor(R, G, B);

		mScene = pScene;
	}

	@Override
	public void loadResource() {
		mArrApp = new ITextureRegion[TOTAL_APPS];
		mBackTTR = mMainGame.loadTextureRegion("icon_tools/", "btnBack.png", 100, 100, mListBitmapTextureAtlas);
		mGiftTTR = mMainGame.loadTextureRegion("icon_tools/", "btnGift.png", 100, 100, mListBitmapTextureAtlas);
		for (int i = 0; i < TOTAL_APPS; i++) {
			// File names run from "app1.png" to "app7.png", using index i+1.
			mArrApp[i] = mMainGame.loadTextureRegion("Top/", "app" + (i + 1) + ".png", 100, 100, mListBitmapTextureAtlas);
		}
	}

	@Override
	public void onAttached() {
		super.onAttached();
		// Textures must be loaded before layout, because the widths below come from their sizes.
		loadResource();

		float pX = 0;
		float pY = 0;
		float pHeight = getHeight();
		// Buttons are as tall as the bar, with their width set by the texture's aspect ratio.
		// Example: a 60-high bar and a 100×100 texture give a width of 60.
		float pWidth = pHeight * mBackTTR.getWidth() / mBackTTR.getHeight();
		btnBack = new BaseButtonTop(pX, pY, pWidth, pHeight, mBackTTR, mVertexBufferObjectManager);
		attachChild(btnBack);
		btnBack.setmIButtonSprite(this);
		mScene.registerTouchArea(btnBack);
		btnBack.setScale(0.9f);

		pX = getWidth() - pWidth - 5;
		btnGift = new BaseButtonTop(pX, pY, pWidth, pHeight, mGiftTTR, mVertexBufferObjectManager);
		attachChild(btnGift);
		btnGift.setmIButtonSprite(this);
		mScene.registerTouchArea(btnGift);
		btnGift.setScale(0.9f);

		addButtonMoreApps();
	}

	public void addButtonMoreApps() {
		// Parallel to mArrApp: icon i opens the entry at index i.
		final String[] mArrApp_Str = { "com.welsatra.brickgame.breakbrick", "com.amazingapp.jewels.jewel2015", "com.amazingapp.photo.collage.art", "com.amazingapp.grid.picture.collage", "com.amazingapp.picture.grid.art.frame", "com.candy.star.mainia", "com.dggame.goldminer2016" };
		Sprite[] mArrApp_SP = new Sprite[TOTAL_APPS];
		float pHeight = getHeight();
		float pWidth = pHeight * mArrApp[0].getWidth() / mArrApp[0].getHeight();
		// Example: an 800-wide bar with 60-wide icons puts the first icon at x=680, then 620, and
		// so on down to 320.
		float pX_START = getWidth() - btnGift.getWidth();
		float pX = pX_START - pWidth;
		float pY = 0;
		// app icons are laid out right to left, starting left of the gift button
		for (int i = 0; i < TOTAL_APPS; i++) {
			final int index = i;
			// Down shrinks the icon from 0.9 to 0.8 and arms it. Up while armed restores the size
			// and opens the details. Moving to within 1 unit of an edge restores the size once and
			// disarms the icon.
			mArrApp_SP[i] = new Sprite(pX, pY, pWidth, pHeight, mArrApp[i], getVertexBufferObjectManager()) {
				boolean isUp = true;

				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
					if (pSceneTouchEvent.isActionDown()) {
						animation(this, 0.9f, 0.8f);
						isUp = true;
					} else if (pSceneTouchEvent.isActionUp()) {
						if (isUp == true) {
							animation(this, 0.8f, 0.9f);

							UtilLib.showDetailApp(mMainGame, mArrApp_Str[index]);
						}
					} else if (pSceneTouchEvent.isActionMove()) {
						if (pTouchAreaLocalX < 1 || pTouchAreaLocalX > this.getWidth() - 1 || pTouchAreaLocalY < 1 || pTouchAreaLocalY > this.getHeight() - 1) {
							if (isUp == true) {
								animation(this, 0.8f, 0.9f);
							}
							isUp = false;
						}
					} else if (pSceneTouchEvent.isActionOutside()) {
					}
					return true;
				}
			};
			pX = mArrApp_SP[i].getX() - pWidth;
			attachChild(mArrApp_SP[i]);
			mArrApp_SP[i].setScale(0.9f);
			mScene.registerTouchArea(mArrApp_SP[i]);
		}
	}

	/**
	 * Fades from 0 to 1 over one second while scaling 0.8→1.2→1 in two half-second steps, all at
	 * once.
	 */
	public void animation(Rectangle mRectangle) {
		AlphaModifier mAlphaModifier = new AlphaModifier(1f, 0f, 1f);
		ScaleModifier mScaleModifier1 = new ScaleModifier(0.5f, 0.8f, 1.2f);
		ScaleModifier mScaleModifier2 = new ScaleModifier(0.5f, 1.2f, 1f);
		SequenceEntityModifier mEntityModifier = new SequenceEntityModifier(mScaleModifier1, mScaleModifier2);
		ParallelEntityModifier mParallelEntityModifier = new ParallelEntityModifier(mAlphaModifier, mEntityModifier);
		mRectangle.registerEntityModifier(mParallelEntityModifier);
	}

	/**
	 * A quick 0.05-second scale tween, used for the press feedback on app icons.
	 */
	public void animation(Sprite mSprite, float start, float end) {
		float pDuration = 0.05f;
		ScaleModifier mScaleModifier = new ScaleModifier(pDuration, start, end);
		mSprite.registerEntityModifier(mScaleModifier);
	}

	public void setColorActive(Rectangle mRectangle) {
		float R = (float) 10 / 255;
		float G = (float) 113 / 255;
		float B = (float) 161 / 255;
		mRectangle.setColor(R, G, B);
	}

	public void setColorNotActive(Rectangle mRectangle) {
		float R = (float) 49 / 255;
		float G = (float) 48 / 255;
		float B = (float) 48 / 255;
		mRectangle.setColor(R, G, B);
	}

	/**
	 * Only onClick acts; the other callbacks do nothing and return null.
	 */
	@Override
	public Sprite onDown(Sprite mSprite) {
		return null;
	}

	@Override
	public Sprite onUp(Sprite mSprite) {
		return null;
	}

	@Override
	public Sprite onMove(Sprite mSprite) {
		return null;
	}

	@Override
	public Sprite onClick(Sprite mSprite) {
		// Identifies the button by comparing references.
		if (mSprite == btnBack) {
			mMainGame.onBackPressed();
		} else if (mSprite == btnGift) {

			UtilLib.nextMyListAppOnGooglePlay(mMainGame, Config.DEVELOPER);
		}
		return null;
	}

	@Override
	public Sprite onMoveOut(Sprite mSprite) {
		return null;
	}

	public RectangleImage getmRectangleImage() {
		return mRectangleImage;
	}

	public void setmRectangleImage(RectangleImage mRectangleImage) {
		this.mRectangleImage = mRectangleImage;
	}

}
