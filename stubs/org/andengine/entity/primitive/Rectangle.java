// Stand-in for AndEngine (GLES2 API), which needs a GL surface: only the members this app calls, drawn with android.graphics.Canvas.
package org.andengine.entity.primitive;

import android.graphics.Canvas;
import android.graphics.Paint;

import org.andengine.entity.shape.RectangularShape;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** A rectangle filled with its colour and alpha. */
public class Rectangle extends RectangularShape {

	public Rectangle(float pX, float pY, float pWidth, float pHeight, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pVertexBufferObjectManager);
	}

	@Override
	protected void draw(Canvas pCanvas) {
		Paint paint = new Paint();
		paint.setARGB(Math.round(mAlpha * 255), Math.round(mRed * 255), Math.round(mGreen * 255), Math.round(mBlue * 255));
		pCanvas.drawRect(0, 0, mWidth, mHeight, paint);
		super.draw(pCanvas);
	}
}
