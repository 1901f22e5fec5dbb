// Stand-in for AndEngine (GLES2 API), which needs a GL surface: only the members this app calls, drawn with android.graphics.Canvas.
package org.andengine.opengl.texture.region;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class TextureRegion implements ITextureRegion {
	private final BitmapTextureAtlas mTexture;
	private final Rect mBounds;

	public TextureRegion(BitmapTextureAtlas pTexture, int pX, int pY, int pWidth, int pHeight) {
		mTexture = pTexture;
		mBounds = new Rect(pX, pY, pX + pWidth, pY + pHeight);
	}

	@Override
	public float getWidth() {
		return mBounds.width();
	}

	@Override
	public float getHeight() {
		return mBounds.height();
	}

	/**
	 * This stub draws regions onto a Canvas; AndEngine's regions have no draw method and only hold
	 * texture coordinates.
	 */
	@Override
	public void draw(Canvas pCanvas, float pWidth, float pHeight, Paint pPaint) {
		Bitmap bitmap = mTexture.getBitmap();
		if (bitmap != null) {
			pCanvas.drawBitmap(bitmap, mBounds, new RectF(0, 0, pWidth, pHeight), pPaint);
		}
	}
}
