package app.ads;

import com.google.android.gms.ads.AdListener;

import meldebex.cardinfo.phoncalldetail.CallHistory_UninorSimInquiryActivity;

/**
 * AdMob listener for the Uninor SIM inquiry screen that ignores load failures.
 */
public class UninorSimAdListener extends AdListener {
    /**
     * The activity argument is not stored.
     */
    public UninorSimAdListener(CallHistory_UninorSimInquiryActivity activity) {
    }

    /**
     * Load failures are dropped, and nothing retries here.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
