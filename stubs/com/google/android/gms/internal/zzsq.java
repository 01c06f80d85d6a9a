// Stand-in for Google Mobile Ads' internal zzsq: wraps the app-install listener for zzlo (not served from a registry).
package com.google.android.gms.internal;

import com.google.android.gms.ads.formats.NativeAppInstallAd;

/**
 * Carries the listener that receives the loaded app-install ad.
 */
public class zzsq {

    final NativeAppInstallAd.OnAppInstallAdLoadedListener listener;

    public zzsq(NativeAppInstallAd.OnAppInstallAdLoadedListener listener) {
        this.listener = listener;
    }
}
