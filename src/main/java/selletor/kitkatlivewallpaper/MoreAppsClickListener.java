/*
 * Handles the main screen's More button by asking the owning SetWallpapaerActivity to start a view
 * intent for the market: search of publisher Selletor. When no installed app handles market:
 * links, the ActivityNotFoundException is caught and the click does nothing.
 */
package selletor.kitkatlivewallpaper;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Main screen's More button: opens the store at the publisher's page.
 */
class MoreAppsClickListener implements View.OnClickListener {
    final SetWallpapaerActivity activity;

    MoreAppsClickListener(SetWallpapaerActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        try
        {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Selletor")));
        }
        catch (ActivityNotFoundException e)
        {
        }
    }
}
