/*
 * Facebook native ad callbacks for CallHistory_IdeaCallDetails. When a load finishes,
 * bindFacebookNativeAd is called only if the loaded ad is the one held in the activity's nativeAd.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

import meldebex.cardinfo.phoncalldetail.CallHistory_IdeaCallDetails;

public class IdeaNativeAdListener implements NativeAdListener
{

    public final CallHistory_IdeaCallDetails details;

    public IdeaNativeAdListener(CallHistory_IdeaCallDetails details)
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
        //Native ad failed to load
    }

    @Override
    public void onAdLoaded(Ad ad)
    {
        // Identity check: callbacks for an ad the activity no longer holds, or arriving after
        // nativeAd was cleared, are dropped.
        if (details.nativeAd == null || details.nativeAd != ad)
        {
            return;
        }

        //Inflate Native Ad into Container
          details.bindFacebookNativeAd(details.nativeAd);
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
