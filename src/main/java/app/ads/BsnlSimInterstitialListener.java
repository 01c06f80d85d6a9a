/*
 * Interstitial callbacks from the com.facebook.ads SDK for CallHistory_BSNlSimInquiryActivity.
 * Dismissal opens CallHistory_BSNlCallDetails and reloads the host's facebookInterstitialAd; every
 * other callback is empty.
 */
package app.ads;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import meldebex.cardinfo.phoncalldetail.CallHistory_BSNlCallDetails;
import meldebex.cardinfo.phoncalldetail.CallHistory_BSNlSimInquiryActivity;

public class BsnlSimInterstitialListener implements InterstitialAdListener {
    /**
     * Activity that starts the next screen and owns the interstitial being reloaded.
     */
    public final CallHistory_BSNlSimInquiryActivity host;

    public BsnlSimInterstitialListener(CallHistory_BSNlSimInquiryActivity host) {
        this.host = host;
    }


    @Override
    public void onInterstitialDismissed(Ad ad) {
        // The details screen opens only when the user dismisses the interstitial.
        host.startActivity(new Intent(host, CallHistory_BSNlCallDetails.class));
        // Reloading the same facebookInterstitialAd object prepares it for the next show, so the
        // host reuses one interstitial.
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
