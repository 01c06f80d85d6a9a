/*
 * Connects the AdMob interstitial of the Uninor SIM inquiry screen to navigation. When the ad
 * closes, CallHistory_UninorCallDetails starts and the activity's static requestAdmobAd is called;
 * a finished load does nothing.
 */
package app.ads;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

import meldebex.cardinfo.phoncalldetail.CallHistory_UninorCallDetails;
import meldebex.cardinfo.phoncalldetail.CallHistory_UninorSimInquiryActivity;

/**
 * Opens Uninor call details after the AdMob interstitial is closed.
 */
public class UninorSimOpenDetailsAdListener extends AdListener {
    /**
     * Activity used both to start the details screen and as the argument to requestAdmobAd.
     */
    public final CallHistory_UninorSimInquiryActivity activity;

    public UninorSimOpenDetailsAdListener(CallHistory_UninorSimInquiryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdClosed() {
        activity.startActivity(new Intent(activity, CallHistory_UninorCallDetails.class));
        // Runs after startActivity, once for each close.
        CallHistory_UninorSimInquiryActivity.requestAdmobAd(activity);
    }
}
