// Stand-in for Google Mobile Ads' internal zzlc: the entry point of the app-install ad set-up the app inlines (not served from a registry).
package com.google.android.gms.internal;

import android.content.Context;

/**
 * Starts the set-up of an app-install ad loader.
 */
public class zzlc {

    public static zzlc zzik() {
        return new zzlc();
    }

    /** Starts a set-up for the given ad unit. */
    public zzlo zzb(Context context, String adUnitId, zzwe options) {
        return new zzlo(adUnitId);
    }
}
