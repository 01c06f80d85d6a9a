/*
 * Runs when an AdMob ad on CallHistory_BSNlSimInquiryActivity closes. It opens
 * CallHistory_BSNlCallDetails and then asks the host to request another ad. Load events are left
 * empty.
 */
package app.ads;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

import meldebex.cardinfo.phoncalldetail.CallHistory_BSNlCallDetails;
import meldebex.cardinfo.phoncalldetail.CallHistory_BSNlSimInquiryActivity;

public class BsnlSimCloseAdListener extends AdListener {

    public final CallHistory_BSNlSimInquiryActivity host;

    public BsnlSimCloseAdListener(CallHistory_BSNlSimInquiryActivity host) {
        super();
        this.host = host;
    }
    @Override
    public void onAdClosed() {

        // Navigation waits for the close event, so the details screen appears only after the ad is
        // gone.
        host.startActivity(new Intent(host, CallHistory_BSNlCallDetails.class));
        CallHistory_BSNlSimInquiryActivity.requestAdmobAd(host);
    }
    @Override
    public void onAdLoaded() {

    }
}
