/*
 * Runs a photo panel with two phases. At first it shows a pink placeholder with an add icon, and
 * tapping it asks the game to open its image chooser. Once reLoad(Bitmap) is called, the
 * placeholder is removed and a sprite made from the bitmap takes its place. The panel's own touch
 * handler then drags that sprite with one finger, and pinch-zooms and rotates it with two.
 * loadResource must run after the constructor, because it attaches the icon to the placeholder
 * built there. All gesture fields are shared between onAreaTouched, spacing() and rotation().
 */
package com.welsatra.birthday.frame.photoframe2016.components;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Shader;
import android.util.Log;
import android.view.MotionEvent;

import com.welsatra.birthday.frame.photoframe2016.MainGame;
import com.welsatra.birthday.frame.photoframe2016.base.BaseSpriteItem;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.source.EmptyBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.bitmap.source.decorator.BaseBitmapTextureAtlasSourceDecorator;
import org.andengine.opengl.texture.bitmap.BitmapTextureFormat;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.IModifier;

public class RectangleImage extends RectangleBaseAndClipping {

	BaseSpriteItem mBaseSpriteItem;

	public RectangleImage(MainGame pMainGame, Scene pScene, float pX, float pY, float pWidth, float pHeight, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pMainGame, pScene, pX, pY, pWidth, pHeight, pVertexBufferObjectManager);

		// Dark grey background: 63/255 ≈ 0.247 on each channel.
		float R = (float) 63 / 255;
		float G = (float) 63 / 255;
		float B = (float) 63 / 255;
		setColor(R, G, B);

