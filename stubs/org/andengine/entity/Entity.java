// Stand-in for AndEngine (GLES2 API), which needs a GL surface: only the members this app calls, drawn with android.graphics.Canvas.
package org.andengine.entity;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.Collections;

import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.color.Color;

/**
 * A node of the scene tree. x/y are the top-left corner relative to the parent; scale and rotation
 * (degrees) turn about getRotationCenterX/Y.
 */
public class Entity implements IEntity {
	protected float mX, mY;
	protected float mRed = 1, mGreen = 1, mBlue = 1, mAlpha = 1;
	protected float mScaleX = 1, mScaleY = 1, mRotation;
	protected boolean mVisible = true;
	private int mZIndex;
	private Entity mParent;
	private final ArrayList<Entity> mChildren = new ArrayList<Entity>();
	private final ArrayList<IEntityModifier> mEntityModifiers = new ArrayList<IEntityModifier>();

	public Entity() {
	}

	public Entity(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	/**
	 * Unlike AndEngine, which throws an IllegalStateException when the entity already has a
	 * parent, this stub adds it anyway and leaves it in its old parent's child list too.
	 */
	public void attachChild(Entity pEntity) {
		mChildren.add(pEntity);
		pEntity.mParent = this;
		pEntity.onAttached();
	}

	public void onAttached() {
	}

	public boolean detachChild(Entity pEntity) {
		if (!mChildren.remove(pEntity)) {
			return false;
		}
		// AndEngine also calls onDetached on the removed child; this stub does not.
		pEntity.mParent = null;
		return true;
	}

	@Override
	public boolean detachSelf() {
		return mParent != null && mParent.detachChild(this);
	}

	public Entity getParent() {
		return mParent;
	}

	public void setZIndex(int pZIndex) {
		mZIndex = pZIndex;
	}

	/** Stable: children with equal z-indices keep their attach order. */
	public void sortChildren() {
		Collections.sort(mChildren, (a, b) -> Integer.compare(a.mZIndex, b.mZIndex));
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public void setPosition(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public float getScaleX() {
		return mScaleX;
	}

	public float getScaleY() {
		return mScaleY;
	}

	public void setScale(float pScale) {
		mScaleX = mScaleY = pScale;
	}

	public void setScaleX(float pScaleX) {
		mScaleX = pScaleX;
	}

	public void setScaleY(float pScaleY) {
		mScaleY = pScaleY;
	}

	public float getRotation() {
		return mRotation;
	}

	public void setRotation(float pRotation) {
		mRotation = pRotation;
	}

	public void setColor(float pRed, float pGreen, float pBlue) {
		mRed = pRed;
		mGreen = pGreen;
		mBlue = pBlue;
	}

	public void setColor(Color pColor) {
		setColor(pColor.getRed(), pColor.getGreen(), pColor.getBlue());
		mAlpha = pColor.getAlpha();
	}

	public float getAlpha() {
		return mAlpha;
	}

	public void setAlpha(float pAlpha) {
		mAlpha = pAlpha;
	}

	public boolean isVisible() {
		return mVisible;
	}

	public void setVisible(boolean pVisible) {
		mVisible = pVisible;
	}

	public void registerEntityModifier(IEntityModifier pEntityModifier) {
		mEntityModifiers.add(pEntityModifier);
	}

	protected float getRotationCenterX() {
		return 0;
	}

	protected float getRotationCenterY() {
		return 0;
	}

	/** Advances this entity's modifiers, then its children. */
	public void onUpdate(float pSecondsElapsed) {
		for (IEntityModifier modifier : new ArrayList<IEntityModifier>(mEntityModifiers)) {
			modifier.onUpdate(pSecondsElapsed, this);
			if (modifier.isFinished()) {
				mEntityModifiers.remove(modifier);
			}
		}
		for (Entity child : new ArrayList<Entity>(mChildren)) {
			child.onUpdate(pSecondsElapsed);
		}
	}

	/** Draws this entity and its children into a canvas in the parent's coordinates. */
	public void onDraw(Canvas pCanvas) {
		if (!mVisible) {
			return;
		}
		int save = pCanvas.save();
		pCanvas.concat(getLocalMatrix());
		draw(pCanvas);
		pCanvas.restoreToCount(save);
	}

	/** Draws in this entity's own coordinates; subclasses paint themselves first. */
	protected void draw(Canvas pCanvas) {
		for (Entity child : mChildren) {
			child.onDraw(pCanvas);
		}
	}

	private Matrix getLocalMatrix() {
		Matrix matrix = new Matrix();
		matrix.preTranslate(mX, mY);
		matrix.preRotate(mRotation, getRotationCenterX(), getRotationCenterY());
		matrix.preScale(mScaleX, mScaleY, getRotationCenterX(), getRotationCenterY());
		return matrix;
	}

	private Matrix getSceneMatrix() {
		Matrix matrix = mParent == null ? new Matrix() : mParent.getSceneMatrix();
		matrix.preConcat(getLocalMatrix());
		return matrix;
	}

	/**
	 * Each call returns a new array here, while AndEngine returns one shared array that its next
	 * call overwrites.
	 */
	public float[] convertSceneToLocalCoordinates(float pX, float pY) {
		Matrix inverse = new Matrix();
		getSceneMatrix().invert(inverse);
		float[] point = { pX, pY };
		inverse.mapPoints(point);
		return point;
	}
}
