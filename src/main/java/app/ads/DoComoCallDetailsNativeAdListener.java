/*
 * Native-ad callbacks from the com.facebook.ads SDK for CallHistory_DoComoCallDetails. Only
 * onAdLoaded acts: it passes the ad to the host's bindNativeAd when it is the very instance stored
 * in nativeAd.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.NativeAdListener;

import meldebex.cardinfo.phoncalldetail.CallHistory_DoComoCallDetails;

public class DoComoCallDetailsNativeAdListener implements NativeAdListener {
    public final CallHistory_DoComoCallDetails host;

    public DoComoCallDetailsNativeAdListener(CallHistory_DoComoCallDetails host) {
        this.host = host;
    }


    @Override
    public void onAdLoaded(Ad ad) {
        // Only bind the ad this activity requested
        if (host.nativeAd == null || host.nativeAd != ad) {
            // A null nativeAd also returns here, so bindNativeAd never receives null.
            return;
        }
        // References are compared rather than equals, so a callback from an ad object the host has
        // since replaced is ignored.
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
