/*
 * Shows an AdMob app-install native ad on CallHistory_DoComoCallDetails. Each loaded ad is placed
 * in a fresh ad_app_install view, which the host's static forwardAppInstallAd fills. That view
 * then becomes the sole child of fl_adplaceholder.
 */
package app.ads;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import meldebex.cardinfo.phoncalldetail.CallHistory_DoComoCallDetails;
import meldebex.cardinfo.phoncalldetail.R;

public class DoComoNativeAdPlacer implements NativeAppInstallAd.OnAppInstallAdLoadedListener {
    public final CallHistory_DoComoCallDetails host;

    public DoComoNativeAdPlacer(CallHistory_DoComoCallDetails host) {
        this.host = host;
    }
    @Override
    public void onAppInstallAdLoaded(NativeAppInstallAd ad) {
        FrameLayout adPlaceholder = host.findViewById(
                R.id.fl_adplaceholder);
        // A null root returns the view unattached, so it can be filled before it is added.
        NativeAppInstallAdView adView = (NativeAppInstallAdView) host.getLayoutInflater()
                .inflate(R.layout.ad_app_install, null);
        CallHistory_DoComoCallDetails.forwardAppInstallAd(host, ad, adView);

        // Clearing first replaces any earlier ad view instead of stacking a second one.
        adPlaceholder.removeAllViews();
        adPlaceholder.addView(adView);
    }
}
