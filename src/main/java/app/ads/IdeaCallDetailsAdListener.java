package app.ads;

import com.google.android.gms.ads.AdListener;

import meldebex.cardinfo.phoncalldetail.CallHistory_IdeaCallDetails;

/**
 * AdMob listener for the Idea call details screen that ignores load failures.
 */
public class IdeaCallDetailsAdListener extends AdListener {
    /**
     * The screen argument is not stored.
     */
    public IdeaCallDetailsAdListener(CallHistory_IdeaCallDetails details) {
    }

    /**
     * Load failures are dropped, and nothing retries here.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
