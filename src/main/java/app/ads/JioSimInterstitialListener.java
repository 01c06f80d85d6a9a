/*
 * Interstitial callbacks from the com.facebook.ads SDK for CallHistory_JioSimInquiryActivity.
 * Dismissal opens CallHistory_JioCallDetails and reloads the host's facebookInterstitialAd; every
 * other callback is empty.
 */
package app.ads;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import meldebex.cardinfo.phoncalldetail.CallHistory_JioCallDetails;
import meldebex.cardinfo.phoncalldetail.CallHistory_JioSimInquiryActivity;

public class JioSimInterstitialListener implements InterstitialAdListener {
    /**
     * Activity that starts the next screen and owns the interstitial being reloaded.
     */
    public final CallHistory_JioSimInquiryActivity host;

    public JioSimInterstitialListener(CallHistory_JioSimInquiryActivity host) {
        this.host = host;
    }


    @Override
    public void onInterstitialDismissed(Ad ad) {
        // The details screen opens only when the user dismisses the interstitial.
        host.startActivity(new Intent(host, CallHistory_JioCallDetails.class));
        // Reloading the same facebookInterstitialAd object readies it for the next show, so one
        // instance serves every show.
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
