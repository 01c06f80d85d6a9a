/*
 * Facebook interstitial callbacks for CallHistory_DoComoSimInquiryActivity. Only dismissal acts:
 * it opens CallHistory_DoComoCallDetails and reloads the inquiry activity's fbInterstitial so the
 * same instance can show again.
 */
package app.ads;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import meldebex.cardinfo.phoncalldetail.CallHistory_DoComoCallDetails;
import meldebex.cardinfo.phoncalldetail.CallHistory_DoComoSimInquiryActivity;

public class DoComoInterstitialDismissListener implements InterstitialAdListener
{

    public final CallHistory_DoComoSimInquiryActivity activity;

    public DoComoInterstitialDismissListener(CallHistory_DoComoSimInquiryActivity activity)
    {
        this.activity = activity;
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

		// The intent is built and started from the activity itself, so no new-task flag is needed.
		Intent intent = new Intent(activity, CallHistory_DoComoCallDetails.class);
		activity.startActivity(intent);
		// A shown interstitial has to be loaded again before its next show; without this, later
		// shows on this instance would have nothing to display.
		activity.fbInterstitial.loadAd();
	
	}

    @Override
    public void onLoggingImpression(Ad ad)
    {

    }
}
