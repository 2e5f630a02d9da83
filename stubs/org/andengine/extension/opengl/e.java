// Stands in for AndEngine's live-wallpaper GL engine base: hands the host's surface, visibility, touch and
// offset calls on to the renderer, the engine and the service; nothing is drawn.
package org.andengine.extension.opengl;

import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;
import org.andengine.opengl.view.ConfigChooser;
import org.andengine.opengl.view.EngineRenderer;

public class e extends WallpaperService.Engine {
	private final BaseLiveWallpaperService service;
	private EngineRenderer renderer;

	public e(BaseLiveWallpaperService pService) {
		pService.super();
		service = pService;
	}

	public void a(ConfigChooser pConfigChooser) {
	}

	public void a(EngineRenderer pRenderer) {
		renderer = pRenderer;
	}

	public void a(int pRenderMode) {
	}

	public void a() {
	}

	public void b() {
	}

	@Override
	public void onSurfaceCreated(SurfaceHolder pHolder) {
		super.onSurfaceCreated(pHolder);
		// The renderer is told at once on the calling thread, whereas AndEngine's wallpaper engine
		// hands surface creation to its separate GL thread.
		renderer.onSurfaceCreated();
	}

	@Override
	public void onVisibilityChanged(boolean pVisible) {
		super.onVisibilityChanged(pVisible);
		if (pVisible) {
			a();
		} else {
			b();
		}
	}

	@Override
	public void onTouchEvent(MotionEvent pEvent) {
		super.onTouchEvent(pEvent);
		service.engine.onTouch(pEvent);
	}

	@Override
	public void onOffsetsChanged(float pXOffset, float pYOffset, float pXOffsetStep, float pYOffsetStep, int pXPixelOffset, int pYPixelOffset) {
		super.onOffsetsChanged(pXOffset, pYOffset, pXOffsetStep, pYOffsetStep, pXPixelOffset, pYPixelOffset);
		service.a(pXOffset, pYOffset, pXOffsetStep, pYOffsetStep, pXPixelOffset, pYPixelOffset);
	}
}
