// Stand-in for Facebook Audience Network's AdSize: the one banner size the app uses (served jar unusable here, see the README, "Stand-ins (stubs/)").
package com.facebook.ads;

/**
 * A banner size in dp.
 */
public final class AdSize {

    /**
     * This is the only size here; Audience Network's AdSize also offers others, such as
     * BANNER_HEIGHT_50.
     */
    public static final AdSize BANNER_320_50 = new AdSize(320, 50);

    final int width;
    final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
