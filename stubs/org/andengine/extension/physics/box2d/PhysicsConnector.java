// Stands in for AndEngine's PhysicsConnector: moves a shape to its Box2D body on each update (nothing is drawn,
// so the body's rotation is not kept).
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.entity.primitive.Rectangle;

public class PhysicsConnector {
	private final Rectangle shape;
	private final Body body;
	private final boolean updatePosition;

	public PhysicsConnector(Rectangle pShape, Body pBody, boolean pUpdatePosition, boolean pUpdateRotation) {
		shape = pShape;
		body = pBody;
		updatePosition = pUpdatePosition;
	}

	public Rectangle getShape() {
		return shape;
	}

	public Body b() {
		return body;
	}

	void onUpdate() {
		if (updatePosition) {
			Vector2 position = body.getPosition();
			shape.setPosition(position.x * PhysicsFactory.PIXEL_TO_METER_RATIO - shape.getWidth() / 2,
					position.y * PhysicsFactory.PIXEL_TO_METER_RATIO - shape.getHeight() / 2);
		}
	}
}
