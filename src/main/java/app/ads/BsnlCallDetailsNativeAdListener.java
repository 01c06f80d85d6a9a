/*
 * Listens for Facebook native-ad callbacks on the BSNL call details screen. When an ad loads, it
 * passes the screen's current nativeAd to populateFacebookNativeAd. Errors, clicks, impressions
 * and media downloads are ignored.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

import meldebex.cardinfo.phoncalldetail.CallHistory_BSNlCallDetails;

/**
 * Binds Facebook native-ad callbacks into the BSNL call details screen.
 */
public class BsnlCallDetailsNativeAdListener implements NativeAdListener {
    public final CallHistory_BSNlCallDetails details;

    public BsnlCallDetailsNativeAdListener(CallHistory_BSNlCallDetails details) {
        this.details = details;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Renders only when the loaded ad is the same object the screen holds now, so a callback
        // from a replaced or cleared ad is dropped.
        if (details.nativeAd != null && details.nativeAd == ad) {
            details.populateFacebookNativeAd(details.nativeAd);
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
