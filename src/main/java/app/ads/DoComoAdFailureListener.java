/*
 * AdMob listener for CallHistory_DoComoCallDetails whose failed-load callback takes no action. The
 * constructor does not keep its host.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;

import meldebex.cardinfo.phoncalldetail.CallHistory_DoComoCallDetails;

public class DoComoAdFailureListener  extends AdListener {

    public DoComoAdFailureListener(CallHistory_DoComoCallDetails host) {
        super();
    }
    @Override
    public void onAdFailedToLoad(int errorCode) {

    }
}
