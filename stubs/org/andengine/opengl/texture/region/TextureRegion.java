// Stands in for AndEngine's TextureRegion.
package org.andengine.opengl.texture.region;

/**
 * Holds only a size, no texture or position.
 */
public class TextureRegion implements ITextureRegion {
	private float width, height;

	public TextureRegion(float pWidth, float pHeight) {
		a(pWidth, pHeight);
	}

	@Override
	public float getWidth() {
		return width;
	}

	@Override
	public float getHeight() {
		return height;
	}

	@Override
	public void a(float pWidth, float pHeight) {
		width = pWidth;
		height = pHeight;
	}
}
