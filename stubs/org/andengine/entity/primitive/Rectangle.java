// Stands in for AndEngine's Rectangle, and for the entity and shape bases that sprites share with it.
package org.andengine.entity.primitive;

import org.andengine.entity.IEntity;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Rectangle implements IEntity {
	private float x, y, width, height;
	private Object userData;

	public Rectangle(float pX, float pY, float pWidth, float pHeight, VertexBufferObjectManager pVertexBufferObjectManager) {
		x = pX;
		y = pY;
		i(pWidth, pHeight);
	}

	public void i(float pWidth, float pHeight) {
		width = pWidth;
		height = pHeight;
	}

	public void setPosition(float pX, float pY) {
		x = pX;
		y = pY;
	}

	public void a(Object pUserData) {
		userData = pUserData;
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public boolean contains(float pX, float pY) {
		return pX >= x && pX <= x + width && pY >= y && pY <= y + height;
	}

	/**
	 * Does nothing in this stub; AndEngine's entities run their update handlers, modifiers and
	 * children on each update.
	 */
	@Override
	public void onUpdate(float pSecondsElapsed) {
	}
}
