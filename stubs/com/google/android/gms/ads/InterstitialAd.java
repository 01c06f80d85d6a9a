// Stand-in for Google Mobile Ads' InterstitialAd: the members the app calls, under their obfuscated names (not served from a registry).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * An AdMob interstitial. Field a loads and shows it; a() says whether it is loaded and a(listener)
 * sets its listener. Every event reaches the listener on the main looper.
 */
public class InterstitialAd {

    // The error code reported when no ad can load (no fill).
    private static final int ERROR_NO_FILL = 3;

    public final Delegate a = new Delegate();

    public InterstitialAd(Context context) {
    }

    /** True when an ad has loaded and not been shown yet. */
    public boolean a() {
        return a.loaded;
    }

    /** Sets the listener; null means none. */
    public void a(AdListener listener) {
        a.listener = listener;
    }

    /** Loads and shows the interstitial. */
    public static class Delegate {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private String adUnitId;
        private AdListener listener;
        private boolean loaded;

        public void setAdUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        /** Loads an ad: with a non-empty unit id it loads, otherwise it fails with no fill. */
        public void zza(AdRequest.Data request) {
            // Google Mobile Ads throws IllegalStateException when an interstitial loads without a
            // unit id; this stub reports no fill instead and makes no network request.
            final boolean hasUnitId = adUnitId != null && !adUnitId.isEmpty();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (hasUnitId) {
                        loaded = true;
                        if (listener != null) {
                            listener.onAdLoaded();
                        }
                    } else if (listener != null) {
                        listener.onAdFailedToLoad(ERROR_NO_FILL);
                    }
                }
            });
        }

        /** Shows a loaded ad: it reports opened, then closed. Does nothing when none is loaded. */
        public void show() {
            if (!loaded) {
                return;
            }
            loaded = false;
            // The stub reports closed right after opened, while Google Mobile Ads reports closed
            // only when the user dismisses the ad.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onAdOpened();
                        listener.onAdClosed();
                    }
                }
            });
        }
    }
}
