// Stands in for AndEngine's AnimatedSprite: a sprite one frame in size that steps through its frames.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends Sprite {
	private final int tileCount;
	private long frameDurationMs;
	private float animationSeconds;
	private int currentTileIndex;

	public AnimatedSprite(float pX, float pY, TiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
		tileCount = pTiledTextureRegion.getTileCount();
	}

	public void a(long pFrameDurationMs) {
		frameDurationMs = pFrameDurationMs;
		animationSeconds = 0;
	}

	public int getCurrentTileIndex() {
		return currentTileIndex;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		if (frameDurationMs > 0) {
			animationSeconds += pSecondsElapsed;
			currentTileIndex = (int) (animationSeconds * 1000 / frameDurationMs) % tileCount;
		}
	}
}
