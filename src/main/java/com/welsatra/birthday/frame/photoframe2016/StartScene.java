/*
 * Start-menu activity built on AndEngine. onCreate sets up the ad library, the file helper, the
 * more-apps dialog and a Loading view, and that view's callbacks drive the rest of the flow.
 * createScene hides the loading view three seconds after it runs. Once the view reports that it is
 * shown, attach lays out the menu on a transparent full-screen rectangle, using the textures from
 * createResources and scaling each sprite from a 720-pixel-wide design. addButtonTop then fills
 * the bgApp panel with a grid of app icons. The Start and Album buttons set the shared
 * isClickButton flag to block repeat taps, and onResume clears it.
 */
package com.welsatra.birthday.frame.photoframe2016;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;

import com.welsatra.birthday.frame.photoframe2016.dialog.DialogAbout;
import com.welsatra.birthday.frame.photoframe2016.myinterface.ILoading;
import com.baselib.base.BaseGame;
import com.baselib.myconfig.ConfigScreen;
import com.baselib.mylog.Log;

import facebook.libs.MyLibUtil;
import facebook.libs.myinterface.IHandler;
import facebook.libs.util.UtilLib;

import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.util.color.Color;

public class StartScene extends BaseGame {
	ProgressDialog mProgressDialog;
	public static int PW =0;
	
	//TexureRegion
	ITextureRegion btnStart,btnAlbum,btnMore,bgApp,photo,bg,btnGift,btnSetting;
	/**
	 * Icon regions, one per TOTAL_APPS, loaded from app1.png upward; addButtonTop reads this array
	 * in step with its package-name array.
	 */
	ITextureRegion[] mArrApp;
	/**
	 * Every loadTextureRegion call in createResources adds to this one list.
	 */
	ArrayList<BitmapTextureAtlas> mListBitmapTextureAtlas;
	
	/**
	 * Its ILoading callbacks trigger attach when it shows and the full-screen ad when it closes.
	 */
	Loading mLoading;
	/**
	 * Kept as a field because addButtonTop sizes the icon grid from it and attaches the icons to
	 * it as children.
	 */
	Sprite bgApp_SP;
	/**
	 * Root of the menu; every sprite except the app icons hangs off it.
	 */
	Rectangle mRectangle;
	/**
	 * Bottom strip, in pixels, left free for the banner; set in attach from 50 dp.
	 */
	float PH_ADMOB =0;
	
	/**
	 * Shown by onBackPressed instead of leaving the activity.
	 */
	DialogMoreAppViewPage mDialogMoreAppViewPage;
	
	/**
	 * Shared lock: set by Start and Album on release, checked by Start, Album and More, and reset
	 * in attach and onResume. Without the onResume reset, those buttons would stay dead after
	 * returning from the opened activity.
	 */
	boolean isClickButton=false;
	
	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		MyLibUtil.clear();
		MyLibUtil.setFacebook(true);
		super.onCreate(pSavedInstanceState);
		
