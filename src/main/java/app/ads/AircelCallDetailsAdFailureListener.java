/*
 * AdMob listener for CallHistory_AircelCallDetails whose failed-load callback takes no action. The
 * constructor does not keep its host.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;

import meldebex.cardinfo.phoncalldetail.CallHistory_AircelCallDetails;

public class AircelCallDetailsAdFailureListener extends AdListener {

    public AircelCallDetailsAdFailureListener(CallHistory_AircelCallDetails host) {
        super();
    }
    @Override
    public void onAdFailedToLoad(int errorCode) {

    }
}
