/*
 * AdMob listener for CallHistory_VodafoneSimInquiryActivity whose failed-load callback takes no
 * action. The constructor does not keep its host.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;

import meldebex.cardinfo.phoncalldetail.CallHistory_VodafoneSimInquiryActivity;

public class VodafoneSimAdFailureListener extends AdListener {

    public VodafoneSimAdFailureListener(CallHistory_VodafoneSimInquiryActivity host) {
        super();
    }
    @Override
    public void onAdFailedToLoad(int errorCode) {

    }
}
