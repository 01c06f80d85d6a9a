/*
 * When an app-install ad loads, inflates ad_app_install, lets CallHistory_VodafoneCallDetails fill
 * it from the ad, and makes it the only child of the fl_adplaceholder frame.
 */
package app.ads;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import meldebex.cardinfo.phoncalldetail.CallHistory_VodafoneCallDetails;
import meldebex.cardinfo.phoncalldetail.R;

public class VodafoneAppInstallAdListener implements com.google.android.gms.ads.formats.NativeAppInstallAd.OnAppInstallAdLoadedListener {
    public final CallHistory_VodafoneCallDetails activity;

    public VodafoneAppInstallAdListener(CallHistory_VodafoneCallDetails activity) {
        this.activity = activity;
    }

    public void onAppInstallAdLoaded(com.google.android.gms.ads.formats.NativeAppInstallAd appInstallAd) {
        FrameLayout frameLayout = this.activity.findViewById(R.id.fl_adplaceholder);
        // With a null parent the root's XML layout attributes are not applied; addView below gives
        // default frame parameters.
        NativeAppInstallAdView adView = (NativeAppInstallAdView) this.activity.getLayoutInflater().inflate(
                R.layout.ad_app_install, null);
        CallHistory_VodafoneCallDetails.populateAppInstallAdView(this.activity, appInstallAd, adView);
        // Removing existing children first means a newer ad replaces the old one.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
