/*
 * When an app-install ad loads for the exit screen, inflates ad_app_install, lets
 * AdViewExitActivity fill it from the ad, and makes it the only child of fl_adplaceholder.
 */
package app.ads;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import meldebex.cardinfo.phoncalldetail.AdViewExitActivity;
import meldebex.cardinfo.phoncalldetail.R;

public class ExitAppInstallAdListener implements com.google.android.gms.ads.formats.NativeAppInstallAd.OnAppInstallAdLoadedListener {
    public final AdViewExitActivity activity;

    public ExitAppInstallAdListener(AdViewExitActivity activity) {
        this.activity = activity;
    }

    public void onAppInstallAdLoaded(com.google.android.gms.ads.formats.NativeAppInstallAd appInstallAd) {
        FrameLayout frameLayout = this.activity.findViewById(R.id.fl_adplaceholder);
        // A null parent means the root's XML layout attributes are not applied; the frame supplies
        // default parameters on addView.
        NativeAppInstallAdView adView = (NativeAppInstallAdView) this.activity.getLayoutInflater().inflate(
                R.layout.ad_app_install, null);
        AdViewExitActivity.populateAppInstallAdView(this.activity, appInstallAd, adView);
        // Removing old children first keeps one ad in the frame when a newer one arrives.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
