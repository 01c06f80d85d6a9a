/*
 * Interstitial callbacks from the com.facebook.ads SDK for CallHistory_VodafoneSimInquiryActivity.
 * Dismissal opens CallHistory_VodafoneCallDetails and reloads the host's facebookInterstitialAd;
 * every other callback is empty.
 */
package app.ads;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import meldebex.cardinfo.phoncalldetail.CallHistory_VodafoneCallDetails;
import meldebex.cardinfo.phoncalldetail.CallHistory_VodafoneSimInquiryActivity;

public class VodafoneSimInterstitialListener implements InterstitialAdListener {
    /**
     * Activity that starts the next screen and owns the interstitial being reloaded.
     */
    public final CallHistory_VodafoneSimInquiryActivity host;

    public VodafoneSimInterstitialListener(CallHistory_VodafoneSimInquiryActivity host) {
        this.host = host;
    }


    @Override
    public void onInterstitialDismissed(Ad ad) {
        // The details screen opens only when the user dismisses the interstitial, not when it is
        // shown.
        host.startActivity(new Intent(host, CallHistory_VodafoneCallDetails.class));
        // Reloading the same facebookInterstitialAd object readies it for the next show, so the
        // host keeps a single instance.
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
