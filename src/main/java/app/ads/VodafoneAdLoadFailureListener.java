/*
 * Receives ad load failures for the Vodafone details screen and discards them; the constructor
 * keeps no reference to the activity.
 */
package app.ads;

import meldebex.cardinfo.phoncalldetail.CallHistory_VodafoneCallDetails;

public class VodafoneAdLoadFailureListener extends com.google.android.gms.ads.AdListener {
    public VodafoneAdLoadFailureListener(CallHistory_VodafoneCallDetails activity) {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
