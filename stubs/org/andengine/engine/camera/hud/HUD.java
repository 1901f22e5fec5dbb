// Stand-in for AndEngine (GLES2 API), which needs a GL surface: only the members this app calls, drawn with android.graphics.Canvas.
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.Scene;

public class HUD extends Scene {
}