		MyFile.ini(this);
		MyLibUtil.iniFullBannerFacebook(StartScene.this, Config.keyFacebook);
		mDialogMoreAppViewPage = new DialogMoreAppViewPage(this);
		mLoading = new Loading(this);
		// The callback is registered before showLoading so that showLoadingCompleted can reach
		// attach.
		mLoading.setmILoading(mILoading_StartScene);
		mLoading.showLoading(true);
	}
	
	@Override
	protected void onSetContentView() {
		super.onSetContentView();
		// The banner sits at the bottom, which is why attach lifts bgApp above PH_ADMOB.
		addBannerFacebook(Config.keyFacebook, Gravity.BOTTOM);
	}
		
	ILoading mILoading_StartScene = new ILoading() {
		
		@Override
		public void showLoadingCompleted() {
			attach();
		}
		
		@Override
		public void closeLoadingCompleted() {
			MyLibUtil.showFullBannerFacebook();
			setVisiableFacebook(true);
		}
	};
	
	
	@Override
	public EngineOptions onCreateEngineOptions() {
		setMultiTouch(true);
		mHud = new HUD();
		WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
		Display display = windowManager.getDefaultDisplay();
		// Display size goes into the static ConfigScreen fields that attach and addButtonTop use
		// for all layout. The camera below matches it, so scene units are screen pixels.
		ConfigScreen.SCREENHEIGHT = display.getHeight();
		ConfigScreen.SCREENWIDTH = display.getWidth();
		
		Log.e("","ConfigScreen.SCREENWIDTH = "+ConfigScreen.SCREENWIDTH+" ConfigScreen.SCREENHEIGHT = "+ConfigScreen.SCREENHEIGHT);
		
		mCamera = new Camera(0, 0,
				ConfigScreen.SCREENWIDTH,
				ConfigScreen.SCREENHEIGHT);
		ConfigScreen.mRatioResolutionPolicy = new RatioResolutionPolicy(ConfigScreen.SCREENWIDTH,ConfigScreen.SCREENHEIGHT);
		ConfigScreen.mScreenOrientation = ScreenOrientation.PORTRAIT_FIXED;
		mEngineOptions = new EngineOptions(true, ConfigScreen.mScreenOrientation,
				ConfigScreen.mRatioResolutionPolicy
		,mCamera);
		
		mEngineOptions.getAudioOptions().setNeedsSound(true);
		mEngineOptions.getAudioOptions().setNeedsMusic(true);
		mEngineOptions.getTouchOptions().setNeedsMultiTouch(isMultiTouch);
		mEngineOptions.getRenderOptions().setDithering(true);
		mEngineOptions.getRenderOptions().setMultiSampling(true);
		
		Log.e("", "onCreateEngineOptions");
		return mEngineOptions;
	}
	

	@Override
	public void createScene() {
		// The Handler created inside doWork uses the looper of the thread doWork runs on, and
		// hides the loading view after 3000 ms.
		MyLibUtil.handlerDoWork(new IHandler() {
			
			@Override
			public void doWork() {
				Handler mHandler = new Handler();
				mHandler.postDelayed(new Runnable() {
					
					@Override
					public void run() {
						mLoading.hideLoading(true);
					}
				}, 3000);
			}
		});
	}
	
	
	/**
	 * Sizes both the texture array and the sprite array, so it must not exceed the 15 package
	 * names in addButtonTop.
	 */
	int TOTAL_APPS =15;	
	void attach()
	{
		isClickButton = false;
		// With binding on, move and up events keep going to the sprite that got the down event
		// even outside its bounds, which the drag-out checks in each button rely on. Front-to-back
		// traversal gives the topmost sprite the touch first.
		mainScene.setTouchAreaBindingOnActionDownEnabled(true);
		mainScene.setOnAreaTouchTraversalFrontToBack();
		
		mRectangle = new Rectangle(0, 0, ConfigScreen.SCREENWIDTH, ConfigScreen.SCREENHEIGHT, getVertexBufferObjectManager());
		mRectangle.setColor(Color.TRANSPARENT);
		mainScene.attachChild(mRectangle);
		
		// add background
		Sprite bg_SP = new Sprite(0, 0,bg, getVertexBufferObjectManager());
		bg_SP.setWidth(ConfigScreen.SCREENWIDTH);
		bg_SP.setHeight(ConfigScreen.SCREENHEIGHT);
		mRectangle.attachChild(bg_SP);
		
		//Add button Setting
		float pWidth = ConfigScreen.SCREENWIDTH*btnSetting.getWidth()/720;
		float pHeight = btnSetting.getHeight()*pWidth/btnSetting.getWidth();
		float pX = 5;
		float pY = 5;
		//Button Setting (Nút About)
		Sprite btnSetting_SP = new Sprite(pX, pY, pWidth,pHeight, btnSetting,getVertexBufferObjectManager())
		{
			// isUp is true after a down event. It turns false once the finger drags within 1 pixel
			// of the edge or beyond, so the release then does nothing. Down shrinks the sprite
			// from 1.0 to 0.8 and release restores it.
			boolean isUp = true;
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionDown())
				{
					animation(this, 1.0f, 0.8f);
					isUp = true;
				}
				else if(pSceneTouchEvent.isActionUp())
				{
					if(isUp)
					{
						animation(this, 0.8f, 1.0f);
						MyLibUtil.handlerDoWork(new IHandler() {
							
							@Override
							public void doWork() {
								DialogAbout mDialogAbout = new DialogAbout(StartScene.this);
								mDialogAbout.show();
							}
						});
					}
				}else if(pSceneTouchEvent.isActionMove()){
					// Local coordinates run past the sprite's size when a bound touch leaves it,
					// and this test catches that.
					if(pTouchAreaLocalX<1 || pTouchAreaLocalX >this.getWidth()-1 || pTouchAreaLocalY<1||  pTouchAreaLocalY > this.getHeight()-1)
					{
						if(isUp)
						{
							animation(this, 0.8f, 1.0f);
						}
						isUp = false;
					}
				}
				else if(pSceneTouchEvent.isActionOutside())
				{
				}
				// Returns true for every event, so the touch is consumed here.
				return true;
			}
		};
		mainScene.registerTouchArea(btnSetting_SP);
		mRectangle.attachChild(btnSetting_SP);
		
		//Button add Gift (Btn See More)
		pX = ConfigScreen.SCREENWIDTH -pWidth-5;
		Sprite btnGift_SP = new Sprite(pX, pY, pWidth,pHeight, btnGift,getVertexBufferObjectManager())
		{
			boolean isUp = true;
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				if(pSceneTouchEvent.isActionDown())
				{
					animation(this, 1.0f, 0.8f);
					isUp = true;
				}
				else if(pSceneTouchEvent.isActionUp())
				{
					if(isUp)
					{
						animation(this, 0.8f, 1.0f);
						UtilLib.nextMyListAppOnGooglePlay(StartScene.this, Config.DEVELOPER);
					}
				}
				else if(pSceneTouchEvent.isActionMove())
				{
					if(pTouchAreaLocalX<1 || pTouchAreaLocalX >this.getWidth()-1 || pTouchAreaLocalY<1||  pTouchAreaLocalY > this.getHeight()-1)
					{
						if(isUp)
						{
							animation(this, 0.8f, 1.0f);
						}
						isUp = false;
					}
				}
				else if(pSceneTouchEvent.isActionOutside())
				{
				}
				return true;
			}
		};
		mainScene.registerTouchArea(btnGift_SP);
		mRectangle.attachChild(btnGift_SP);
		
		//Chèn image photo
		pWidth = ConfigScreen.SCREENWIDTH*photo.getWidth()/720;
		pHeight = photo.getHeight()*pWidth/photo.getWidth();
		pX = ConfigScreen.SCREENWIDTH/2-pWidth/2;
		pY = 0;
		Sprite photo_SP = new Sprite(pX, pY,pWidth,pHeight,photo, getVertexBufferObjectManager())
		{
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Fires on touch down, with no release or drag-out check.
				if(pSceneTouchEvent.isActionDown())
            	{
					UtilLib.nextMyListAppOnGooglePlay(StartScene.this, Config.DEVELOPER);
            	}
				return true;
			}
		};
		mainScene.registerTouchArea(photo_SP);
		mRectangle.attachChild(photo_SP);
		
		//Ad Mob
		PH_ADMOB = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
		        50, getResources().getDisplayMetrics());
		
		//chèn hình bgApp
		pWidth = ConfigScreen.SCREENWIDTH*bgApp.getWidth()/720;
		pHeight = bgApp.getHeight()*pWidth/bgApp.getWidth();
		pX = ConfigScreen.SCREENWIDTH/2-pWidth/2;
		// Puts the bottom of bgApp exactly PH_ADMOB above the screen bottom.
		pY = ConfigScreen.SCREENHEIGHT-PH_ADMOB-pHeight;
		
		bgApp_SP = new Sprite(pX, pY,pWidth,pHeight,bgApp, getVertexBufferObjectManager());
		mRectangle.attachChild(bgApp_SP);
		
		//Khoảng cách trống giữa photo và btnStart
		//Khoảng cách trống giữa bgApp và btnMenu
		float DISTANCE = ConfigScreen.SCREENHEIGHT-PH_ADMOB-bgApp_SP.getHeight()-photo_SP.getHeight();
		//Tiến tới btnStart
		float pY_Start = photo_SP.getHeight();
		
		//Chèn btnStart
		//182 x 177
		pWidth = ConfigScreen.SCREENWIDTH*btnStart.getWidth()/720;
		pHeight = btnStart.getHeight()*pWidth/btnStart.getWidth();
		pX = ConfigScreen.SCREENWIDTH/2-pWidth/2;
		// Centers Start on the first quarter of that gap, e.g. 382.5 + 719/4 = 562.25, minus half
		// the button height.
		pY = pY_Start+DISTANCE/4-pHeight/2;
		Sprite btnStart_SP = new Sprite(pX, pY,pWidth,pHeight,btnStart, getVertexBufferObjectManager()){
				
			boolean isUp = true;
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{	
				// While locked, returns false so this sprite does not consume the touch.
				if(isClickButton)
				{
					return false;
				}
				if(pSceneTouchEvent.isActionDown())
				{
					animation(this, 1.0f, 0.8f);
					isUp = true;
				}
				else if(pSceneTouchEvent.isActionUp())
				{
					if(isUp)
					{
						// Set before nextMainGame so further taps are ignored while the new
						// activity starts.
						isClickButton = true;
						animation(this, 0.8f, 1.0f);
						nextMainGame();
					}
				}else if(pSceneTouchEvent.isActionMove()){
					if(pTouchAreaLocalX<1 || pTouchAreaLocalX >this.getWidth()-1 || pTouchAreaLocalY<1||  pTouchAreaLocalY > this.getHeight()-1)
					{
						if(isUp)
						{
							animation(this, 0.8f, 1.0f);
						}
						isUp = false;
					}
				}
				else if(pSceneTouchEvent.isActionOutside())
				{
				}
				return true;
			}
		};

		mainScene.registerTouchArea(btnStart_SP);
		mRectangle.attachChild(btnStart_SP);
		
		//Chèn btnAlbum  -- Album Photo
		//182 x 177
		pWidth = ConfigScreen.SCREENWIDTH*btnAlbum.getWidth()/720;
		pHeight = btnAlbum.getHeight()*pWidth/btnAlbum.getWidth();
		// Album is centered at a quarter of the screen width and at three quarters of the gap's
		// height.
		pX = ConfigScreen.SCREENWIDTH/4-pWidth/2;
		pY = pY_Start+DISTANCE/2+DISTANCE/4-pHeight/2;
		Sprite btnAlbum_SP = new Sprite(pX, pY,pWidth,pHeight,btnAlbum, getVertexBufferObjectManager()) 
		{
			boolean isUp = true;
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{	
				if(isClickButton)
				{
					return false;
				}
				if(pSceneTouchEvent.isActionDown())
				{
					animation(this, 1.0f, 0.8f);
					isUp = true;
				}
				else if(pSceneTouchEvent.isActionUp())
				{
					if(isUp)
					{
						isClickButton = true;
						animation(this, 0.8f, 1.0f);
						nextMyPhoto();
					}
				}else if(pSceneTouchEvent.isActionMove()){
					if(pTouchAreaLocalX<1 || pTouchAreaLocalX >this.getWidth()-1 || pTouchAreaLocalY<1||  pTouchAreaLocalY > this.getHeight()-1)
					{
						if(isUp)
						{
							animation(this, 0.8f, 1.0f);
						}
						isUp = false;
					}
				}
				else if(pSceneTouchEvent.isActionOutside())
				{
				}
				return true;
			}
		};
		
		mainScene.registerTouchArea(btnAlbum_SP);
		mRectangle.attachChild(btnAlbum_SP);
		
		//Chèn btnMore
		//182 x 177
		pX = ConfigScreen.SCREENWIDTH/2+ConfigScreen.SCREENWIDTH/4-pWidth/2;
		Sprite btnMore_SP = new Sprite(pX, pY,pWidth,pHeight,btnMore, getVertexBufferObjectManager()) 
		{
			boolean isUp = true;
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{	
				// More honours the lock but never sets it.
				if(isClickButton)
				{
					return false;
				}
				if(pSceneTouchEvent.isActionDown())
				{
					animation(this, 1.0f, 0.8f);
					isUp = true;
				}
				else if(pSceneTouchEvent.isActionUp())
				{
					if(isUp)
					{
						animation(this, 0.8f, 1.0f);
						UtilLib.nextMyListAppOnGooglePlay(StartScene.this, Config.DEVELOPER);
					}
				}else if(pSceneTouchEvent.isActionMove()){
					if(pTouchAreaLocalX<1 || pTouchAreaLocalX >this.getWidth()-1 || pTouchAreaLocalY<1||  pTouchAreaLocalY > this.getHeight()-1)
					{
						if(isUp)
						{
							animation(this, 0.8f, 1.0f);
						}
						isUp = false;
					}
				}
				else if(pSceneTouchEvent.isActionOutside())
				{
				}
				return true;
			}
		};
		
		mainScene.registerTouchArea(btnMore_SP);
		mRectangle.attachChild(btnMore_SP);
		
		
		// Must run after bgApp_SP is assigned above, since the icon grid is positioned inside it.
		addButtonTop();
	}
	
	/**
	 * Each call registers a new 0.05-second scale modifier from start to end on the sprite.
	 */
	public void animation(Sprite mSprite,float start,float end){
		float pDuration =0.05f;
		ScaleModifier mScaleModifier = new ScaleModifier(pDuration, start, end);
		mSprite.registerEntityModifier(mScaleModifier);
	}
	
	public void addButtonTop()
	{
		//Chèn hình App
		String[] mArrApp_Str = new String[]{
		"com.welsatra.brickgame.breakbrick",
		"com.amazingapp.jewels.jewel2015",
		"com.amazingapp.picture.grid.art.frame",
		"com.amazingapp.grid.picture.collage",
		"com.amazingapp.picture.grid.collage",
		"com.amazingapp.photo.collage.frame",
		"com.amazingapp.photo.collage.art",
		
		"com.amazingapp.romantic.photo.collage",
		"com.amazingapp.cute.photo.collage",
		"com.amazingapp.photocollage2015.photoframe",
		"com.amazingapp.beautiful.frame.collage",
		"com.amazingapp.grid.camera.collage",
		"com.amazingapp.picture.collage.photocollage2015",
		"com.amazingapp.love.photo.collage",
		"com.amazingapp.beauty.collage.camera"		
		};
		
		Sprite[] mArrApp_SP = new Sprite[TOTAL_APPS];
		// All icons take the first icon's size; every icon texture is loaded at 120x120.
		float pWidth = ConfigScreen.SCREENWIDTH*mArrApp[0].getWidth()/720;
		float pHeight = mArrApp[0].getHeight()*pWidth/mArrApp[0].getWidth();
		
		// Five columns with a gap of one fifth of the icon width. At pWidth 180: gap 36, row width
		// 5*180 + 4*36 = 1044, pX_Start (1080 - 1044)/2 = 18. Rows sit half a gap apart, the
		// middle row centered on bgApp, in coordinates local to bgApp_SP.
		float DISTANCE_APP = pWidth/5;
		float pY_CenterApp = bgApp_SP.getHeight()/2-pHeight/2;
		float pX_Start = (bgApp_SP.getWidth()-5*pWidth-4*DISTANCE_APP)/2;
		float pY_Start = pY_CenterApp-pHeight-DISTANCE_APP/2;
		float pX = pX_Start;
		float pY = pY_Start;
		
		for(int i=0;i<TOTAL_APPS;i++)
		{
			//icon ứng dụng
			final int index = i;
			mArrApp_SP[i] = new Sprite(pX, pY,pWidth,pHeight,mArrApp[i],getVertexBufferObjectManager()){
				
				boolean isUp = true;
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
				{
					if(pSceneTouchEvent.isActionDown())
					{
						animation(this, 1.0f, 0.8f);
						isUp = true;
					}
					else if(pSceneTouchEvent.isActionUp())
					{
						if(isUp)
						{
							animation(this, 0.8f, 1.0f);
							UtilLib.showDetailApp(StartScene.this, mArrApp_Str[index]);
						}
					}
					else if(pSceneTouchEvent.isActionMove()){
						if(pTouchAreaLocalX<1 || pTouchAreaLocalX >this.getWidth()-1 || pTouchAreaLocalY<1||  pTouchAreaLocalY > this.getHeight()-1)
						{
							if(isUp)
							{
								animation(this, 0.8f, 1.0f);
							}
							isUp = false;
						}
					}
					else if(pSceneTouchEvent.isActionOutside())
					{
					}
					return true;
				}
			};
			
			// Advances one column; after indexes 4 and 9 it wraps to the middle and bottom rows,
			// so icons 0-4, 5-9 and 10-14 form three rows.
			pX = mArrApp_SP[i].getX()+pWidth+DISTANCE_APP;
			if(i==4)
			{
				pX = pX_Start;
				pY = pY_CenterApp;
			}
			if(i==9)
			{
				pX = pX_Start;
				pY = pY_CenterApp+pHeight+DISTANCE_APP/2;
			}
			
			bgApp_SP.attachChild(mArrApp_SP[i]);
			// Each icon is registered with mainScene for touch although it is a child of bgApp_SP.
			mainScene.registerTouchArea(mArrApp_SP[i]);
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Clears the lock set by Start or Album once the activity is back in front.
		isClickButton = false;
	}
	
	@Override
	public void createResources() {
		mListBitmapTextureAtlas = new ArrayList<BitmapTextureAtlas>();
		
		// The 720x1280 background matches the 720-wide design that the layout scaling assumes.
		bg = loadTextureRegion("menu/", "bg.png", 720, 1280, mListBitmapTextureAtlas);
		btnStart = loadTextureRegion("menu/", "btnStart.png", 182, 177, mListBitmapTextureAtlas);
		btnAlbum = loadTextureRegion("menu/", "btnAlbum.png", 182, 177, mListBitmapTextureAtlas);
		btnMore = loadTextureRegion("menu/", "btnMore.png", 182, 177, mListBitmapTextureAtlas);
		
		btnSetting = loadTextureRegion("menu/", "btnMenu.png", 80, 80, mListBitmapTextureAtlas);
		btnGift = loadTextureRegion("menu/", "btnGift.png", 80, 80, mListBitmapTextureAtlas);
		
		photo = loadTextureRegion("menu/", "photo.png", 389, 255, mListBitmapTextureAtlas);
		bgApp = loadTextureRegion("menu/", "bgApp.png", 720, 479, mListBitmapTextureAtlas);
		
		mArrApp = new ITextureRegion[TOTAL_APPS];
		for(int i=0;i<TOTAL_APPS;i++)
		{
			// File names are 1-based (app1.png for index 0).
			mArrApp[i] = loadTextureRegion("menu/", "app"+(i+1)+".png", 120, 120, mListBitmapTextureAtlas);
		}
	}
	
	public void nextMainGame()
	{
		Intent mIntent = new Intent(this, MainGame.class);
		startActivity(mIntent);
	}
	
	public void nextMyPhoto()
	{
		MyLibUtil.showFullBannerFacebookRandom(3);
		Intent mIntent = new Intent(this, MyPhoto.class);
		startActivity(mIntent);
	}
	
	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so Back opens the more-apps dialog instead of closing
		// the activity.
		mDialogMoreAppViewPage.show();
	}
}
