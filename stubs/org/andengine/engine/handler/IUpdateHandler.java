// Stands in for AndEngine's IUpdateHandler: a(float) each update, a() reset.
package org.andengine.engine.handler;

public interface IUpdateHandler {
	void a(float pSecondsElapsed);

	void a();
}
