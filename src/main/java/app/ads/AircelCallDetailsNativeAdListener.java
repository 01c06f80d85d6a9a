/*
 * Native-ad callbacks from the com.facebook.ads SDK for CallHistory_AircelCallDetails. Only
 * onAdLoaded acts: it hands the ad to the host's bindNativeAd when the ad is the same instance
 * that the host holds in nativeAd.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.NativeAdListener;

import meldebex.cardinfo.phoncalldetail.CallHistory_AircelCallDetails;

public class AircelCallDetailsNativeAdListener implements NativeAdListener {

    public final CallHistory_AircelCallDetails host;

    public AircelCallDetailsNativeAdListener(CallHistory_AircelCallDetails host) {
        this.host = host;
    }


    @Override
    public void onAdLoaded(Ad ad) {
        // Only bind the ad this activity requested
        if (host.nativeAd == null || host.nativeAd != ad) {
            // A null nativeAd also returns here, so bindNativeAd never receives null.
            return;
        }
        // The check compares references, not equals, so a callback from an ad object the host has
        // since replaced is dropped.
        host.bindNativeAd(host.nativeAd);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onError(Ad ad, com.facebook.ads.AdError adError) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}
