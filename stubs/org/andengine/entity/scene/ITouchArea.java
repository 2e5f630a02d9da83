// Stands in for AndEngine's ITouchArea: a part of the scene that takes touches.
package org.andengine.entity.scene;

public interface ITouchArea {
	boolean contains(float pX, float pY);

	float getX();

	float getY();
}
