// Stands in for AndEngine's PhysicsConnectorManager: the connectors of a physics world.
package org.andengine.extension.physics.box2d;

import org.andengine.entity.primitive.Rectangle;

import java.util.ArrayList;

public class PhysicsConnectorManager extends ArrayList<PhysicsConnector> {
	public PhysicsConnector a(Rectangle pShape) {
		for (PhysicsConnector connector : this) {
			if (connector.getShape() == pShape) {
				return connector;
			}
		}
		return null;
	}
}
