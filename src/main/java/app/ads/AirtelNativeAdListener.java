/*
 * Facebook native ad callbacks for CallHistory_AirtelCallDetails. When a load completes, the ad is
 * bound only if it is the one the activity currently holds in nativeAd.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

import meldebex.cardinfo.phoncalldetail.CallHistory_AirtelCallDetails;

public class AirtelNativeAdListener implements NativeAdListener
{

    public final CallHistory_AirtelCallDetails details;

    public AirtelNativeAdListener(CallHistory_AirtelCallDetails details)
    {
        this.details = details;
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
        // Identity check: a callback for an ad the activity has since replaced or cleared is
        // dropped, so a stale ad is never bound.
        if (details.nativeAd == null || details.nativeAd != ad)
        {
            return;
        }

        //Inflate Native Ad into Container
        details.bindNativeAd(details.nativeAd);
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
