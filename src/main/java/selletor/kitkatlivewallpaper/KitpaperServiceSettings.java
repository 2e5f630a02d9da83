/*
 * Settings screen for the live wallpaper. onCreate inflates the layout, caches its views, sends
 * every click to the single onClick switch, and starts loading an interstitial and a banner ad.
 * onClick picks the action by view id: store pages, a share chooser, the pro-version dialog, the
 * system live-wallpaper chooser with KitpaperService preselected, or the about panel. The about
 * panel and the action buttons swap places through their visibility. aboutShown records which of
 * the two is showing, so the back key closes the panel before it leaves the activity.
 */
package selletor.kitkatlivewallpaper;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class KitpaperServiceSettings extends AppCompatActivity implements View.OnClickListener
{
    /**
     * Created in onCreate; InterstitialCloseListener reaches it through this package-private
     * field.
     */
    InterstitialAd interstitialAd;
    TextView setButton;
    LinearLayout actionsLayout;

    ImageButton backButton;
    TextView proVersionButton, aboutUsButton, moreAppsButton, shareUsButton, rateUsButton, aboutUsText;
    View aboutView;
    Context context;
    /**
     * True while the about panel stands in for the action buttons; showAboutPanel sets it, and
     * both the back button and the back key clear it.
     */
    boolean aboutShown = false;

    void openPublisherPage()
    {
        Intent i = new Intent(Intent.ACTION_VIEW);
        // If no installed app handles the market scheme, nothing opens.
        i.setData(Uri.parse("market://search?q=pub:Selletor"));
        // The catch turns a missing handler into a silent no-op, so the activity keeps running
        // instead of ending on an uncaught exception.
        try
        {
            startActivity(i);
        }
        catch (ActivityNotFoundException e)
        {
        }
    }

    /**
     * Opens this app's own store listing by its package id; as with openPublisherPage, a missing
     * handler is caught and ignored.
     */
    private void openRateAppPage()
    {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("market://details?id=selletor.kitkatlivewallpaper"));
        try
        {
            startActivity(i);
        }
        catch (ActivityNotFoundException e)
        {
        }
    }

    /**
     * Builds a plain-text send intent carrying the store link, so the user can pick any sharing
     * app from the system chooser.
     */
    private void shareApp()
    {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TITLE, "Download This Awesome Funny Live Wallpaper");
        share.putExtra(Intent.EXTRA_SUBJECT, "Try This Awesome Funny Live Wallpaper");
        share.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=selletor.kitkatlivewallpaper");
        startActivity(share);
    }

    private void showProVersionDialog()
    {
        final Dialog dialog;

        // Relies on context, which onCreate sets to this activity, so this must not run before
        // onCreate.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Custom Photo From Gallery");
        // With setCancelable(false) the back key cannot dismiss the dialog, so the user must press
        // a button: the positive one goes to ProVersionConfirmListener and the negative one to
        // CancelDialogListener, which cancels it.
        builder.setMessage("To set your own photo from gallery, please buy our pro version Photo Fun Live Wallpaper.").setCancelable(false).setPositiveButton("Yes, Sure", new ProVersionConfirmListener(this)).setNegativeButton("No, Thanks", new CancelDialogListener(this));
        dialog = builder.create();
        dialog.show();
    }

    private void showAboutPanel()
    {
        aboutView.setVisibility(View.VISIBLE);
        backButton.setVisibility(View.VISIBLE);
        // GONE rather than INVISIBLE frees the buttons' space for the about view.
        actionsLayout.setVisibility(View.GONE);
        aboutShown = true;
    }

    @Override
    public void onBackPressed()
    {
        // While the about panel is up, back restores the action buttons instead of finishing; a
        // second press then falls through to the default behaviour.
        if (aboutShown)
        {
            aboutShown = false;
            aboutView.setVisibility(View.GONE);
            backButton.setVisibility(View.GONE);
            actionsLayout.setVisibility(View.VISIBLE);
        } else super.onBackPressed();
    }

    @Override
    public void onClick(View v)
    {
        // Each of the eight views registered in onCreate has a matching case below.
        switch (v.getId())
        {
            case R.id.tvAboutUs:
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.wallpaper-studio.example"));
                startActivity(intent);
                break;
            case R.id.btnProVersion:
                showProVersionDialog();
                break;
            case R.id.btnBack:
                // These are the same restore steps as onBackPressed's panel branch; both must stay
                // the mirror image of showAboutPanel.
                aboutView.setVisibility(View.GONE);
                backButton.setVisibility(View.GONE);
                actionsLayout.setVisibility(View.VISIBLE);
                aboutShown = false;
                break;
            case R.id.btnAboutUs:
                showAboutPanel();
                break;
            case R.id.btnMoreApps:
                openPublisherPage();
                break;
            case R.id.btnRateUs:
                openRateAppPage();
                break;
            case R.id.btnShareUs:
                shareApp();
                break;
            case R.id.btnSet:
                // Opens the system live-wallpaper chooser with KitpaperService preselected, named
                // through a ComponentName built from this activity's package.
                Intent intent2 = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                intent2.putExtra(
                        WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                        new ComponentName(
                                this,
                                KitpaperService.class));
                startActivity(intent2);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.kitpaper);
        // Kept so helpers such as showProVersionDialog can build dialogs with this activity as
        // their context.
        context = this;
        aboutView = findViewById(R.id.viewAbout);
        actionsLayout = findViewById(R.id.layotActions);
        proVersionButton= findViewById(R.id.btnProVersion);
        aboutUsButton = findViewById(R.id.btnAboutUs);
        moreAppsButton = findViewById(R.id.btnMoreApps);
        shareUsButton= findViewById(R.id.btnShareUs);
        rateUsButton = findViewById(R.id.btnRateUs);
        aboutUsText = findViewById(R.id.tvAboutUs);
        backButton = findViewById(R.id.btnBack);

        setButton = findViewById(R.id.btnSet);
        // All eight views share this activity as their listener, so onClick tells them apart by
        // id.
        setButton.setOnClickListener(this);
        aboutUsButton.setOnClickListener(this);
        moreAppsButton.setOnClickListener(this);
        proVersionButton.setOnClickListener(this);
        shareUsButton.setOnClickListener(this);
        rateUsButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        aboutUsText.setOnClickListener(this);

        // Loading starts right away, but nothing in onCreate shows the interstitial.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
        AdRequest adRequestInter = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequestInter);
        interstitialAd.setAdListener(new InterstitialCloseListener(this));

        // ads
        AdView adView = findViewById(R.id.adView);
        // A plain banner request with no extra settings, loaded into the adView from the layout.
        AdRequest adRequestBanner = new AdRequest.Builder().build();
        adView.loadAd(adRequestBanner);

    }
}
