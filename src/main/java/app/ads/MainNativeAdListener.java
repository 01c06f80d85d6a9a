/*
 * Facebook native ad callbacks for CallHistory_MainActivity. A completed load is passed to
 * bindNativeAd only if it is the ad the activity currently holds in nativeAd.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

import meldebex.cardinfo.phoncalldetail.CallHistory_MainActivity;

public class MainNativeAdListener implements NativeAdListener
{

    public final CallHistory_MainActivity activity;

    public MainNativeAdListener(CallHistory_MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad)
    {

    }

    @Override
    public void onError(Ad ad, AdError error)
    {
        // Native ad failed to load
    }

    @Override
    public void onAdLoaded(Ad ad)
    {
        // Identity comparison: a callback for an ad that has since been replaced or cleared is
        // dropped, so a stale ad is never bound.
        if (activity.nativeAd == null || activity.nativeAd != ad)
        {
            return;
        }

        // Inflate Native Ad into Container
        activity.bindNativeAd(activity.nativeAd);
    }

    @Override
    public void onAdClicked(Ad ad)
    {
        //Ad clicked callback
    }

    @Override
    public void onLoggingImpression(Ad ad)
    {

    }
}
