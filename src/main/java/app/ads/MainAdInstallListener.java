/*
 * When an AdMob native app-install ad loads, inflates the ad layout, lets CallHistory_MainActivity
 * fill it, and shows it in the activity's ad placeholder.
 */
package app.ads;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import meldebex.cardinfo.phoncalldetail.CallHistory_MainActivity;
import meldebex.cardinfo.phoncalldetail.R;

public class MainAdInstallListener implements NativeAppInstallAd.OnAppInstallAdLoadedListener
{

    public final CallHistory_MainActivity activity;

    public MainAdInstallListener(CallHistory_MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onAppInstallAdLoaded(NativeAppInstallAd ad)
    {
        FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
        // Inflated with no parent view; the cast requires the layout root to be a
        // NativeAppInstallAdView.
        NativeAppInstallAdView adView = (NativeAppInstallAdView) activity.getLayoutInflater().inflate(R.layout.ad_app_install, null);
        CallHistory_MainActivity.populateAppInstallAd(activity,ad, adView);
        // Old content is cleared so only the most recent ad stays visible.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
