// Stand-in for Google Mobile Ads' AdSize: the one banner size the app uses (not served from a registry).
package com.google.android.gms.ads;

/**
 * A banner size in dp.
 */
public final class AdSize {

    /** The 320x50 banner. */
    public static final AdSize d_4 = new AdSize(320, 50);

    final int width;
    final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
