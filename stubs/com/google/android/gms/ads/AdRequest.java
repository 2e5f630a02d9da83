// Stands in for Google's ads library (an ad service, not rebuilt): an ad request; there is no ad network here.
package com.google.android.gms.ads;

public class AdRequest {
	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
