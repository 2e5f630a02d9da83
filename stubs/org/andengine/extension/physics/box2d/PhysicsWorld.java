// Stands in for AndEngine's PhysicsWorld: a Box2D World that steps on each update and moves its connectors.
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.MouseJoint;

import org.andengine.engine.handler.IUpdateHandler;

public class PhysicsWorld implements IUpdateHandler {
	private final World world;
	private final PhysicsConnectorManager physicsConnectorManager = new PhysicsConnectorManager();

	public PhysicsWorld(Vector2 pGravity, boolean pAllowSleep) {
		world = new World(pGravity, pAllowSleep);
	}

	public World getWorld() {
		return world;
	}

	public Body a(BodyDef pBodyDef) {
		return world.createBody(pBodyDef);
	}

	public void a(Body pBody) {
		world.destroyBody(pBody);
	}

	public void a(MouseJoint pMouseJoint) {
		world.destroyJoint(pMouseJoint);
	}

	public void a(Vector2 pGravity) {
		world.setGravity(pGravity);
	}

	public void a(PhysicsConnector pPhysicsConnector) {
		physicsConnectorManager.add(pPhysicsConnector);
	}

	public void b(PhysicsConnector pPhysicsConnector) {
		physicsConnectorManager.remove(pPhysicsConnector);
	}

	public PhysicsConnectorManager b() {
		return physicsConnectorManager;
	}

	@Override
	public void a(float pSecondsElapsed) {
		world.step(pSecondsElapsed, 8, 8);
		for (PhysicsConnector physicsConnector : physicsConnectorManager) {
			physicsConnector.onUpdate();
		}
	}

	@Override
	public void a() {
	}
}
