/*
 * AdMob listener whose load-failure callback does nothing; the constructor ignores its activity
 * argument, so failures are silently dropped.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;

import meldebex.cardinfo.phoncalldetail.CallHistory_DoComoSimInquiryActivity;

public class DoComoAdFailListener extends AdListener
{

    public DoComoAdFailListener(CallHistory_DoComoSimInquiryActivity activity)
    {

    }

    @Override
    public void onAdFailedToLoad(int errorCode)
    {

    }
}
