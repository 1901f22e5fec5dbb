// Stand-in for AndEngine (GLES2 API), which needs a GL surface: only the members this app calls, drawn with android.graphics.Canvas.
package org.andengine.opengl.texture.region;

import android.graphics.Canvas;
import android.graphics.Paint;

public interface ITextureRegion {
	float getWidth();

	float getHeight();

	/** Draws the region stretched over (0, 0, pWidth, pHeight); nothing while its atlas is unloaded. */
	void draw(Canvas pCanvas, float pWidth, float pHeight, Paint pPaint);
}
