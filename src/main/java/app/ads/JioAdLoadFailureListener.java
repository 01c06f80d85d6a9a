/*
 * Receives ad load failures for the Jio details screen and discards them; the activity is not
 * stored.
 */
package app.ads;

import meldebex.cardinfo.phoncalldetail.CallHistory_JioCallDetails;

public class JioAdLoadFailureListener extends com.google.android.gms.ads.AdListener {
    public JioAdLoadFailureListener(CallHistory_JioCallDetails activity) {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
