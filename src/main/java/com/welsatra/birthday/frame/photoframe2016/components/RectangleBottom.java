/*
 * Bottom toolbar: a dark strip with a background sprite and six image buttons placed in equal
 * sixths of its width. When attached, it loads its textures, then builds the buttons and registers
 * each one as a touch area, with itself as the listener. Taps reach onClick, which hands each
 * action to the game object; the overlay button also moves a highlight behind itself or parks it
 * off-screen.
 */
package com.welsatra.birthday.frame.photoframe2016.components;

import com.welsatra.birthday.frame.photoframe2016.Config;
import com.welsatra.birthday.frame.photoframe2016.MainGame;
import com.welsatra.birthday.frame.photoframe2016.base.BaseButton;
import com.welsatra.birthday.frame.photoframe2016.myinterface.IButtonSprite;

import facebook.libs.MyLibUtil;
import facebook.libs.myinterface.IHandler;
import facebook.libs.util.UtilLib;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class RectangleBottom extends RectangleBaseNotClip implements IButtonSprite {
	ITextureRegion mbtnFrameTTR;
	ITextureRegion mbtnOverlayTTR;
	ITextureRegion mbtnGalleryTTR;
	ITextureRegion mbtnSaveTTR;
	ITextureRegion mbtnShareTTR;
	ITextureRegion mbtnMoreTTR;

	BaseButton btnFrame;
	BaseButton btnOverlay;
	BaseButton btnGallery;
	BaseButton btnSave;
	BaseButton btnShare;
	BaseButton btnMore;

	ITextureRegion mRectangleButtonTTR;
	Rectangle mRectangleSelect;

	public RectangleBottom(MainGame pMainGame, Scene pScene, float pX, float pY, float pWidth, float pHeight,
			VertexBufferObjectManager vbo) {
		super(pMainGame, pScene, pX, pY, pWidth, pHeight, vbo);

		// Colour channels are 0-255 values divided by 255 to give the 0-1 floats setColor takes.
		float R = 16 / 255f;
		float G = 27f / 255f;
		float B = 29f / 255f;
		setColor(R, G, B);
	}

	@Override
	public void loadResource() {
		// Every region is loaded through the game object, which gets the base class's atlas list
		// to record into.
		mbtnFrameTTR = mMainGame.loadTextureRegion("icon_tools/", "btnFrame.png", 100, 100, mListBitmapTextureAtlas);
		mbtnOverlayTTR = mMainGame.loadTextureRegion("icon_tools/", "btnOverlay.png", 100, 100, mListBitmapTextureAtlas);
		mbtnGalleryTTR = mMainGame
				.loadTextureRegion("icon_tools/", "btnGallery.png", 100, 100, mListBitmapTextureAtlas);
		mbtnSaveTTR = mMainGame.loadTextureRegion("icon_tools/", "btnSave.png", 100, 100, mListBitmapTextureAtlas);
		mbtnShareTTR = mMainGame.loadTextureRegion("icon_tools/", "btnShare.png", 100, 100, mListBitmapTextureAtlas);
		mbtnMoreTTR = mMainGame.loadTextureRegion("icon_tools/", "btnMore.png", 100, 100, mListBitmapTextureAtlas);
		mRectangleButtonTTR = mMainGame
				.loadTextureRegion("icon_tools/", "rectanglebuttom.png", 720, 100, mListBitmapTextureAtlas);
	}

	@Override
	public void onAttached() {
		super.onAttached();
		// Textures must load before the layout runs, because iniRectangleToolsBottom reads the
		// icon region's size and gives the regions to the sprites.
		loadResource();
		iniRectangleToolsBottom();
	}

	public void iniRectangleToolsBottom() {
		float pWidth = getWidth();
		float pHeight = getHeight();
		Sprite mRectangleButton = new Sprite(0, 0, pWidth, pHeight, mRectangleButtonTTR, mVertexBufferObjectManager);
		this.attachChild(mRectangleButton);

		// Each button gets one sixth of the width as its slot. The icon is scaled to that width,
		// or shrunk to the bar's height if it would be taller. For a 720x100 bar and a square
		// icon, the slot is 120 and the height 120 is over 100, so the button becomes 100x100. All
		// six buttons use the frame icon's aspect ratio.
		pWidth = getWidth() / 6;
		float pWidthStart = pWidth;
		pHeight = pWidth * mbtnFrameTTR.getHeight() / mbtnFrameTTR.getWidth();
		if (pHeight > getHeight()) {
			pWidth = getHeight();
			pHeight = mbtnFrameTTR.getHeight() * pWidth / mbtnFrameTTR.getWidth();
		}

		int index = 1;

		// Centres a button in slot index: the slot centre is index*slot - slot/2, then subtract
		// half the button width. With slot 120 and button 100, index 1 gives 120 - 60 - 50 = 10.
		float pX = index * pWidthStart - pWidthStart / 2 - pWidth / 2;
		float pY = getHeight() / 2 - pHeight / 2;

		// The highlight spans the full bar height and is attached before the buttons, so it draws
		// beneath them. It starts parked at x = -1000, outside the bar, until the overlay button
		// moves it.
		mRectangleSelect = new Rectangle(pX, 0, pWidth, getHeight(), mVertexBufferObjectManager);
		mRectangleSelect.setColor(22f / 255f, 48f / 255f, 53f / 255f);
		mRectangleSelect.setPosition(-1000, 0);
		attachChild(mRectangleSelect);

		pX = index * pWidthStart - pWidthStart / 2 - pWidth / 2;
		btnFrame = new BaseButton(pX, pY, pWidth, pHeight, mbtnFrameTTR, mVertexBufferObjectManager);
		btnFrame.setmIButtonSprite(this);
		mScene.registerTouchArea(btnFrame);
		attachChild(btnFrame);
		index++;

		pX = index * pWidthStart - pWidthStart / 2 - pWidth / 2;
		btnGallery = new BaseButton(pX, pY, pWidth, pHeight, mbtnGalleryTTR, mVertexBufferObjectManager);
		btnGallery.setmIButtonSprite(this);
		mScene.registerTouchArea(btnGallery);
		attachChild(btnGallery);
		index++;

		pX = index * pWidthStart - pWidthStart / 2 - pWidth / 2;
		btnOverlay = new BaseButton(pX, pY, pWidth, pHeight, mbtnOverlayTTR, mVertexBufferObjectManager);
		btnOverlay.setmIButtonSprite(this);
		mScene.registerTouchArea(btnOverlay);
		attachChild(btnOverlay);
		index++;

		pX = index * pWidthStart - pWidthStart / 2 - pWidth / 2;
		btnSave = new BaseButton(pX, pY, pWidth, pHeight, mbtnSaveTTR, mVertexBufferObjectManager);
		btnSave.setmIButtonSprite(this);
		mScene.registerTouchArea(btnSave);
		attachChild(btnSave);
		index++;

		pX = index * pWidthStart - pWidthStart / 2 - pWidth / 2;
		btnShare = new BaseButton(pX, pY, pWidth, pHeight, mbtnShareTTR, mVertexBufferObjectManager);
		btnShare.setmIButtonSprite(this);
		mScene.registerTouchArea(btnShare);
		attachChild(btnShare);

		// index is not incremented after the share button, so index + 1 places this button in the
		// sixth slot.
		pX = (index + 1) * pWidthStart - pWidthStart / 2 - pWidth / 2;
		btnMore = new BaseButton(pX, pY, pWidth, pHeight, mbtnMoreTTR, mVertexBufferObjectManager);
		btnMore.setmIButtonSprite(this);
		mScene.registerTouchArea(btnMore);
		attachChild(btnMore);
	}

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
	public Sprite onClick(final Sprite mSprite) {
		if (mSprite == btnFrame) {
			mMainGame.nextSelectImage();
		} else if (mSprite == btnGallery) {
			mMainGame.showDialogChooseImage();
		} else if (mSprite == btnOverlay) {
			// When clickButtonOverlay returns true, the highlight moves under the tapped button;
			// otherwise it goes back off-screen.
			MyLibUtil.handlerDoWork(new IHandler() {
				@Override
				public void doWork() {
					if (mMainGame.clickButtonOverlay()) {
						mRectangleSelect.setPosition(mSprite.getX(), mRectangleSelect.getY());
					} else {
						mRectangleSelect.setPosition(-1000, mRectangleSelect.getY());
					}
				}
			});
		} else if (mSprite == btnSave) {
			// The current time in milliseconds makes each capture's file name new; only the second
			// argument differs between save and share.
			mMainGame.capture(Config.NAME_PHOTO_SAVE + System.currentTimeMillis() + ".png", "SAVE", null, null);
		} else if (mSprite == btnShare) {
			mMainGame.capture(Config.NAME_PHOTO_SAVE + System.currentTimeMillis() + ".png", "SHARE", null, null);
		} else if (mSprite == btnMore) {
			UtilLib.nextMyListAppOnGooglePlay(mMainGame, Config.DEVELOPER);
		}
		return null;
	}

	@Override
	public Sprite onMoveOut(Sprite mSprite) {
		return null;
	}

	/**
	 * Parks the highlight at the same off-screen x it starts at; it needs iniRectangleToolsBottom
	 * to have created mRectangleSelect first.
	 */
	public void hideRectangleSelect() {
		mRectangleSelect.setPosition(-1000, mRectangleSelect.getY());
	}
}
