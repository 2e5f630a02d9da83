/*
 * Robolectric tests for the main and settings screens. Each activity is built through its full
 * start-up, a view is clicked, the main looper is drained, and the next recorded activity intent
 * is compared with the expected store, share or wallpaper intent. The settings screen is also
 * checked for its about panel, which trades visibility with the action block and closes on back,
 * and for its non-cancelable pro version dialog.
 */
package selletor.kitkatlivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The settings and main screens, launched as Android launches them and driven by clicks. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Idling runs anything the click posted before the shadow is asked. getNextStartedActivity
     * removes the intent it returns and gives null when none was started, so each click's intent
     * is read before the next click.
     */
    private Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Both screens carry the same four actions under different ids, so one helper checks them
     * given the ids. The banner is expected to inflate as the ads library's AdView.
     */
    private void assertStoreShareAndSetIntents(Activity activity, int more, int rate, int share, int set) {
        assertTrue(activity.findViewById(R.id.adView) instanceof AdView);

        Intent intent = click(activity, more);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://search?q=pub:Selletor", intent.getDataString());

        intent = click(activity, rate);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=selletor.kitkatlivewallpaper", intent.getDataString());

        intent = click(activity, share);
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("text/plain", intent.getType());
        assertEquals("Download This Awesome Funny Live Wallpaper", intent.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals("Try This Awesome Funny Live Wallpaper", intent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("http://play.google.com/store/apps/details?id=selletor.kitkatlivewallpaper",
                intent.getStringExtra(Intent.EXTRA_TEXT));

        intent = click(activity, set);
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, intent.getAction());
        assertEquals(new ComponentName(activity, KitpaperService.class),
                intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
    }

    /**
     * setup() drives create, start, resume and visibility as a launch does, so the layout and
     * click listeners exist before any click.
     */
    private KitpaperServiceSettings settings() {
        return Robolectric.buildActivity(KitpaperServiceSettings.class).setup().get();
    }

    @Test
    public void mainScreenButtonsStartTheirIntents() {
        Activity main = Robolectric.buildActivity(SetWallpapaerActivity.class).setup().get();
        assertStoreShareAndSetIntents(main, R.id.btnMore, R.id.btnRate, R.id.btnShare, R.id.btnSet);
    }

    @Test
    public void settingsActionsStartTheirIntents() {
        KitpaperServiceSettings settings = settings();
        assertStoreShareAndSetIntents(settings, R.id.btnMoreApps, R.id.btnRateUs, R.id.btnShareUs, R.id.btnSet);

        // The about text acts as a link, and its click is expected to start a view intent on the
        // studio's web address.
        Intent link = click(settings, R.id.tvAboutUs);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://www.wallpaper-studio.example", link.getDataString());
    }

    /**
     * The about panel and the back button show together while the action block is gone, and the
     * reverse when the panel is closed.
     */
    private void assertAboutShown(KitpaperServiceSettings settings, boolean shown) {
        assertEquals(shown ? View.VISIBLE : View.GONE, settings.findViewById(R.id.viewAbout).getVisibility());
        assertEquals(shown ? View.VISIBLE : View.GONE, settings.findViewById(R.id.btnBack).getVisibility());
        assertEquals(shown ? View.GONE : View.VISIBLE, settings.findViewById(R.id.layotActions).getVisibility());
    }

    @Test
    public void aboutPanelClosesByBackButtonAndSystemBack() {
        KitpaperServiceSettings settings = settings();
        assertAboutShown(settings, false);
        click(settings, R.id.btnAboutUs);
        assertAboutShown(settings, true);
        click(settings, R.id.btnBack);
        assertAboutShown(settings, false);

        // With the panel open, system back is expected only to close it; only a second back, with
        // the panel closed, finishes the activity.
        click(settings, R.id.btnAboutUs);
        settings.onBackPressed();
        assertAboutShown(settings, false);
        assertFalse(settings.isFinishing());
        settings.onBackPressed();
        assertTrue(settings.isFinishing());
    }

    private AlertDialog proDialog(KitpaperServiceSettings settings) {
        click(settings, R.id.btnProVersion);
        // getLatestDialog gives the most recently shown dialog, so each call returns the dialog
        // that this click just opened.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void proDialogYesOpensTheStoreAndNoCancels() {
        KitpaperServiceSettings settings = settings();
        AlertDialog dialog = proDialog(settings);
        assertTrue(dialog.isShowing());
        assertEquals("Custom Photo From Gallery",
                ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("To set your own photo from gallery, please buy our pro version Photo Fun Live Wallpaper.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Not cancelable, so back or an outside touch does not dismiss it, which leaves the two
        // buttons as the only way out.
        assertFalse(shadowOf(dialog).isCancelable());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://search?q=pub:Selletor", shadowOf(settings).getNextStartedActivity().getDataString());

        dialog = proDialog(settings);
        // A one-element array lets the lambda record the call, since a lambda cannot assign a
        // captured local.
        boolean[] cancelled = {false};
        dialog.setOnCancelListener(d -> cancelled[0] = true);
        // No is expected to cancel, not just dismiss, so the cancel listener set just before must
        // fire.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cancelled[0]);
        assertFalse(dialog.isShowing());
    }
}
