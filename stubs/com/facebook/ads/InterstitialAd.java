// Stand-in for Facebook Audience Network's InterstitialAd: loads only with a placement id (served jar unusable here, see the README, "Stand-ins (stubs/)").
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * An Audience Network interstitial. Every event reaches the listener on the main looper.
 */
public class InterstitialAd implements Ad {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    /** Sets the listener; null means none. */
    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /** Loads an ad: with a non-empty placement id it loads, otherwise it reports an error. */
    public void loadAd() {
        final boolean hasPlacementId = placementId != null && !placementId.isEmpty();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (hasPlacementId) {
                    loaded = true;
                    if (listener != null) {
                        listener.onAdLoaded(InterstitialAd.this);
                    }
                } else if (listener != null) {
                    listener.onError(InterstitialAd.this, new AdError());
                }
            }
        });
    }

    /** True when an ad has loaded and not been shown yet. */
    public boolean isAdLoaded() {
        return loaded;
    }

    /** Shows a loaded ad: it reports displayed, then dismissed. Does nothing when none is loaded. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        // The stub posts both events together, so dismissed follows displayed at once; Audience
        // Network reports dismissed only when the user closes the full-screen ad.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onInterstitialDisplayed(InterstitialAd.this);
                    listener.onInterstitialDismissed(InterstitialAd.this);
                }
            }
        });
    }
}
