// Stand-in for AndEngine (GLES2 API), which needs a GL surface: only the members this app calls, drawn with android.graphics.Canvas.
package org.andengine.opengl.vbo;

/** Nothing to manage without GL; shapes only carry it. */
public class VertexBufferObjectManager {
}
