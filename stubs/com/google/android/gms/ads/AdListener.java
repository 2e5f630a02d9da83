// Stands in for Google's ads library (an ad service, not rebuilt): ad callbacks; a() the ad was closed.
package com.google.android.gms.ads;

public class AdListener {
	public void a() {
	}
}
