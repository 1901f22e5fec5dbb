/*
 * Abstract base for a rectangle entity. It holds the game, the scene and the vertex buffer manager
 * its subclasses draw with, plus a per-instance list of texture atlases that subclasses fill when
 * they load their images.
 */
package com.welsatra.birthday.frame.photoframe2016.components;

import com.welsatra.birthday.frame.photoframe2016.MainGame;

import java.util.ArrayList;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class RectangleBaseNotClip extends Rectangle {
	public ArrayList<BitmapTextureAtlas> mListBitmapTextureAtlas;
	public VertexBufferObjectManager mVertexBufferObjectManager;
	public MainGame mMainGame;
	public Scene mScene;

	public RectangleBaseNotClip(MainGame pMainGame, Scene pScene, float pX, float pY, float pWidth, float pHeight,
			VertexBufferObjectManager vbo) {
		super(pX, pY, pWidth, pHeight, vbo);
		mMainGame = pMainGame;
		mScene = pScene;
		mVertexBufferObjectManager = vbo;
		mListBitmapTextureAtlas = new ArrayList<BitmapTextureAtlas>();
	}

	/**
	 * Subclasses load their texture regions here; nothing in this class calls it.
	 */
	public abstract void loadResource();
}
