/*
 * When the interstitial held by CallHistory_IdeaSimInquiryActivity is dismissed, opens
 * CallHistory_IdeaCallDetails and starts loading that same interstitial again; every other
 * callback does nothing.
 */
package app.ads;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import meldebex.cardinfo.phoncalldetail.CallHistory_IdeaCallDetails;
import meldebex.cardinfo.phoncalldetail.CallHistory_IdeaSimInquiryActivity;

public class IdeaInterstitialDismissListener implements InterstitialAdListener {
    public final CallHistory_IdeaSimInquiryActivity activity;

    public IdeaInterstitialDismissListener(CallHistory_IdeaSimInquiryActivity activity) {
        this.activity = activity;
    }

    public void onInterstitialDismissed(Ad ad) {
        // Navigation waits for dismissal, so the ad is seen before the details screen appears.
        this.activity.startActivity(new Intent(this.activity, CallHistory_IdeaCallDetails.class));
        // Reloading here lets the same object be shown on a later visit; a failed reload is
        // dropped by the empty onError.
        this.activity.interstitialAd.loadAd();
    }

    public void onError(Ad ad, AdError adError) {
    }

    public void onAdLoaded(Ad ad) {
    }

    public void onAdClicked(Ad ad) {
    }

    public void onLoggingImpression(Ad ad) {
    }

    public void onInterstitialDisplayed(Ad ad) {
    }
}
