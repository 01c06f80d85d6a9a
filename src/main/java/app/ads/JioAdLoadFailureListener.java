package app.ads;

import meldebex.cardinfo.phoncalldetail.CallHistory_JioCallDetails;

/**
 * Ad load failures are ignored: nothing is retried and the activity is not kept.
 */
public class JioAdLoadFailureListener extends d.c.b.a.k.a {
    public JioAdLoadFailureListener(CallHistory_JioCallDetails activity) {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
