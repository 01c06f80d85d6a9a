// Stand-in for Google Mobile Ads' internal zzkh: wraps the AdListener for zzlo (not served from a registry).
package com.google.android.gms.internal;

import com.google.android.gms.ads.AdListener;

/**
 * Carries the listener that hears when the app-install ad fails to load.
 */
public class zzkh {

    final AdListener listener;

    public zzkh(AdListener listener) {
        this.listener = listener;
    }
}
