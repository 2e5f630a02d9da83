/*
 * Handles the main screen's Set button by sending the system's change-live-wallpaper intent
 * through the owning activity.
 */
package selletor.kitkatlivewallpaper;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

/**
 * Main screen's Set button: opens the live-wallpaper preview with KitpaperService chosen.
 */
class SetWallpaperClickListener implements View.OnClickListener {
    final SetWallpapaerActivity activity;

    SetWallpaperClickListener(SetWallpapaerActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        // The component extra makes the preview show this app's KitpaperService; ScreensTest
        // checks that it equals exactly this ComponentName.
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(activity, KitpaperService.class));
        activity.startActivity(intent);
    }
}
