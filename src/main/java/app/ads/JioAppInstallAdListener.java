/*
 * When an app-install ad loads, inflates ad_app_install, lets CallHistory_JioCallDetails fill it
 * from the ad, and makes it the only child of the fl_adplaceholder frame.
 */
package app.ads;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import meldebex.cardinfo.phoncalldetail.CallHistory_JioCallDetails;
import meldebex.cardinfo.phoncalldetail.R;

public class JioAppInstallAdListener implements com.google.android.gms.ads.formats.NativeAppInstallAd.OnAppInstallAdLoadedListener {
    public final CallHistory_JioCallDetails activity;

    public JioAppInstallAdListener(CallHistory_JioCallDetails activity) {
        this.activity = activity;
    }

    public void onAppInstallAdLoaded(com.google.android.gms.ads.formats.NativeAppInstallAd appInstallAd) {
        FrameLayout frameLayout = this.activity.findViewById(R.id.fl_adplaceholder);
        // Inflated with a null parent, so the root's XML layout attributes are dropped and addView
        // supplies default frame parameters.
        NativeAppInstallAdView adView = (NativeAppInstallAdView) this.activity.getLayoutInflater().inflate(
                R.layout.ad_app_install, null);
        CallHistory_JioCallDetails.populateAppInstallAdView(this.activity, appInstallAd, adView);
        // Clearing the frame first stops a later ad from stacking on an earlier one.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
