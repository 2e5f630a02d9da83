/*
 * Closes the pro-version prompt when its negative button is pressed; the stored settings activity
 * is never used, because the handler only cancels the dialog.
 */
package selletor.kitkatlivewallpaper;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final KitpaperServiceSettings settings;

    CancelDialogListener(KitpaperServiceSettings settings)
    {
        this.settings = settings;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.cancel();
    }
}
