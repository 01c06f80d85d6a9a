/*
 * Hands a loaded native ad to the sim inquiry activity for display; errors, clicks, media
 * downloads and impressions are ignored, so a failed load shows nothing.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import meldebex.cardinfo.phoncalldetail.CallHistory_BSNlSimInquiryActivity;

public class BsnlSimInquiryNativeAdListener implements NativeAdListener {
    public final CallHistory_BSNlSimInquiryActivity activity;

    public BsnlSimInquiryNativeAdListener(CallHistory_BSNlSimInquiryActivity activity) {
        this.activity = activity;
    }

    public void onAdLoaded(Ad ad) {
        CallHistory_BSNlSimInquiryActivity activity = this.activity;
        NativeAd nativeAd = activity.nativeAd;
        // Only the ad the activity currently holds in nativeAd is shown; a callback for a replaced
        // ad, or one arriving while nativeAd is null, returns early.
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
