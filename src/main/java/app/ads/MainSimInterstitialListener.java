/*
 * Facebook interstitial dismissal handler for CallHistory_MainActivity that routes to one of eight
 * SIM inquiry screens. The activity's fbTarget, read when the ad is dismissed, chooses the
 * activity to start, and fbInterstitial is then loaded again so the same instance can show on the
 * next selection. For a value outside 1 to 8, no screen opens and the interstitial is not
 * reloaded, so it will not be ready to show again.
 */
package app.ads;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import meldebex.cardinfo.phoncalldetail.CallHistory_AirceSimInquiryActivity;
import meldebex.cardinfo.phoncalldetail.CallHistory_AirtelSimInquiryActivity;
import meldebex.cardinfo.phoncalldetail.CallHistory_BSNlSimInquiryActivity;
import meldebex.cardinfo.phoncalldetail.CallHistory_DoComoSimInquiryActivity;
import meldebex.cardinfo.phoncalldetail.CallHistory_IdeaSimInquiryActivity;
import meldebex.cardinfo.phoncalldetail.CallHistory_JioSimInquiryActivity;
import meldebex.cardinfo.phoncalldetail.CallHistory_MainActivity;
import meldebex.cardinfo.phoncalldetail.CallHistory_UninorSimInquiryActivity;
import meldebex.cardinfo.phoncalldetail.CallHistory_VodafoneSimInquiryActivity;

public class MainSimInterstitialListener implements InterstitialAdListener
{

    public final CallHistory_MainActivity activity;

    public MainSimInterstitialListener(CallHistory_MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onLoggingImpression(Ad ad)
    {

    }

    @Override
    public void onError(Ad ad, AdError adError)
    {

    }

    @Override
    public void onAdLoaded(Ad ad)
    {

    }

    @Override
    public void onAdClicked(Ad ad)
    {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad)
    {

    }

    @Override
    public void onInterstitialDismissed(Ad ad)
    {
        // The ifs are independent, but one value can match only one of them. For example, fbTarget
        // 3 starts CallHistory_IdeaSimInquiryActivity, then calls loadAd once.
        if (activity.fbTarget == 1)
		
		{
			
			
			activity.startActivity(new Intent(activity, CallHistory_AirtelSimInquiryActivity.class));
			// Each branch reloads after starting its screen, because an interstitial that has
			// already been shown needs a new load before its next show.
			activity.fbInterstitial.loadAd();
			
		}
		
        if (activity.fbTarget == 2)
		
		{
			
			
			activity.startActivity(new Intent(activity, CallHistory_AirceSimInquiryActivity.class));
			activity.fbInterstitial.loadAd();
			
		}
		
        if (activity.fbTarget == 3)
		
		{
			
			
			activity.startActivity(new Intent(activity, CallHistory_IdeaSimInquiryActivity.class));
			activity.fbInterstitial.loadAd();
			
		}
		
		
        if (activity.fbTarget == 4)
		
		{
			
			
			activity.startActivity(new Intent(activity, CallHistory_VodafoneSimInquiryActivity.class));
			activity.fbInterstitial.loadAd();
			
		}
		
        if (activity.fbTarget == 5)
		
		{
			
			
			activity.startActivity(new Intent(activity, CallHistory_UninorSimInquiryActivity.class));
			activity.fbInterstitial.loadAd();
			
		}
		
        if (activity.fbTarget == 6)
		
		{
			
			
			activity.startActivity(new Intent(activity, CallHistory_DoComoSimInquiryActivity.class));
			activity.fbInterstitial.loadAd();
			
		}
		
        if (activity.fbTarget == 7)
		
		{
			
			
			activity.startActivity(new Intent(activity, CallHistory_JioSimInquiryActivity.class));
			activity.fbInterstitial.loadAd();
			
		}
		
		// The last case, 8, opens CallHistory_BSNlSimInquiryActivity.
		if (activity.fbTarget == 8)
		
		{
			
			
			activity.startActivity(new Intent(activity, CallHistory_BSNlSimInquiryActivity.class));
			activity.fbInterstitial.loadAd();
			
		}
		
    }

}
