// Stand-in for AndEngine (GLES2 API), which needs a GL surface: only the members this app calls, drawn with android.graphics.Canvas.
package org.andengine.opengl.texture;

/** Nothing to manage without GL; atlases only carry it. */
public class TextureManager {
}
