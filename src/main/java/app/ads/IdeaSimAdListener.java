package app.ads;

import com.google.android.gms.ads.AdListener;

import meldebex.cardinfo.phoncalldetail.CallHistory_IdeaSimInquiryActivity;

/**
 * AdMob listener for the Idea SIM inquiry screen that ignores load failures.
 */
public class IdeaSimAdListener extends AdListener {
    /**
     * The activity argument is not stored.
     */
    public IdeaSimAdListener(CallHistory_IdeaSimInquiryActivity activity) {
    }

    /**
     * Load failures are dropped, and nothing retries here.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
