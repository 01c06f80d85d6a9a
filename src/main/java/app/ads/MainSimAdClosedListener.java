/*
 * AdMob close handler for CallHistory_MainActivity that routes to one of eight SIM inquiry
 * screens. On close, the activity's current admobTarget picks which activity to start, and
 * requestAdmobAd then loads the next interstitial. A value outside 1 to 8 starts nothing and
 * requests no new ad, so the value has to be set before the ad is closed.
 */
package app.ads;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

import meldebex.cardinfo.phoncalldetail.CallHistory_AirceSimInquiryActivity;
import meldebex.cardinfo.phoncalldetail.CallHistory_AirtelSimInquiryActivity;
import meldebex.cardinfo.phoncalldetail.CallHistory_BSNlSimInquiryActivity;
import meldebex.cardinfo.phoncalldetail.CallHistory_DoComoSimInquiryActivity;
import meldebex.cardinfo.phoncalldetail.CallHistory_IdeaSimInquiryActivity;
import meldebex.cardinfo.phoncalldetail.CallHistory_JioSimInquiryActivity;
import meldebex.cardinfo.phoncalldetail.CallHistory_MainActivity;
import meldebex.cardinfo.phoncalldetail.CallHistory_UninorSimInquiryActivity;
import meldebex.cardinfo.phoncalldetail.CallHistory_VodafoneSimInquiryActivity;

public class MainSimAdClosedListener extends AdListener
{

    public final CallHistory_MainActivity activity;

    public MainSimAdClosedListener(CallHistory_MainActivity activity)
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
        // The checks are separate ifs, but a single value matches at most one of them. For
        // example, admobTarget 6 starts CallHistory_DoComoSimInquiryActivity and calls
        // requestAdmobAd exactly once.
        if (activity.admobTarget == 1)
		
		{
			
			
			// Value 1 maps to CallHistory_AirtelSimInquiryActivity; values 2 through 8 below
			// follow the same pattern of start, then request.
			activity.startActivity(new Intent(activity, CallHistory_AirtelSimInquiryActivity.class));
			// Requested after the launch so another interstitial can be ready for the next
			// selection.
			activity.requestAdmobAd();
			
		}
		
        if (activity.admobTarget == 2)
		
		{
			
			
			activity.startActivity(new Intent(activity, CallHistory_AirceSimInquiryActivity.class));
			activity.requestAdmobAd();
			
		}
		
        if (activity.admobTarget == 3)
		
		{
			
			
			activity.startActivity(new Intent(activity, CallHistory_IdeaSimInquiryActivity.class));
			activity.requestAdmobAd();
			
		}
		
		
        if (activity.admobTarget == 4)
		
		{
			
			
			activity.startActivity(new Intent(activity, CallHistory_VodafoneSimInquiryActivity.class));
			activity.requestAdmobAd();
			
		}
		
        if (activity.admobTarget == 5)
		
		{
			
			
			activity.startActivity(new Intent(activity, CallHistory_UninorSimInquiryActivity.class));
			activity.requestAdmobAd();
			
		}
		
        if (activity.admobTarget == 6)
		
		{
			
			
			activity.startActivity(new Intent(activity, CallHistory_DoComoSimInquiryActivity.class));
			activity.requestAdmobAd();
			
		}
		
        if (activity.admobTarget == 7)
		
		{
			
			
			activity.startActivity(new Intent(activity, CallHistory_JioSimInquiryActivity.class));
			activity.requestAdmobAd();
			
		}
		
		// The final case, 8, opens CallHistory_BSNlSimInquiryActivity.
		if (activity.admobTarget == 8)
		
		{
			
			
			activity.startActivity(new Intent(activity, CallHistory_BSNlSimInquiryActivity.class));
			activity.requestAdmobAd();
			
		}
    }
	

}
