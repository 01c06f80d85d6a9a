/*
 * Shows an AdMob app-install native ad on CallHistory_AircelCallDetails. Each loaded ad gets a
 * freshly inflated ad_app_install view, which the host's static populateAppInstallAdView fills.
 * That view then replaces whatever fl_adplaceholder held.
 */
package app.ads;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import meldebex.cardinfo.phoncalldetail.CallHistory_AircelCallDetails;
import meldebex.cardinfo.phoncalldetail.R;

public class AircelCallDetailsNativeAdPlacer implements NativeAppInstallAd.OnAppInstallAdLoadedListener {
    public final CallHistory_AircelCallDetails host;

    public AircelCallDetailsNativeAdPlacer(CallHistory_AircelCallDetails host) {
        this.host = host;
    }
    @Override
    public void onAppInstallAdLoaded(NativeAppInstallAd ad) {
        FrameLayout adPlaceholder = host.findViewById(
                R.id.fl_adplaceholder);
        // Passing a null root returns the view unattached, so it is filled before it joins the
        // placeholder.
        NativeAppInstallAdView adView = (NativeAppInstallAdView) host.getLayoutInflater()
                .inflate(R.layout.ad_app_install, null);
        CallHistory_AircelCallDetails.populateAppInstallAdView(host, ad, adView);

        // Removing the old children first keeps at most one ad view in the frame.
        adPlaceholder.removeAllViews();
        adPlaceholder.addView(adView);
    }
}
