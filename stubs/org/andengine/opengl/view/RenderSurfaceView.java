// Stand-in for AndEngine (GLES2 API), which needs a GL surface: only the members this app calls, drawn with android.graphics.Canvas.
package org.andengine.opengl.view;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

/**
 * Draws the engine's scene through its camera, sized by the resolution policy, and hands each
 * pointer of a MotionEvent to the scene as a TouchEvent in scene coordinates.
 */
public class RenderSurfaceView extends View {
	private final Engine mEngine;

	public RenderSurfaceView(Context pContext, Engine pEngine) {
		super(pContext);
		mEngine = pEngine;
		pEngine.setRenderView(this);
	}

	@Override
	protected void onMeasure(int pWidthMeasureSpec, int pHeightMeasureSpec) {
		int[] size = mEngine.getEngineOptions().getResolutionPolicy().measure(MeasureSpec.getSize(pWidthMeasureSpec),
				MeasureSpec.getSize(pHeightMeasureSpec));
		setMeasuredDimension(size[0], size[1]);
	}

	@Override
	protected void onDraw(Canvas pCanvas) {
		Camera camera = mEngine.getCamera();
		Scene scene = mEngine.getScene();
		pCanvas.drawColor(android.graphics.Color.BLACK);
		pCanvas.scale(getWidth() / camera.getWidth(), getHeight() / camera.getHeight());
		pCanvas.translate(-camera.getXMin(), -camera.getYMin());
		if (scene != null) {
			scene.onDraw(pCanvas);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent pEvent) {
		Camera camera = mEngine.getCamera();
		Scene scene = mEngine.getScene();
		int action = pEvent.getActionMasked();
		if (action == MotionEvent.ACTION_POINTER_DOWN) {
			action = MotionEvent.ACTION_DOWN;
		} else if (action == MotionEvent.ACTION_POINTER_UP) {
			action = MotionEvent.ACTION_UP;
		}
		boolean multiTouch = mEngine.getEngineOptions().getTouchOptions().needsMultiTouch();
		for (int i = 0; i < pEvent.getPointerCount(); i++) {
			int pointerID = pEvent.getPointerId(i);
			if ((action != MotionEvent.ACTION_MOVE && i != pEvent.getActionIndex()) || (pointerID > 0 && !multiTouch) || scene == null) {
				continue;
			}
			float x = camera.getXMin() + pEvent.getX(i) * camera.getWidth() / getWidth();
			float y = camera.getYMin() + pEvent.getY(i) * camera.getHeight() / getHeight();
			scene.onSceneTouchEvent(new TouchEvent(x, y, action, pointerID));
		}
		return true;
	}
}
