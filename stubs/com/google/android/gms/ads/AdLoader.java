// Stand-in for Google Mobile Ads' AdLoader: loads the app-install ad set up through zzlo (not served from a registry).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.internal.zzlo;

/**
 * Loads a native app-install ad for the listeners given to its zzlo.
 */
public class AdLoader {

    private final zzlo setup;

    public AdLoader(Context context, zzlo setup) {
        this.setup = setup;
    }

    /**
     * The request is ignored, whereas Google Mobile Ads sends it to fetch the ad.
     */
    public void loadAd(AdRequest request) {
        setup.load();
    }
}
