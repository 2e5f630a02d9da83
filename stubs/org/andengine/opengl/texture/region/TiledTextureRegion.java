// Stands in for AndEngine's TiledTextureRegion: equal frames, sized one frame.
package org.andengine.opengl.texture.region;

public class TiledTextureRegion extends TextureRegion {
	private final int tileCount;

	public TiledTextureRegion(float pTileWidth, float pTileHeight, int pTileCount) {
		super(pTileWidth, pTileHeight);
		tileCount = pTileCount;
	}

	public int getTileCount() {
		return tileCount;
	}
}
