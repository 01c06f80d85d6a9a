// Stand-in for Google Mobile Ads' formats.NativeAd: the base of the app-install ad and its Image (not served from a registry).
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

/**
 * A native AdMob ad.
 */
public abstract class NativeAd {

    /** An image of a native ad. */
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
