/*
 * Runs when an AdMob ad on CallHistory_AirceSimInquiryActivity closes. It opens
 * CallHistory_AircelCallDetails and then asks the host to request another ad. Load events are left
 * empty.
 */
package app.ads;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

import meldebex.cardinfo.phoncalldetail.CallHistory_AirceSimInquiryActivity;
import meldebex.cardinfo.phoncalldetail.CallHistory_AircelCallDetails;

public class AircelSimCloseAdListener extends AdListener {

    public final CallHistory_AirceSimInquiryActivity host;

    public AircelSimCloseAdListener(CallHistory_AirceSimInquiryActivity host) {
        super();
        this.host = host;
    }
    @Override
    public void onAdClosed() {

        // Navigation waits for the close event, so the details screen opens only after the ad is
        // gone.
        host.startActivity(new Intent(host, CallHistory_AircelCallDetails.class));
        CallHistory_AirceSimInquiryActivity.requestAdmobAd(host);
    }
    @Override
    public void onAdLoaded() {

    }
}
