/*
 * Receives ad load failures for the exit screen and ignores them; the activity argument is not
 * stored.
 */
package app.ads;

import meldebex.cardinfo.phoncalldetail.AdViewExitActivity;

public class ExitAdLoadFailureListener extends com.google.android.gms.ads.AdListener {
    public ExitAdLoadFailureListener(AdViewExitActivity activity) {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
