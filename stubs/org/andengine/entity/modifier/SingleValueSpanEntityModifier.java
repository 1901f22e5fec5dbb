// Stand-in for AndEngine (GLES2 API), which needs a GL surface: only the members this app calls, drawn with android.graphics.Canvas.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/** Moves one value linearly from pFromValue to pToValue over pDuration seconds. */
public abstract class SingleValueSpanEntityModifier implements IEntityModifier {
	private final float mDuration, mFromValue, mToValue;
	private float mSecondsElapsed;

	public SingleValueSpanEntityModifier(float pDuration, float pFromValue, float pToValue) {
		mDuration = pDuration;
		mFromValue = pFromValue;
		mToValue = pToValue;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, Entity pEntity) {
		float remaining = mDuration - mSecondsElapsed;
		mSecondsElapsed = pSecondsElapsed >= remaining ? mDuration : mSecondsElapsed + pSecondsElapsed;
		float percentage = mDuration == 0 ? 1 : mSecondsElapsed / mDuration;
		onSetValue(pEntity, mFromValue + (mToValue - mFromValue) * percentage);
		return Math.min(pSecondsElapsed, remaining);
	}

	@Override
	public boolean isFinished() {
		return mSecondsElapsed >= mDuration;
	}

	protected abstract void onSetValue(Entity pEntity, float pValue);
}
