// Stands in for Google's ads library (an ad service, not rebuilt): a full-screen ad; it takes requests, and with
// no ad network here no ad is ever served, so a() (show) shows nothing and no listener is called.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	/**
	 * Empty in this stub; the real InterstitialAd requests an ad to show later.
	 */
	public void loadAd(AdRequest request) {
	}

	public void setAdListener(AdListener listener) {
	}

	public void a() {
	}
}
