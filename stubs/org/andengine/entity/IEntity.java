// Stands in for AndEngine's IEntity: a thing attached to a scene, updated with it.
package org.andengine.entity;

public interface IEntity {
	void onUpdate(float pSecondsElapsed);
}
