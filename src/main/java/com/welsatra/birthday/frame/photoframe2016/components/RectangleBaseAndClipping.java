/*
 * Clips what this panel and its children draw to the panel's own width and height, then draws as
 * its parent class does.
 */
package com.welsatra.birthday.frame.photoframe2016.components;

import android.graphics.Canvas;

import com.welsatra.birthday.frame.photoframe2016.MainGame;

import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * RectangleBaseNotClip whose children are clipped to its bounds when drawn.
 */
public abstract class RectangleBaseAndClipping extends RectangleBaseNotClip {

	public RectangleBaseAndClipping(MainGame pMainGame, Scene pScene, float pX, float pY, float pWidth, float pHeight,
			VertexBufferObjectManager vbo) {
		super(pMainGame, pScene, pX, pY, pWidth, pHeight, vbo);
	}

	@Override
	protected void draw(Canvas pCanvas) {
		// The clip is in local coordinates from 0,0 and must be set before super.draw, since it
		// only limits drawing that comes after it.
		pCanvas.clipRect(0, 0, getWidth(), getHeight());
		super.draw(pCanvas);
	}
}
