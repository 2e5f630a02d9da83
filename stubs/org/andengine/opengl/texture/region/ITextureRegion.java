// Stands in for AndEngine's ITextureRegion: a part of a texture, with a size.
package org.andengine.opengl.texture.region;

public interface ITextureRegion {
	float getWidth();

	float getHeight();

	void a(float pWidth, float pHeight);
}
