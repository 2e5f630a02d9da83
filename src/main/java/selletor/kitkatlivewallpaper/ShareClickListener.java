/*
 * Handles the main screen's Share button by building an ACTION_SEND intent with a fixed title,
 * subject and store link and starting it directly through the owning activity, with no chooser
 * around it.
 */
package selletor.kitkatlivewallpaper;

import android.content.Intent;
import android.view.View;

/**
 * Main screen's Share button: shares the store link as plain text.
 */
class ShareClickListener implements View.OnClickListener {
    final SetWallpapaerActivity activity;

    ShareClickListener(SetWallpapaerActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TITLE, "Download This Awesome Funny Live Wallpaper");
        share.putExtra(Intent.EXTRA_SUBJECT, "Try This Awesome Funny Live Wallpaper");
        // An http store link rather than market:, so a recipient without a store app can still
        // open it in a browser.
        share.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=selletor.kitkatlivewallpaper");
        activity.startActivity(share);
    }
}
