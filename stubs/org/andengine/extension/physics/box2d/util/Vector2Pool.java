// Stands in for AndEngine's Vector2Pool: reuses Vector2 objects.
package org.andengine.extension.physics.box2d.util;

import com.badlogic.gdx.math.Vector2;

import java.util.ArrayDeque;

public class Vector2Pool {
	private static final ArrayDeque<Vector2> POOL = new ArrayDeque<>();

	public static Vector2 a(float pX, float pY) {
		Vector2 vector = POOL.poll();
		return vector == null ? new Vector2(pX, pY) : vector.set(pX, pY);
	}

	public static void a(Vector2 pVector) {
		POOL.push(pVector);
	}
}
