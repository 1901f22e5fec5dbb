// Stand-in for AndEngine (GLES2 API), which needs a GL surface: only the members this app calls, drawn with android.graphics.Canvas.
package org.andengine.util;

import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;

public class StreamUtils {

	/** Flushes and closes the stream, if there is one. */
	public static void flushCloseStream(OutputStream pOutputStream) {
		if (pOutputStream != null) {
			try {
				pOutputStream.flush();
				pOutputStream.close();
			} catch (IOException e) {
				Log.e("AndEngine", "Failed closing stream", e);
			}
		}
	}
}
