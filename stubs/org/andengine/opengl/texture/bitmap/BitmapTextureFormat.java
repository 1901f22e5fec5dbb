// Stand-in for AndEngine (GLES2 API), which needs a GL surface: only the members this app calls, drawn with android.graphics.Canvas.
package org.andengine.opengl.texture.bitmap;

/** Atlases are always ARGB_8888 bitmaps here. */
public enum BitmapTextureFormat {
	RGBA_8888
}
