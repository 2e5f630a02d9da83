// Stands in for AndEngine's Engine: update loop on the main looper, shown scene, touch, vibrator, and accelerometer
// readings, handed on while the engine runs.
package org.andengine.engine;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.sensor.acceleration.AccelerationData;
import org.andengine.input.sensor.acceleration.IAccelerationListener;
import org.andengine.input.touch.TouchEvent;

import java.util.ArrayList;
import java.util.List;

public class Engine implements SensorEventListener {
	private static final long UPDATE_INTERVAL_MS = 16;

	private final EngineOptions engineOptions;
	private final List<IUpdateHandler> updateHandlers = new ArrayList<>();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private Scene scene;
	private Vibrator vibrator;
	private IAccelerationListener accelerationListener;
	private long lastUpdate;
	private boolean running;

	/**
	 * The loop runs on the main looper every 16 ms, whereas AndEngine updates on its own thread,
	 * so idling Robolectric's looper advances the scene; a 16 ms gap passes 0.016 s.
	 */
	private final Runnable updateLoop = new Runnable() {
		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			onUpdate((now - lastUpdate) / 1000f);
			lastUpdate = now;
			handler.postDelayed(this, UPDATE_INTERVAL_MS);
		}
	};

	public Engine(EngineOptions pEngineOptions) {
		engineOptions = pEngineOptions;
	}

	public EngineOptions e() {
		return engineOptions;
	}

	public void a(IUpdateHandler pUpdateHandler) {
		updateHandlers.add(pUpdateHandler);
	}

	public Scene getScene() {
		return scene;
	}

	public void setScene(Scene pScene) {
		scene = pScene;
	}

	public void start() {
		running = true;
		handler.removeCallbacks(updateLoop);
		lastUpdate = SystemClock.uptimeMillis();
		handler.postDelayed(updateLoop, UPDATE_INTERVAL_MS);
	}

	public void stop() {
		running = false;
		handler.removeCallbacks(updateLoop);
	}

	private void onUpdate(float pSecondsElapsed) {
		for (IUpdateHandler updateHandler : updateHandlers) {
			updateHandler.a(pSecondsElapsed);
		}
		if (scene != null) {
			scene.onUpdate(pSecondsElapsed);
		}
	}

	public boolean onTouch(MotionEvent pMotionEvent) {
		return scene != null && scene.onSceneTouchEvent(new TouchEvent(pMotionEvent));
	}

	public void a(Context pContext) {
		vibrator = (Vibrator) pContext.getSystemService(Context.VIBRATOR_SERVICE);
	}

	public void b(long pMilliseconds) {
		vibrator.vibrate(pMilliseconds);
	}

	public void a(Context pContext, IAccelerationListener pAccelerationListener) {
		accelerationListener = pAccelerationListener;
		SensorManager sensorManager = (SensorManager) pContext.getSystemService(Context.SENSOR_SERVICE);
		sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
	}

	@Override
	public void onSensorChanged(SensorEvent pEvent) {
		if (running) {
			accelerationListener.b(new AccelerationData(pEvent.values[0], pEvent.values[1]));
		}
	}

	@Override
	public void onAccuracyChanged(Sensor pSensor, int pAccuracy) {
	}
}
