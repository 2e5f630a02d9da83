// Stands in for AndEngine's RenderOptions: the multisampling switch.
package org.andengine.engine.options;

public class RenderOptions {
	private boolean multiSampling;

	public void a(boolean pMultiSampling) {
		multiSampling = pMultiSampling;
	}

	public boolean a() {
		return multiSampling;
	}
}
