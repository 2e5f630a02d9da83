/*
 * Handles the main screen's Rate button by starting a view intent on this package's market:
 * details page. When no app can open market: links, the ActivityNotFoundException is swallowed and
 * nothing happens.
 */
package selletor.kitkatlivewallpaper;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Main screen's Rate button: opens this app's store page.
 */
class RateClickListener implements View.OnClickListener {
    final SetWallpapaerActivity activity;

    RateClickListener(SetWallpapaerActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        try
        {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=selletor.kitkatlivewallpaper")));
        }
        catch (ActivityNotFoundException e)
        {
        }
    }
}
