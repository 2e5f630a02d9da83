// Stands in for AndEngine's Scene: attached entities, update handlers, touch areas and touch listeners.
package org.andengine.entity.scene;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.IEntity;
import org.andengine.input.touch.TouchEvent;

import java.util.ArrayList;
import java.util.List;

public class Scene {
	private final List<IEntity> children = new ArrayList<>();
	private final List<ITouchArea> touchAreas = new ArrayList<>();
	private final List<IUpdateHandler> updateHandlers = new ArrayList<>();
	private IOnSceneTouchListener sceneTouchListener;
	private IOnAreaTouchListener areaTouchListener;

	public void b(IEntity pEntity) {
		children.add(pEntity);
	}

	public void c(IEntity pEntity) {
		children.remove(pEntity);
	}

	public List<IEntity> getChildren() {
		return children;
	}

	public void a(ITouchArea pTouchArea) {
		touchAreas.add(pTouchArea);
	}

	public void b(ITouchArea pTouchArea) {
		touchAreas.remove(pTouchArea);
	}

	public void a(IOnSceneTouchListener pSceneTouchListener) {
		sceneTouchListener = pSceneTouchListener;
	}

	public void a(IOnAreaTouchListener pAreaTouchListener) {
		areaTouchListener = pAreaTouchListener;
	}

	public void a(IUpdateHandler pUpdateHandler) {
		updateHandlers.add(pUpdateHandler);
	}

	public void onUpdate(float pSecondsElapsed) {
		for (IUpdateHandler updateHandler : updateHandlers) {
			updateHandler.a(pSecondsElapsed);
		}
		for (IEntity child : children) {
			child.onUpdate(pSecondsElapsed);
		}
	}

	// The topmost touch area under the touch gets it first; the scene listener gets what no area takes.
	public boolean onSceneTouchEvent(TouchEvent pTouchEvent) {
		float x = pTouchEvent.b(), y = pTouchEvent.c();
		for (int i = touchAreas.size() - 1; i >= 0 && areaTouchListener != null; i--) {
			ITouchArea area = touchAreas.get(i);
			// The local coordinates are the touch minus the area's position, with no rotation or
			// scale, whereas AndEngine converts scene to local coordinates through the area's
			// transformation.
			if (area.contains(x, y) && areaTouchListener.a(pTouchEvent, area, x - area.getX(), y - area.getY())) {
				return true;
			}
		}
		return sceneTouchListener != null && sceneTouchListener.a(this, pTouchEvent);
	}
}
