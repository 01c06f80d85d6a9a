/*
 * Facebook native ad callbacks for CallHistory_UninorCallDetails. When a load completes,
 * populateFacebookNativeAd runs only if the loaded ad is the one the activity currently holds in
 * nativeAd.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

import meldebex.cardinfo.phoncalldetail.CallHistory_UninorCallDetails;

public class UninorNativeAdListener implements NativeAdListener
{

    public final CallHistory_UninorCallDetails details;

    public UninorNativeAdListener(CallHistory_UninorCallDetails details)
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
        // Identity check: a late callback for an ad that was replaced or cleared is ignored, so
        // the current ad is not overwritten.
        if (details.nativeAd == null || details.nativeAd != ad)
        {
            return;
        }

        // Inflate Native Ad into Container
        details.populateFacebookNativeAd(details.nativeAd);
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
