package com.welsatra.birthday.frame.photoframe2016.base;

import com.welsatra.birthday.frame.photoframe2016.myinterface.IButtonSprite;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * A button that presses like the menu's: it shrinks to 0.8 on down and goes back to its rest scale
 * on up, or as soon as the finger comes within 1px of its edge, which cancels the click.
 */
public class BaseButton extends Sprite {
	protected float mScaleRest = 1f;
	boolean isUp = true;
	IButtonSprite mIButtonSprite;

	public BaseButton(float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
	}

	public void setmIButtonSprite(IButtonSprite mIButtonSprite) {
		this.mIButtonSprite = mIButtonSprite;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
			animation(mScaleRest, 0.8f);
			isUp = true;
			mIButtonSprite.onDown(this);
		} else if (pSceneTouchEvent.isActionUp()) {
			if (isUp) {
				animation(0.8f, mScaleRest);
			}
			mIButtonSprite.onUp(this);
			if (isUp) {
				mIButtonSprite.onClick(this);
			}
		} else if (pSceneTouchEvent.isActionMove()) {
			if (pTouchAreaLocalX < 1 || pTouchAreaLocalX > getWidth() - 1 || pTouchAreaLocalY < 1
					|| pTouchAreaLocalY > getHeight() - 1) {
				if (isUp) {
					animation(0.8f, mScaleRest);
					mIButtonSprite.onMoveOut(this);
				}
				isUp = false;
			} else {
				mIButtonSprite.onMove(this);
			}
		}
		return true;
	}

	void animation(float start, float end) {
		registerEntityModifier(new ScaleModifier(0.05f, start, end));
	}
}
