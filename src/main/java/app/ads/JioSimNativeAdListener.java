/*
 * Native-ad callbacks from the com.facebook.ads SDK for CallHistory_JioSimInquiryActivity. Only
 * onAdLoaded acts: it hands the ad to the host's bindNativeAd when it is the same instance held in
 * nativeAd.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.NativeAdListener;

import meldebex.cardinfo.phoncalldetail.CallHistory_JioSimInquiryActivity;

public class JioSimNativeAdListener implements NativeAdListener {

    public final CallHistory_JioSimInquiryActivity host;

    public JioSimNativeAdListener(CallHistory_JioSimInquiryActivity host) {
        this.host = host;
    }


    @Override
    public void onAdLoaded(Ad ad) {
        // Only bind the ad this activity requested
        if (host.nativeAd == null || host.nativeAd != ad) {
            // A null nativeAd also returns here, so bindNativeAd never receives null.
            return;
        }
        // References, not equals, are compared, so a callback from an ad object the host has
        // replaced is dropped.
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
