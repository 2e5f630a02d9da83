/*
 * Positive-button handler for the pro version dialog. It ignores which dialog and button fired and
 * only calls KitpaperServiceSettings.openPublisherPage(), which ScreensTest expects to start the
 * market: publisher search.
 */
package selletor.kitkatlivewallpaper;

import android.content.DialogInterface;

/**
 * "Yes, Sure" in the pro version dialog: opens the store at the publisher's page, where the pro version is sold.
 */
class ProVersionConfirmListener implements DialogInterface.OnClickListener {
    final KitpaperServiceSettings settings;

    ProVersionConfirmListener(KitpaperServiceSettings settings)
    {
        this.settings = settings;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        settings.openPublisherPage();
    }
}
