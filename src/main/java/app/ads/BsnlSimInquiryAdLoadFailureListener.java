/*
 * Receives ad load failures for the sim inquiry activity and discards them; the constructor keeps
 * no reference to the activity.
 */
package app.ads;

import meldebex.cardinfo.phoncalldetail.CallHistory_BSNlSimInquiryActivity;

public class BsnlSimInquiryAdLoadFailureListener extends com.google.android.gms.ads.AdListener {
    public BsnlSimInquiryAdLoadFailureListener(CallHistory_BSNlSimInquiryActivity activity) {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
