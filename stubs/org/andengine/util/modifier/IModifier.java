// Stand-in for AndEngine (GLES2 API), which needs a GL surface: only the members this app calls, drawn with android.graphics.Canvas.
package org.andengine.util.modifier;

public interface IModifier {
	class DeepCopyNotSupportedException extends RuntimeException {
	}
}
