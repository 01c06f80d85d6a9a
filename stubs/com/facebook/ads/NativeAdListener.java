// Stand-in for Facebook Audience Network's NativeAdListener: the callbacks the app's listeners implement (served jar unusable here, see the README, "Stand-ins (stubs/)").
package com.facebook.ads;

/**
 * Receives the events of a native ad.
 */
public interface NativeAdListener {

    void onMediaDownloaded(Ad ad);

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
