// Stands in for AndEngine's AccelerationData: a() x, b() y.
package org.andengine.input.sensor.acceleration;

public class AccelerationData {
	private final float x, y;

	public AccelerationData(float pX, float pY) {
		x = pX;
		y = pY;
	}

	public float a() {
		return x;
	}

	public float b() {
		return y;
	}
}
