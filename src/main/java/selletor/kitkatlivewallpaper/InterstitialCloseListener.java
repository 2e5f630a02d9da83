/*
 * Ad listener attached to the settings screen's interstitial; its a() override runs the inherited
 * a() first and then calls a() on that same interstitial.
 */
package selletor.kitkatlivewallpaper;

import com.google.android.gms.ads.AdListener;

class InterstitialCloseListener extends AdListener
{
    final KitpaperServiceSettings settings;

    InterstitialCloseListener(KitpaperServiceSettings settings) {
        this.settings = settings;
    }

    @Override
    public void a()
    {
        super.a();
        settings.interstitialAd.a();
    }
}
