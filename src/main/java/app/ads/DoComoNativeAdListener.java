/*
 * Facebook native ad callbacks for CallHistory_DoComoSimInquiryActivity. A finished load is bound
 * through bindNativeAd only when it is the ad the activity currently holds in nativeAd.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

import meldebex.cardinfo.phoncalldetail.CallHistory_DoComoSimInquiryActivity;

public class DoComoNativeAdListener implements NativeAdListener
{

    public final CallHistory_DoComoSimInquiryActivity activity;

    public DoComoNativeAdListener(CallHistory_DoComoSimInquiryActivity activity)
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
        // Compares by identity, so a late callback for a replaced or cleared ad is ignored rather
        // than overwriting the current one.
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
