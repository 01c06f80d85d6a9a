// Stand-in for Facebook Audience Network's NativeAd: loads only with a placement id and carries empty texts (served jar unusable here, see the README, "Stand-ins (stubs/)").
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

/**
 * An Audience Network native ad. Its texts are empty and it has no call to action.
 */
public class NativeAd extends NativeAdBase implements Ad {

    private final String placementId;
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    /** Sets the listener; null means none. */
    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /** Loads the ad: with a non-empty placement id it loads, otherwise it reports an error; on the main looper. */
    public void loadAd() {
        final boolean hasPlacementId = placementId != null && !placementId.isEmpty();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (hasPlacementId) {
                    // Nothing is fetched here, and onMediaDownloaded, onAdClicked and
                    // onLoggingImpression are never called, while Audience Network downloads the
                    // ad's content before reporting it loaded.
                    listener.onAdLoaded(NativeAd.this);
                } else {
                    listener.onError(NativeAd.this, new AdError());
                }
            }
        });
    }

    /** Releases the views registered for this ad; the stand-in registers none. */
    public void unregisterView() {
    }

    public String getAdvertiserName() {
        return "";
    }

    public String getAdBodyText() {
        return "";
    }

    public String getAdSocialContext() {
        return "";
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getAdCallToAction() {
        return "";
    }

    public String getSponsoredTranslation() {
        return "";
    }

    /** Makes the views clickable for the ad; the stand-in does nothing with them. */
    public void registerViewForInteraction(View view, MediaView mediaView, AdIconView adIconView, List<View> clickableViews) {
    }
}
