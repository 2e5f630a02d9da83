// Stands in for AndEngine's FPSLogger: logs the frame rate about once a second.
package org.andengine.entity.util;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.util.debug.Debug;

public class FPSLogger implements IUpdateHandler {
	private float seconds;
	private int frames;

	@Override
	public void a(float pSecondsElapsed) {
		frames++;
		seconds += pSecondsElapsed;
		if (seconds >= 1) {
			Debug.a("FPS: " + frames / seconds);
			a();
		}
	}

	@Override
	public void a() {
		frames = 0;
		seconds = 0;
	}
}
