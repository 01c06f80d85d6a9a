/*
 * Listens for ad load failures and does nothing with them; the activity passed in is not kept.
 */
package app.ads;

import meldebex.cardinfo.phoncalldetail.CallHistory_BSNlCallDetails;

public class BsnlAdLoadFailureListener extends com.google.android.gms.ads.AdListener {
    public BsnlAdLoadFailureListener(CallHistory_BSNlCallDetails activity) {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
