// Stand-in for Google Mobile Ads' formats.NativeAppInstallAd: the assets the app binds, all empty (not served from a registry).
package com.google.android.gms.ads.formats;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * A delivered app-install ad: empty texts, a plain grey icon, no images, and no price, store or
 * rating.
 */
public class NativeAppInstallAd extends NativeAd {

    /** Receives a loaded app-install ad. */
    public interface OnAppInstallAdLoadedListener {
        void onAppInstallAdLoaded(NativeAppInstallAd ad);
    }

    public CharSequence getHeadline() {
        return "";
    }

    public CharSequence getBody() {
        return "";
    }

    public CharSequence getCallToAction() {
        return "";
    }

    /**
     * A new grey placeholder comes back on each call, whereas Google Mobile Ads returns the icon
     * delivered with the ad.
     */
    public Image getIcon() {
        return new Image() {
            @Override
            public Drawable getDrawable() {
                return new ColorDrawable(Color.GRAY);
            }
        };
    }

    public List<Image> getImages() {
        return new ArrayList<>();
    }

    public CharSequence getPrice() {
        return null;
    }

    public CharSequence getStore() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }
}
