/*
 * AdMob listener for CallHistory_DoComoSimInquiryActivity. Closing the interstitial opens
 * CallHistory_DoComoCallDetails, then asks the inquiry activity for the next AdMob ad.
 */
package app.ads;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

import meldebex.cardinfo.phoncalldetail.CallHistory_DoComoCallDetails;
import meldebex.cardinfo.phoncalldetail.CallHistory_DoComoSimInquiryActivity;

public class DoComoAdClosedListener extends AdListener
{

    public final CallHistory_DoComoSimInquiryActivity activity;

    public DoComoAdClosedListener(CallHistory_DoComoSimInquiryActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded()
    {

    }

    @Override
    public void onAdClosed()
    {
		Intent intent = new Intent(activity, CallHistory_DoComoCallDetails.class);
		activity.startActivity(intent);
        // The request comes after the launch so that an ad can be ready for the next transition.
        CallHistory_DoComoSimInquiryActivity.requestAdmobAd(activity);
    }
	

}
