// Stands in for AndEngine's IAccelerationListener: a(...) accuracy changed, b(...) a reading.
package org.andengine.input.sensor.acceleration;

public interface IAccelerationListener {
	void a(AccelerationData pAccelerationData);

	void b(AccelerationData pAccelerationData);
}
