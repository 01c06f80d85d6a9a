package app.ads;

import meldebex.cardinfo.phoncalldetail.AdViewExitActivity;

/**
 * Ad load failures are ignored: nothing is retried and the activity is not kept.
 */
public class ExitAdLoadFailureListener extends d.c.b.a.k.a {
    public ExitAdLoadFailureListener(AdViewExitActivity activity) {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
