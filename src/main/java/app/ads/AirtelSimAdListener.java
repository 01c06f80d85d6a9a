package app.ads;

import com.google.android.gms.ads.AdListener;

import meldebex.cardinfo.phoncalldetail.CallHistory_AirtelSimInquiryActivity;

/**
 * AdMob listener for the Airtel SIM inquiry screen that ignores load failures.
 */
public class AirtelSimAdListener extends AdListener {
    /**
     * The activity argument is not stored.
     */
    public AirtelSimAdListener(CallHistory_AirtelSimInquiryActivity activity) {
    }

    /**
     * Load failures are dropped, and nothing retries here.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
