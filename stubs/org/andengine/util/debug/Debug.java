// Stands in for AndEngine's Debug: a(message) logs.
package org.andengine.util.debug;

import android.util.Log;

public class Debug {
	public static void a(String pMessage) {
		Log.d("AndEngine", pMessage);
	}
}
