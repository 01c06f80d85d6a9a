/*
 * AdMob listener whose load-failure callback does nothing, and whose constructor ignores its
 * activity argument, so a failed load leaves no trace.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;

import meldebex.cardinfo.phoncalldetail.CallHistory_AirtelCallDetails;

public class AirtelAdFailListener extends AdListener
{

    public AirtelAdFailListener(CallHistory_AirtelCallDetails details)
    {

    }

    @Override
    public void onAdFailedToLoad(int errorCode)
    {

    }
}
