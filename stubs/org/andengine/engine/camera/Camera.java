// Stands in for AndEngine's Camera: the scene is shown at surface size, so nothing is transformed.
package org.andengine.engine.camera;

public class Camera {
	public Camera(float pX, float pY, float pWidth, float pHeight) {
	}
}
