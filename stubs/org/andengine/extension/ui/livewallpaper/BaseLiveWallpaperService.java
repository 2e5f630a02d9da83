// Stands in for AndEngine's BaseLiveWallpaperService: makes the engine on create and builds the game when the
// renderer's surface is created (resources, then the scene the engine shows, then populating it).
package org.andengine.extension.ui.livewallpaper;

import android.service.wallpaper.WallpaperService;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.opengl.view.IRendererListener;
import org.andengine.ui.b;
import org.andengine.ui.c;
import org.andengine.ui.d;

public abstract class BaseLiveWallpaperService extends WallpaperService implements IRendererListener {
	public org.andengine.engine.Engine engine;
	private final TextureManager textureManager = new TextureManager();
	private final VertexBufferObjectManager vertexBufferObjectManager = new VertexBufferObjectManager();

	@Override
	public void onCreate() {
		super.onCreate();
		engine = new org.andengine.engine.Engine(b());
	}

	public abstract EngineOptions b();

	public abstract void onCreateResources(b pOnCreateResourcesCallback);

	public abstract void onCreateScene(c pOnCreateSceneCallback);

	public abstract void onPopulateScene(Scene pScene, d pOnPopulateSceneCallback);

	public void a(float pXOffset, float pYOffset, float pXOffsetStep, float pYOffsetStep, int pXPixelOffset, int pYPixelOffset) {
	}

	public TextureManager n() {
		return textureManager;
	}

	public VertexBufferObjectManager m() {
		return vertexBufferObjectManager;
	}

	public void onResumeGame() {
		engine.start();
	}

	public void onPauseGame() {
		engine.stop();
	}

	@Override
	public void onSurfaceCreated() {
		onCreateResources(() -> onCreateScene(scene -> {
			engine.setScene(scene);
			// The populate callback does nothing in this stub, unlike AndEngine's, which goes on
			// to onGameCreated.
			onPopulateScene(scene, () -> { });
		}));
	}
}
