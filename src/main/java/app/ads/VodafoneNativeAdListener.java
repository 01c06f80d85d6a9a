/*
 * Passes a loaded native ad to the Vodafone details screen for display; errors and other events
 * are ignored, so a failed load shows nothing.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import meldebex.cardinfo.phoncalldetail.CallHistory_VodafoneCallDetails;

public class VodafoneNativeAdListener implements NativeAdListener {
    public final CallHistory_VodafoneCallDetails activity;

    public VodafoneNativeAdListener(CallHistory_VodafoneCallDetails activity) {
        this.activity = activity;
    }

    public void onAdLoaded(Ad ad) {
        CallHistory_VodafoneCallDetails activity = this.activity;
        NativeAd nativeAd = activity.nativeAd;
        // Reference check: a callback for an ad no longer held in the activity's nativeAd, or one
        // arriving while nativeAd is null, is dropped.
        if (nativeAd == null || nativeAd != ad) {
            return;
        }
        activity.showNativeAd(nativeAd);
    }

    public void onError(Ad ad, AdError adError) {
    }

    public void onMediaDownloaded(Ad ad) {
    }

    public void onAdClicked(Ad ad) {
    }

    public void onLoggingImpression(Ad ad) {
    }
}
