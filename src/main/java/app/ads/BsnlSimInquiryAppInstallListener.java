/*
 * When an app-install ad loads, inflates ad_app_install, lets the activity fill it from the ad,
 * and makes it the only child of the fl_adplaceholder frame.
 */
package app.ads;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import meldebex.cardinfo.phoncalldetail.CallHistory_BSNlSimInquiryActivity;
import meldebex.cardinfo.phoncalldetail.R;

public class BsnlSimInquiryAppInstallListener implements com.google.android.gms.ads.formats.NativeAppInstallAd.OnAppInstallAdLoadedListener {
    public final CallHistory_BSNlSimInquiryActivity activity;

    public BsnlSimInquiryAppInstallListener(CallHistory_BSNlSimInquiryActivity activity) {
        this.activity = activity;
    }

    public void onAppInstallAdLoaded(com.google.android.gms.ads.formats.NativeAppInstallAd appInstallAd) {
        FrameLayout frameLayout = this.activity.findViewById(R.id.fl_adplaceholder);
        // With a null parent the root's XML layout attributes are ignored; addView below gives the
        // view default frame parameters.
        NativeAppInstallAdView adView = (NativeAppInstallAdView) this.activity.getLayoutInflater().inflate(
                R.layout.ad_app_install, null);
        CallHistory_BSNlSimInquiryActivity.populateAppInstallAdView(this.activity, appInstallAd, adView);
        // Clearing first means a later ad replaces the earlier one instead of stacking beside it.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
