/*
 * Adds no behaviour of its own: it keeps the base panel's constructor and gives a loadResource
 * that loads nothing.
 */
package com.welsatra.birthday.frame.photoframe2016.components;

import com.welsatra.birthday.frame.photoframe2016.MainGame;

import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class RectangleOver extends RectangleBaseAndClipping {

	public RectangleOver(MainGame pMainGame, Scene pScene, float pX, float pY, float pWidth, float pHeight, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pMainGame, pScene, pX, pY, pWidth, pHeight, pVertexBufferObjectManager);
	}

	@Override
	public void loadResource() {
	}

}
