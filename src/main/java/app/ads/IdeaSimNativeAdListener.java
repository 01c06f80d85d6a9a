/*
 * Listens for Facebook native-ad callbacks on the Idea SIM inquiry screen. When an ad loads, it
 * passes the activity's current nativeAd to bindFacebookNativeAd. Errors, clicks, impressions and
 * media downloads are ignored.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

import meldebex.cardinfo.phoncalldetail.CallHistory_IdeaSimInquiryActivity;

/**
 * Binds Facebook native-ad callbacks into the Idea SIM inquiry screen.
 */
public class IdeaSimNativeAdListener implements NativeAdListener {
    public final CallHistory_IdeaSimInquiryActivity activity;

    public IdeaSimNativeAdListener(CallHistory_IdeaSimInquiryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Binds only when the loaded ad is the same object the activity holds now, so callbacks
        // from a replaced or cleared ad are dropped.
        if (activity.nativeAd != null && activity.nativeAd == ad) {
            activity.bindFacebookNativeAd(activity.nativeAd);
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
