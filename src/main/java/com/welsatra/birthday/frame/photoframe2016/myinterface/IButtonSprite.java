package com.welsatra.birthday.frame.photoframe2016.myinterface;

import org.andengine.entity.sprite.Sprite;

/**
 * What a BaseButton reports; onClick follows an onUp that was not cancelled by dragging off.
 */
public interface IButtonSprite {
	Sprite onDown(Sprite mSprite);

	Sprite onUp(Sprite mSprite);

	Sprite onMove(Sprite mSprite);

	Sprite onClick(Sprite mSprite);

	Sprite onMoveOut(Sprite mSprite);
}
