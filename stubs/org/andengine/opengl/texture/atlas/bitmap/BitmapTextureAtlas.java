// Stand-in for AndEngine (GLES2 API), which needs a GL surface: only the members this app calls, drawn with android.graphics.Canvas.
package org.andengine.opengl.texture.atlas.bitmap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;

import java.util.LinkedHashMap;
import java.util.Map;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.bitmap.BitmapTextureFormat;

/** A width x height bitmap that load() paints its sources into; regions draw from it while loaded. */
public class BitmapTextureAtlas {
	private final int mWidth, mHeight;
	private final Map<IBitmapTextureAtlasSource, Point> mSources = new LinkedHashMap<IBitmapTextureAtlasSource, Point>();
	private Bitmap mBitmap;

	public BitmapTextureAtlas(TextureManager pTextureManager, int pWidth, int pHeight, BitmapTextureFormat pBitmapTextureFormat,
			TextureOptions pTextureOptions) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public void addTextureAtlasSource(IBitmapTextureAtlasSource pSource, int pX, int pY) {
		mSources.put(pSource, new Point(pX, pY));
	}

	public void load() {
		mBitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(mBitmap);
		for (Map.Entry<IBitmapTextureAtlasSource, Point> source : mSources.entrySet()) {
			canvas.drawBitmap(source.getKey().onLoadBitmap(), source.getValue().x, source.getValue().y, null);
		}
	}

	public void unload() {
		mBitmap = null;
	}

	/** Null while unloaded. */
	public Bitmap getBitmap() {
		return mBitmap;
	}
}
