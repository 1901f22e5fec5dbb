package com.welsatra.birthday.frame.photoframe2016.base;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A top bar button: it rests at scale 0.9, which RectangleTop sets.
 */
public class BaseButtonTop extends BaseButton {

	public BaseButtonTop(float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
		mScaleRest = 0.9f;
	}
}
