// Stands in for AndEngine's TouchEvent: e() action, b() x, c() y, f() is down.
package org.andengine.input.touch;

import android.view.MotionEvent;

public class TouchEvent {
	private final int action;
	private final float x, y;

	public TouchEvent(MotionEvent pMotionEvent) {
		action = pMotionEvent.getActionMasked();
		// Raw surface coordinates, whereas AndEngine converts them to scene coordinates through
		// the camera.
		x = pMotionEvent.getX();
		y = pMotionEvent.getY();
	}

	public int e() {
		return action;
	}

	public float b() {
		return x;
	}

	public float c() {
		return y;
	}

	public boolean f() {
		return action == MotionEvent.ACTION_DOWN;
	}
}
