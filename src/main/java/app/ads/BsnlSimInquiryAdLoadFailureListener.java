package app.ads;

import meldebex.cardinfo.phoncalldetail.CallHistory_BSNlSimInquiryActivity;

/**
 * Ad load failures are ignored: nothing is retried and the activity is not kept.
 */
public class BsnlSimInquiryAdLoadFailureListener extends d.c.b.a.k.a {
    public BsnlSimInquiryAdLoadFailureListener(CallHistory_BSNlSimInquiryActivity activity) {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
