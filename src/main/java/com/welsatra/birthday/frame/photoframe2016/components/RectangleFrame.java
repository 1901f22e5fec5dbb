/*
 * Shows a replaceable frame image as a touchable sprite inside this transparent rectangle. Each
 * reLoad call releases the previous atlas and sprite, then paints the new bitmap into an atlas of
 * exactly its size through a canvas decorator. It then attaches a sprite at the component's full
 * width, keeping the bitmap's aspect ratio.
 */
package com.welsatra.birthday.frame.photoframe2016.components;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Shader;

import com.welsatra.birthday.frame.photoframe2016.MainGame;
import com.welsatra.birthday.frame.photoframe2016.base.BaseSpriteItem;

import org.andengine.entity.scene.Scene;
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

public class RectangleFrame extends RectangleBaseAndClipping {
	BaseSpriteItem mSpriteFrame;
	BitmapTextureAtlas mBitmapTextureAtlas;
	ITextureRegion mITextureRegion;

	public RectangleFrame(MainGame pMainGame, Scene pScene, float pX, float pY, float pWidth, float pHeight,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pMainGame, pScene, pX, pY, pWidth, pHeight, pVertexBufferObjectManager);
		setColor(Color.TRANSPARENT);
	}

	@Override
	public void loadResource() {
	}

	public void reLoad(final Bitmap pBitmap) {
		// Old resources are released first, so repeated reloads do not keep earlier atlases loaded
		// or leave the old sprite taking touches. Both are null only before the first call.
		if (mBitmapTextureAtlas != null) {
			mBitmapTextureAtlas.unload();
		}
		if (mSpriteFrame != null) {
			mScene.unregisterTouchArea(mSpriteFrame);
			mMainGame.removeEntity(mSpriteFrame);
		}

		// pBitmap must not be null, since its dimensions are read here to size the atlas.
		mBitmapTextureAtlas = new BitmapTextureAtlas(mMainGame.getTextureManager(), pBitmap.getWidth(),
				pBitmap.getHeight(), BitmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR);

		mITextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromSource(mBitmapTextureAtlas,
				getAtlasBitmap(pBitmap.getWidth(), pBitmap.getHeight(), pBitmap), 0, 0);

		mBitmapTextureAtlas.load();
		// Height keeps the aspect ratio at full width: an 800x600 bitmap in a 400-wide frame gives
		// 400 * 600 / 800 = 300.
		float pH = getWidth() * mITextureRegion.getHeight() / mITextureRegion.getWidth();
		mSpriteFrame = new BaseSpriteItem(mScene, 0, 0, getWidth(), pH, mITextureRegion,
				mMainGame.mVertexBufferObjectManager);
		attachChild(mSpriteFrame);
		mScene.registerTouchArea(mSpriteFrame);
	}

	/**
	 * Builds an atlas source whose pixels are painted onto a canvas instead of decoded from a
	 * file.
	 */
	private IBitmapTextureAtlasSource getAtlasBitmap(final int width, final int height, final Bitmap pBitmap) {
		IBitmapTextureAtlasSource baseTexture = new EmptyBitmapTextureAtlasSource(width, height);
		IBitmapTextureAtlasSource decoratedTexture = new BaseBitmapTextureAtlasSourceDecorator(baseTexture) {

			@Override
			protected void onDecorateBitmap(Canvas pCanvas) throws Exception {
				mPaint.setAntiAlias(true);
				mPaint.setDither(true);

				// The shader fills the rectangle with pBitmap; because the rectangle matches the
				// bitmap's size, REPEAT tiling draws it exactly once.
				final BitmapShader b = new BitmapShader(pBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
				mPaint.setShader(b);
				pCanvas.drawRect(0, 0, width, height, mPaint);

			}

			@Override
			public BaseBitmapTextureAtlasSourceDecorator deepCopy() {
				throw new IModifier.DeepCopyNotSupportedException();
			}
		};
		return decoratedTexture;
	}

}
