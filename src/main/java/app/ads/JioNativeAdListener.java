/*
 * Passes a loaded native ad to the Jio details screen for display; every other callback is empty,
 * so a load error just leaves nothing shown.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import meldebex.cardinfo.phoncalldetail.CallHistory_JioCallDetails;

public class JioNativeAdListener implements NativeAdListener {
    public final CallHistory_JioCallDetails activity;

    public JioNativeAdListener(CallHistory_JioCallDetails activity) {
        this.activity = activity;
    }

    public void onAdLoaded(Ad ad) {
        CallHistory_JioCallDetails activity = this.activity;
        NativeAd nativeAd = activity.nativeAd;
        // Only the ad currently held in the activity's nativeAd is shown; a stale callback or a
        // null nativeAd returns early.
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
