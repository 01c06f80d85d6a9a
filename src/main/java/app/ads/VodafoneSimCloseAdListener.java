/*
 * Runs when an AdMob ad on CallHistory_VodafoneSimInquiryActivity closes. It opens
 * CallHistory_VodafoneCallDetails and then asks the host to request another ad. Load events are
 * left empty.
 */
package app.ads;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

import meldebex.cardinfo.phoncalldetail.CallHistory_VodafoneCallDetails;
import meldebex.cardinfo.phoncalldetail.CallHistory_VodafoneSimInquiryActivity;

public class VodafoneSimCloseAdListener extends AdListener {

    public final CallHistory_VodafoneSimInquiryActivity host;

    public VodafoneSimCloseAdListener(CallHistory_VodafoneSimInquiryActivity host) {
        super();
        this.host = host;
    }
    @Override
    public void onAdClosed() {

        // Navigation waits for the close event, so the details screen opens only once the ad is
        // gone.
        host.startActivity(new Intent(host, CallHistory_VodafoneCallDetails.class));
        CallHistory_VodafoneSimInquiryActivity.requestAdmobAd(host);
    }
    @Override
    public void onAdLoaded() {

    }
}
