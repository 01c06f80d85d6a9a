// Stand-in for Google Mobile Ads' AdListener: the callbacks the app's listeners override (not served from a registry).
package com.google.android.gms.ads;

/**
 * Receives the events of an AdMob ad; every callback does nothing unless overridden.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }
}
