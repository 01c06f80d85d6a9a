/*
 * Passes a loaded native ad to the exit screen for display and ignores all other events, so an
 * error leaves the ad area as it was.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

import meldebex.cardinfo.phoncalldetail.AdViewExitActivity;

public class ExitNativeAdListener implements NativeAdListener {
    public final AdViewExitActivity activity;

    public ExitNativeAdListener(AdViewExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        AdViewExitActivity activity = this.activity;
        NativeAd nativeAd = activity.nativeAd;
        // Reference check: only the ad stored in the activity's nativeAd is shown; stale callbacks
        // or a null nativeAd end here.
        if (nativeAd == null || nativeAd != ad) {
            return;
        }
        activity.showNativeAd(nativeAd);
    }

    public void onError(Ad ad, AdError adError) {
    }

    public void onMediaDownloaded(Ad ad) {
    }

    public void onAdClicked(Ad ad) {
    }

    public void onLoggingImpression(Ad ad) {
    }
}
