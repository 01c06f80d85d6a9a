/*
 * Handles the Facebook interstitial of the Airtel SIM inquiry screen. Only dismissal does any
 * work: it opens CallHistory_AirtelCallDetails and then asks the activity's interstitialAd to load
 * again. Errors, loads, clicks, impressions and display are left empty.
 */
package app.ads;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import meldebex.cardinfo.phoncalldetail.CallHistory_AirtelCallDetails;
import meldebex.cardinfo.phoncalldetail.CallHistory_AirtelSimInquiryActivity;

/**
 * Opens Airtel call details after the Facebook interstitial is dismissed, then loads the next ad.
 */
public class AirtelSimInterstitialListener implements InterstitialAdListener {
    /**
     * Screen used both to start the details activity and to reach its interstitialAd.
     */
    public final CallHistory_AirtelSimInquiryActivity activity;

    public AirtelSimInterstitialListener(CallHistory_AirtelSimInquiryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // The details screen opens only after the user closes the ad, because this listener
        // navigates nowhere else.
        activity.startActivity(new Intent(activity, CallHistory_AirtelCallDetails.class));
        // Reloading the same interstitial object after it is dismissed leaves it ready for the
        // next show.
        activity.interstitialAd.loadAd();
    }
}
