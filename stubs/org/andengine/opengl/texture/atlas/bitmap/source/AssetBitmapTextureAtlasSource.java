// Stand-in for AndEngine (GLES2 API), which needs a GL surface: only the members this app calls, drawn with android.graphics.Canvas.
package org.andengine.opengl.texture.atlas.bitmap.source;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/** An image from the app's assets; its size is read when it is made. */
public class AssetBitmapTextureAtlasSource implements IBitmapTextureAtlasSource {
	private final Context mContext;
	private final String mAssetPath;
	private final BitmapFactory.Options mBounds = new BitmapFactory.Options();

	public AssetBitmapTextureAtlasSource(Context pContext, String pAssetPath) {
		mContext = pContext;
		mAssetPath = pAssetPath;
		mBounds.inJustDecodeBounds = true;
		decode(mBounds);
	}

	@Override
	public int getTextureWidth() {
		return mBounds.outWidth;
	}

	@Override
	public int getTextureHeight() {
		return mBounds.outHeight;
	}

	@Override
	public Bitmap onLoadBitmap() {
		return decode(null);
	}

	private Bitmap decode(BitmapFactory.Options pOptions) {
		try (InputStream in = mContext.getAssets().open(mAssetPath)) {
			return BitmapFactory.decodeStream(in, null, pOptions);
		} catch (IOException e) {
			throw new IllegalArgumentException("Failed loading asset " + mAssetPath, e);
		}
	}
}
