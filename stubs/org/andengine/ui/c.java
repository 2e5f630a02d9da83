// Stands in for AndEngine's create-scene callback: a(scene) the scene is made.
package org.andengine.ui;

import org.andengine.entity.scene.Scene;

public interface c {
	void a(Scene pScene);
}
