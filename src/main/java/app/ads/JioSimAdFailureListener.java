/*
 * AdMob listener for CallHistory_JioSimInquiryActivity whose failed-load callback takes no action.
 * The constructor does not keep its host.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;

import meldebex.cardinfo.phoncalldetail.CallHistory_JioSimInquiryActivity;

public class JioSimAdFailureListener extends AdListener {

    public JioSimAdFailureListener(CallHistory_JioSimInquiryActivity host) {
        super();
    }
    @Override
    public void onAdFailedToLoad(int errorCode) {

    }
}
