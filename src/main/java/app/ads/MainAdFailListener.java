/*
 * AdMob listener whose load-failure callback is empty; the constructor ignores its activity
 * argument.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;

import meldebex.cardinfo.phoncalldetail.CallHistory_MainActivity;

public class MainAdFailListener extends AdListener
{

    public MainAdFailListener(CallHistory_MainActivity activity)
    {

    }

    @Override
    public void onAdFailedToLoad(int errorCode)
    {

    }
}
