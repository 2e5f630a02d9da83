/*
 * Alternative main screen that inflates its layout, gives each of its four buttons its own
 * listener object built with this activity, and starts loading an interstitial and a banner ad.
 */
package selletor.kitkatlivewallpaper;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class SetWallpapaerActivity extends Activity 
{
	Button moreButton, rateButton, shareButton, setButton;
	InterstitialAd interstitialAd;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.main);
		// The findViewById lookups depend on setContentView having run just above; each listener
		// receives this activity.
		moreButton 	= findViewById(R.id.btnMore);
		moreButton.setOnClickListener(new MoreAppsClickListener(this));
		rateButton = findViewById(R.id.btnRate);
		rateButton.setOnClickListener(new RateClickListener(this));
		shareButton = findViewById(R.id.btnShare);
		shareButton.setOnClickListener(new ShareClickListener(this));
		setButton = findViewById(R.id.btnSet);
		setButton.setOnClickListener(new SetWallpaperClickListener(this));
		
		// ads
		interstitialAd = new InterstitialAd(this); 
		interstitialAd.setAdUnitId( "YOUR_AD_UNIT_ID" );
		// The interstitial is loaded, but nothing here attaches a listener or shows it.
		AdRequest adRequestInter = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequestInter);
		AdView adView = this.findViewById(R.id.adView);
		AdRequest adRequestBanner = new AdRequest.Builder().build();
		adView.loadAd(adRequestBanner);
    }
}
