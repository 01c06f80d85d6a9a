/*
 * Connects the AdMob interstitial of the Airtel SIM inquiry screen to navigation. When the ad
 * closes, CallHistory_AirtelCallDetails starts and the activity's static requestAdmobAd is called;
 * a finished load does nothing.
 */
package app.ads;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

import meldebex.cardinfo.phoncalldetail.CallHistory_AirtelCallDetails;
import meldebex.cardinfo.phoncalldetail.CallHistory_AirtelSimInquiryActivity;

/**
 * Opens Airtel call details after the AdMob interstitial is closed.
 */
public class AirtelSimOpenDetailsAdListener extends AdListener {
    public final CallHistory_AirtelSimInquiryActivity activity;

    public AirtelSimOpenDetailsAdListener(CallHistory_AirtelSimInquiryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdClosed() {
        activity.startActivity(new Intent(activity, CallHistory_AirtelCallDetails.class));
        // Runs after startActivity, once for each close.
        CallHistory_AirtelSimInquiryActivity.requestAdmobAd(activity);
    }
}
