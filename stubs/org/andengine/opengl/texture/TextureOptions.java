// Stand-in for AndEngine (GLES2 API), which needs a GL surface: only the members this app calls, drawn with android.graphics.Canvas.
package org.andengine.opengl.texture;

/** Textures are always drawn with bilinear filtering here. */
public class TextureOptions {
	public static final TextureOptions BILINEAR = new TextureOptions();
}
