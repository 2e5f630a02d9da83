// Stands in for AndEngine's EngineRenderer: draws nothing; tells its listener when the surface is created.
package org.andengine.opengl.view;

import org.andengine.engine.Engine;

public class EngineRenderer {
	private final IRendererListener rendererListener;

	public EngineRenderer(Engine pEngine, ConfigChooser pConfigChooser, IRendererListener pRendererListener) {
		rendererListener = pRendererListener;
	}

	public void onSurfaceCreated() {
		rendererListener.onSurfaceCreated();
	}
}
