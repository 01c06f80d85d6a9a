/*
 * Facebook interstitial callbacks for CallHistory_AirtelCallDetails. Every event except dismissal
 * is ignored; dismissal starts that activity again and reloads its fbInterstitial.
 */
package app.ads;

import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import meldebex.cardinfo.phoncalldetail.CallHistory_AirtelCallDetails;

public class AirtelInterstitialListener implements InterstitialAdListener
{

    /**
     * The activity whose fbInterstitial is reloaded and through which the next screen is launched.
     */
    public final CallHistory_AirtelCallDetails details;

    public AirtelInterstitialListener(CallHistory_AirtelCallDetails details)
    {
        this.details = details;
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

		// Started from the details screen. The interstitial is reloaded afterwards so the same
		// instance can show again.
		Intent intent = new Intent(details.getApplicationContext(), CallHistory_AirtelCallDetails.class);
		details.startActivity(intent);
		details.fbInterstitial.loadAd();
	
	}
	

    @Override
    public void onLoggingImpression(Ad ad)
    {

    }
}
