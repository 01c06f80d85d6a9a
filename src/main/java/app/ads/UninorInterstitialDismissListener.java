/*
 * When the interstitial of CallHistory_UninorSimInquiryActivity is dismissed, opens
 * CallHistory_UninorCallDetails and loads the same interstitial again; all other callbacks do
 * nothing.
 */
package app.ads;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import meldebex.cardinfo.phoncalldetail.CallHistory_UninorCallDetails;
import meldebex.cardinfo.phoncalldetail.CallHistory_UninorSimInquiryActivity;

public class UninorInterstitialDismissListener implements InterstitialAdListener {
    public final CallHistory_UninorSimInquiryActivity activity;

    public UninorInterstitialDismissListener(CallHistory_UninorSimInquiryActivity activity) {
        this.activity = activity;
    }

    public void onInterstitialDismissed(Ad ad) {
        // Navigation waits for dismissal, so the ad is seen before the details screen opens.
        activity.startActivity(new Intent(activity, CallHistory_UninorCallDetails.class));
        // Reloading the same object readies it for a later visit; if the load fails, the empty
        // onError drops the error and nothing retries.
        activity.facebookInterstitial.loadAd();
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
