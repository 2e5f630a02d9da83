// Stands in for AndEngine's RatioResolutionPolicy: nothing is rendered, so no surface is sized.
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {
	public RatioResolutionPolicy(float pWidthRatio, float pHeightRatio) {
	}
}
