/*
 * When an AdMob native app-install ad loads, inflates the ad layout, lets
 * CallHistory_AirtelCallDetails fill it, and swaps it into the activity's ad placeholder.
 */
package app.ads;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import meldebex.cardinfo.phoncalldetail.CallHistory_AirtelCallDetails;
import meldebex.cardinfo.phoncalldetail.R;

public class AirtelAdInstallListener implements NativeAppInstallAd.OnAppInstallAdLoadedListener
{

    public final CallHistory_AirtelCallDetails details;

    public AirtelAdInstallListener(CallHistory_AirtelCallDetails details)
    {
        this.details = details;
    }

    @Override
    public void onAppInstallAdLoaded(NativeAppInstallAd ad)
    {
        FrameLayout frameLayout = details.findViewById(R.id.fl_adplaceholder);
        // Inflated with no parent, so it is not attached yet; the cast requires the layout's root
        // to be a NativeAppInstallAdView.
        NativeAppInstallAdView adView = (NativeAppInstallAdView) details.getLayoutInflater().inflate(R.layout.ad_app_install, null);
        CallHistory_AirtelCallDetails.populateAppInstallAd(details,ad, adView);
        // Clearing first keeps only the newest ad in the placeholder when several loads arrive.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
