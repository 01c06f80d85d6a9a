package app.ads;

import com.google.android.gms.ads.AdListener;

import meldebex.cardinfo.phoncalldetail.CallHistory_UninorCallDetails;

/**
 * AdMob listener for the Uninor call details screen that ignores load failures.
 */
public class UninorCallDetailsAdListener extends AdListener {
    /**
     * The screen argument is not stored.
     */
    public UninorCallDetailsAdListener(CallHistory_UninorCallDetails details) {
    }

    /**
     * Load failures are dropped, and nothing retries here.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
