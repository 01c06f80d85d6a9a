/*
 * Interstitial callbacks from the com.facebook.ads SDK for CallHistory_AirceSimInquiryActivity.
 * Dismissal opens CallHistory_AircelCallDetails and reloads the host's facebookInterstitialAd;
 * every other callback is empty.
 */
package app.ads;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import meldebex.cardinfo.phoncalldetail.CallHistory_AirceSimInquiryActivity;
import meldebex.cardinfo.phoncalldetail.CallHistory_AircelCallDetails;

public class AircelSimInterstitialListener implements InterstitialAdListener {
    /**
     * Activity that starts the next screen and owns the interstitial being reloaded.
     */
    public final CallHistory_AirceSimInquiryActivity host;

    public AircelSimInterstitialListener(CallHistory_AirceSimInquiryActivity host) {
        this.host = host;
    }


    @Override
    public void onInterstitialDismissed(Ad ad) {
        // The details screen opens only when the user dismisses the interstitial.
        host.startActivity(new Intent(host, CallHistory_AircelCallDetails.class));
        // Reloading the same facebookInterstitialAd object readies it for the next show, so the
        // host keeps one interstitial for its whole life.
        host.facebookInterstitialAd.loadAd();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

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
    public void onError(Ad ad, AdError adError) {

    }
}
