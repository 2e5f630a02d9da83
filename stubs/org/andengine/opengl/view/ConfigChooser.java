// Stands in for AndEngine's ConfigChooser: nothing is rendered, so no EGL config is chosen.
package org.andengine.opengl.view;

public class ConfigChooser {
	public ConfigChooser(boolean pMultiSampling) {
	}
}