		// The placeholder covers the whole panel and is its own touch area. Down turns it red and
		// arms a tap. Moving to within 1 unit of an edge, or past it, disarms the tap, so sliding
		// off cancels it. Lifting while still armed opens the chooser.
		mRectangle = new Rectangle(0, 0, pWidth, pHeight, pVertexBufferObjectManager) {
			boolean isUp = true;

			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				switch (pSceneTouchEvent.getAction()) {
				case MotionEvent.ACTION_DOWN:
					setColor(Color.RED);
					isUp = true;
					break;

				case MotionEvent.ACTION_MOVE:
					// Example: with a width of 100, a local x of 99.5 is past 99, so it counts as
					// leaving.
					if (pTouchAreaLocalX < 1 || pTouchAreaLocalX > this.getWidth() - 1 || pTouchAreaLocalY < 1 || pTouchAreaLocalY > this.getHeight() - 1) {
						isUp = false;
						setColor(Color.PINK);
					}
					break;

				case MotionEvent.ACTION_UP:
					if (isUp == true) {
						setColor(Color.PINK);
						mMainGame.showDialogChooseImage();
					}
					break;

				default:
					break;
				}
				return true;
			}
		};
		mRectangle.setColor(Color.PINK);
		attachChild(mRectangle);
		mScene.registerTouchArea(mRectangle);
	}

	/**
	 * Does nothing until both the icon and the placeholder exist, and after reLoad the placeholder
	 * is null. The icon is centred with the panel's size, not pW×pH. Example: a 400×300 panel and
	 * a 50-unit icon place the icon at (175,125).
	 */
	public void resetPositionRectangle(float pW, float pH) {
		if (mSprite != null && mRectangle != null) {
			mRectangle.setWidth(pW);
			mRectangle.setHeight(pH);

			float pXAdd = getWidth() / 2 - mSprite.getWidth() / 2;
			float pYAdd = getHeight() / 2 - mSprite.getHeight() / 2;
			mSprite.setPosition(pXAdd, pYAdd);
		}
	}

	/**
	 * These hold the latest local positions of pointer 0 (X1/Y1) and pointer 1 (X2/Y2), which
	 * spacing() and rotation() read.
	 */
	float pTouchAreaLocalX1;
	float pTouchAreaLocalY1;
	float pTouchAreaLocalX2;
	float pTouchAreaLocalY2;

	private static final int DRAG = 1;
	private static final int ZOOM = 2;
	private static final int NONE = 0;
	private int mode = NONE;

	/**
	 * oldDist and oldRot are the finger distance and angle taken when pointer 1 went down.
	 * lastEvent is non-null only after such a down and before any up or new pointer-0 down, and it
	 * gates rotation.
	 */
	private float oldDist = 1f;
	private float oldRot = 0f;
	private float newRot = 0f;
	private float[] lastEvent = null;
	/**
	 * Previous pointer-0 position, used to work out drag deltas.
	 */
	float pTouchAreaLocalYOld = 0;
	float pTouchAreaLocalXOld = 0;

	float mScaleX;
	float mScaleY;

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// Before any image is loaded the event is not consumed, so touches can reach other areas.
		if (mBaseSpriteItem == null) {
			return false;
		} else {
			if (pSceneTouchEvent.isActionDown()) {
				if (pSceneTouchEvent.getPointerID() == 0) {
					mode = DRAG;

					lastEvent = null;
					pTouchAreaLocalX1 = pTouchAreaLocalX;
					pTouchAreaLocalY1 = pTouchAreaLocalY;
					pTouchAreaLocalXOld = pTouchAreaLocalX;
					pTouchAreaLocalYOld = pTouchAreaLocalY;

					// Snapshot of the scale at first touch, taken again when a pinch starts. Every zoom
					// step is computed from this snapshot, not from the previous step.
					mScaleX = mBaseSpriteItem.getScaleX();
					mScaleY = mBaseSpriteItem.getScaleY();
				} else if (pSceneTouchEvent.getPointerID() == 1) {
					pTouchAreaLocalX2 = pTouchAreaLocalX;
					pTouchAreaLocalY2 = pTouchAreaLocalY;
					oldDist = spacing();
					if (oldDist > 10f) {
						mode = ZOOM;
					}
					lastEvent = new float[4];
					lastEvent[0] = pTouchAreaLocalX1;
					lastEvent[1] = pTouchAreaLocalX2;
					lastEvent[2] = pTouchAreaLocalY1;
					lastEvent[3] = pTouchAreaLocalY2;
					oldRot = rotation();
					mRotation = mBaseSpriteItem.getRotation();
					mScaleX = mBaseSpriteItem.getScaleX();
					mScaleY = mBaseSpriteItem.getScaleY();
				}
			} else if (pSceneTouchEvent.isActionUp()) {
				// Lifting either pointer ends the gesture. A drag with the remaining finger does
				// not resume until a new pointer-0 down.
				if (pSceneTouchEvent.getPointerID() == 0) {
					mode = NONE;
					lastEvent = null;
				} else if (pSceneTouchEvent.getPointerID() == 1) {
					mode = NONE;
					lastEvent = null;
				}
				return false;
			} else if (pSceneTouchEvent.isActionMove()) {
				MainGame.isSave = false;
				if (pSceneTouchEvent.getPointerID() == 0) {
					pTouchAreaLocalX1 = pTouchAreaLocalX;
					pTouchAreaLocalY1 = pTouchAreaLocalY;
				} else if (pSceneTouchEvent.getPointerID() == 1) {
					pTouchAreaLocalX2 = pTouchAreaLocalX;
					pTouchAreaLocalY2 = pTouchAreaLocalY;
				}

				// The finger-distance ratio becomes an offset added to the scale snapshot, and
				// larger snapshots get a bigger multiplier. Example: oldDist 100 and newDist 150
				// give tmp 0.5; with a snapshot of 6 that is 1.5, so the new scale is 7.5.
				// Example: newDist 80 with a snapshot of 2 gives 1.8.
				if (mode == ZOOM) {
					float newDist = spacing();
					if (newDist > 10f) {
						float scale = newDist / oldDist;

						float mScaleXTmp = 0;
						float mScaleYTmp = 0;
						// the larger the current scale, the faster the pinch zooms
						if (scale > 1) {
							float tmp = scale - 1f;
							if (mScaleX > 15 || mScaleY > 15) {
								tmp *= 50f;
							} else if (mScaleX > 8 || mScaleY > 8) {
								tmp *= 5f;
							} else if (mScaleX > 5 || mScaleY > 5) {
								tmp *= 3f;
							}
							mScaleXTmp = mScaleX + tmp;
							mScaleYTmp = mScaleY + tmp;
						} else if (scale < 1) {
							float tmp = 1f - scale;
							if (mScaleX > 8 || mScaleY > 8) {
								tmp *= 5f;
							} else if (mScaleX > 5 || mScaleY > 5) {
								tmp *= 3f;
							}
							mScaleXTmp = mScaleX - tmp;
							mScaleYTmp = mScaleY - tmp;
						}
						// A result is applied only when it is above 0.01, and it is capped at 10.
						// A ratio of exactly 1 leaves the temporaries at 0, so the scale does not
						// change.
						if (mScaleXTmp > 0.01f) {
							if (mScaleXTmp < 0.01f) {
								mScaleXTmp = 0.01f;
							} else if (mScaleXTmp > 10f) {
								mScaleXTmp = 10f;
							}
							mBaseSpriteItem.setScaleX(mScaleXTmp);
						}
						if (mScaleYTmp > 0.01f) {
							if (mScaleYTmp < 0.01f) {
								mScaleYTmp = 0.01f;
							} else if (mScaleYTmp > 10f) {
								mScaleYTmp = 10f;
							}
							mBaseSpriteItem.setScaleY(mScaleYTmp);
						}
					}
					// New rotation is the sprite's rotation at pinch start plus the change in
					// finger angle. Example: oldRot 0, newRot 30 and a start rotation of 10 give
					// 40.
					if (lastEvent != null) {
						newRot = rotation();
						float r = newRot - oldRot;
						r += mRotation;
						mBaseSpriteItem.setRotation(r);
					}
				} else if (mode == DRAG && pSceneTouchEvent.getPointerID() == 0) {
					// Moves by the first finger's change since its last event, so the image never
					// jumps to a finger.
					float pXMove = pTouchAreaLocalX - pTouchAreaLocalXOld;
					float pYMove = pTouchAreaLocalY - pTouchAreaLocalYOld;

					pTouchAreaLocalXOld = pTouchAreaLocalX;
					pTouchAreaLocalYOld = pTouchAreaLocalY;

					mBaseSpriteItem.setPosition(mBaseSpriteItem.getX() + pXMove, mBaseSpriteItem.getY() + pYMove);
				}
			}
		}
		return true;
	}

	/**
	 * Euclidean distance between the two pointers; for example, (0,0) and (30,40) give 50.
	 */
	private float spacing() {
		float x = pTouchAreaLocalX1 - pTouchAreaLocalX2;
		float y = pTouchAreaLocalY1 - pTouchAreaLocalY2;
		return (float) Math.sqrt(x * x + y * y);
	}

	/**
	 * Angle in degrees of the vector from pointer 1 to pointer 0, within (-180,180].
	 */
	private float rotation() {
		double delta_x = (pTouchAreaLocalX1 - pTouchAreaLocalX2);
		double delta_y = (pTouchAreaLocalY1 - pTouchAreaLocalY2);
		double radians = Math.atan2(delta_y, delta_x);
		return (float) Math.toDegrees(radians);
	}

	@Override
	public void loadResource() {
		mTTRAdd = mMainGame.loadTextureRegion("", "icon_add.png", 100, 100, mListBitmapTextureAtlas);

		// Square icon, one eighth of the panel's width, centred on the panel.
		float pWHAdd = getWidth() / 8;
		float pXAdd = getWidth() / 2 - pWHAdd / 2;
		float pYAdd = getHeight() / 2 - pWHAdd / 2;
		mSprite = new Sprite(pXAdd, pYAdd, pWHAdd, pWHAdd, mTTRAdd, mVertexBufferObjectManager);
		mRectangle.attachChild(mSprite);
	}

	BitmapTextureAtlas mBitmapTextureAtlas;
	ITextureRegion mTTRAdd, mITextureRegion;
	Sprite mSprite;
	float mRotation = 0;
	Rectangle mRectangle;

	/**
	 * Removes the placeholder and its touch area, and unloads the previous atlas and sprite, so
	 * repeated calls replace the image each time. The new sprite sits at the panel's origin, and
	 * from then on the panel's touch handler acts on it.
	 */
	public void reLoad(Bitmap pBitmap) {
		if (mRectangle != null) {
			mScene.unregisterTouchArea(mRectangle);
			mMainGame.removeEntity(mRectangle);
			mRectangle = null;
		}

		if (mBitmapTextureAtlas != null) {
			mBitmapTextureAtlas.unload();
		}

		if (mBaseSpriteItem != null) {
			mMainGame.removeEntity(mBaseSpriteItem);
		}

		// The atlas is exactly the bitmap's size, with 8 bits per RGBA channel and bilinear
		// filtering.
		mBitmapTextureAtlas = new BitmapTextureAtlas(mMainGame.getTextureManager(), pBitmap.getWidth(), pBitmap.getHeight(), BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR);
		mITextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromSource(mBitmapTextureAtlas, getAtlasBitmap(pBitmap.getWidth(), pBitmap.getHeight(), pBitmap), 0, 0);
		mBitmapTextureAtlas.load();

		mBaseSpriteItem = new BaseSpriteItem(mScene, 0, 0, mITextureRegion, mMainGame.mVertexBufferObjectManager);
		attachChild(mBaseSpriteItem);
		Log.e("", "reLoad Image");
	}

	/**
	 * Builds a texture source that paints the bitmap through a repeating shader over width×height.
	 * Since that area equals the bitmap's size, exactly one copy fills it. The bitmap is read when
	 * the decorator draws, so it must still be usable at atlas load.
	 */
	private IBitmapTextureAtlasSource getAtlasBitmap(final int width, final int height, final Bitmap pBitmap) {
		final IBitmapTextureAtlasSource baseTexture = new EmptyBitmapTextureAtlasSource(width, height);
		final IBitmapTextureAtlasSource decoratedTexture = new BaseBitmapTextureAtlasSourceDecorator(baseTexture) {
			@Override
			protected void onDecorateBitmap(final Canvas pCanvas) throws Exception {
				this.mPaint.setAntiAlias(true);
				this.mPaint.setDither(true);
				BitmapShader b = new BitmapShader(pBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
				this.mPaint.setShader(b);
				pCanvas.drawRect(0, 0, width, height, this.mPaint);
			}

			@Override
			public BaseBitmapTextureAtlasSourceDecorator deepCopy() {
				// Copying this source is refused by throwing.
				throw new IModifier.DeepCopyNotSupportedException();
			}
		};
		return decoratedTexture;
	}
}
