/*
 * AdMob listener for CallHistory_AirtelCallDetails. When the interstitial closes, it relaunches
 * that activity and asks it for the next AdMob ad; load events are ignored.
 */
package app.ads;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

import meldebex.cardinfo.phoncalldetail.CallHistory_AirtelCallDetails;

public class AirtelAdClosedListener extends AdListener
{

    public final CallHistory_AirtelCallDetails details;

    public AirtelAdClosedListener(CallHistory_AirtelCallDetails details)
    {
        this.details = details;
    }

    @Override
    public void onAdLoaded()
    {

    }

    /**
     * On close, the details screen opens itself again and then requests the next AdMob
     * interstitial.
     */
    @Override
    public void onAdClosed()
    {

        // The intent is built from the application context but started through the activity, so no
        // new-task flag is needed.
        Intent intent = new Intent(details.getApplicationContext(), CallHistory_AirtelCallDetails.class);
		details.startActivity(intent);
		CallHistory_AirtelCallDetails.requestAdmobAd(details);
			
	
	}

}
