// Stands in for Google's ads library (an ad service, not rebuilt): a banner view; it takes requests, and with
// no ad network here no ad is ever served.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Does nothing in this stub; the ads library's AdView fetches an ad and shows it in the
	 * banner.
	 */
	public void loadAd(AdRequest request) {
	}
}
