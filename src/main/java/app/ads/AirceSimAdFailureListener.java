/*
 * AdMob listener for CallHistory_AirceSimInquiryActivity whose failed-load callback takes no
 * action. The constructor does not keep its host.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;

import meldebex.cardinfo.phoncalldetail.CallHistory_AirceSimInquiryActivity;

public class AirceSimAdFailureListener extends AdListener {

    public AirceSimAdFailureListener(CallHistory_AirceSimInquiryActivity host) {
        super();
    }
    @Override
    public void onAdFailedToLoad(int errorCode) {

    }
}
