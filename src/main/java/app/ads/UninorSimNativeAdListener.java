/*
 * Listens for Facebook native-ad callbacks on the Uninor SIM inquiry screen. When an ad loads, it
 * passes the activity's current nativeAd to populateFacebookNativeAd. Errors, clicks, impressions
 * and media downloads are ignored.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

import meldebex.cardinfo.phoncalldetail.CallHistory_UninorSimInquiryActivity;

/**
 * Binds Facebook native-ad callbacks into the Uninor SIM inquiry screen.
 */
public class UninorSimNativeAdListener implements NativeAdListener {
    public final CallHistory_UninorSimInquiryActivity activity;

    public UninorSimNativeAdListener(CallHistory_UninorSimInquiryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Renders only when the loaded ad is the same object the activity holds now, so callbacks
        // from a replaced or cleared ad are dropped.
        if (activity.nativeAd != null && activity.nativeAd == ad) {
            activity.populateFacebookNativeAd(activity.nativeAd);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
