// Stand-in for Google Mobile Ads' internal zzlo: the app-install ad loader set-up the app inlines (not served from a registry).
package com.google.android.gms.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.formats.NativeAppInstallAd;

/**
 * An ad unit with its install listener (zza) and failure listener (zzb). zzdi() finishes it for
 * an AdLoader, whose loadAd calls load().
 */
public class zzlo {

    // The error code reported when no ad can load (no fill).
    private static final int ERROR_NO_FILL = 3;

    private final String adUnitId;
    private zzsq installListener;
    private zzkh adListener;

    zzlo(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void zza(zzsq installListener) throws RemoteException {
        this.installListener = installListener;
    }

    public void zzb(zzkh adListener) throws RemoteException {
        this.adListener = adListener;
    }

    public zzlo zzdi() throws RemoteException {
        return this;
    }

    /**
     * With a non-empty unit id, delivers an app-install ad to the install listener on the main
     * looper; otherwise reports no fill to the failure listener there.
     */
    public void load() {
        final boolean hasUnitId = adUnitId != null && !adUnitId.isEmpty();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (hasUnitId) {
                    if (installListener != null && installListener.listener != null) {
                        installListener.listener.onAppInstallAdLoaded(new NativeAppInstallAd());
                    }
                } else if (adListener != null && adListener.listener != null) {
                    adListener.listener.onAdFailedToLoad(ERROR_NO_FILL);
                }
            }
        });
    }
}
