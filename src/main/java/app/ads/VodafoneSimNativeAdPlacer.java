/*
 * Shows an AdMob app-install native ad on CallHistory_VodafoneSimInquiryActivity. Each time an ad
 * loads, a fresh ad_app_install view is inflated and filled by the host's static
 * populateAppInstallAdView. That view then becomes the only child of the fl_adplaceholder frame.
 */
package app.ads;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import meldebex.cardinfo.phoncalldetail.CallHistory_VodafoneSimInquiryActivity;
import meldebex.cardinfo.phoncalldetail.R;

public class VodafoneSimNativeAdPlacer implements NativeAppInstallAd.OnAppInstallAdLoadedListener {

    /**
     * Activity that supplies the placeholder frame, the inflater and the populate step.
     */
    public final CallHistory_VodafoneSimInquiryActivity host;

    public VodafoneSimNativeAdPlacer(CallHistory_VodafoneSimInquiryActivity host) {
        this.host = host;
    }

    @Override
    public void onAppInstallAdLoaded(NativeAppInstallAd ad) {
        FrameLayout adPlaceholder = host.findViewById(
                R.id.fl_adplaceholder);
        // With a null root, the inflated view comes back unattached, so it can be filled before it
        // is added.
        NativeAppInstallAdView adView = (NativeAppInstallAdView) host.getLayoutInflater()
                .inflate(R.layout.ad_app_install, null);
        CallHistory_VodafoneSimInquiryActivity.populateAppInstallAdView(host, ad, adView);

        // Clearing first means a newer ad replaces the earlier one instead of stacking beside it.
        adPlaceholder.removeAllViews();
        adPlaceholder.addView(adView);

    }
}
