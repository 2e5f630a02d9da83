// Stands in for AndEngine's TextureOptions: b is the bilinear filtering option.
package org.andengine.opengl.texture;

public class TextureOptions {
	public static final TextureOptions b = new TextureOptions();
}
