/*
 * Runs when an AdMob ad on CallHistory_JioSimInquiryActivity closes. It opens
 * CallHistory_JioCallDetails and then asks the host to request another ad. Load events are left
 * empty.
 */
package app.ads;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

import meldebex.cardinfo.phoncalldetail.CallHistory_JioCallDetails;
import meldebex.cardinfo.phoncalldetail.CallHistory_JioSimInquiryActivity;

public class JioSimCloseAdListener extends AdListener {

    public final CallHistory_JioSimInquiryActivity host;

    public JioSimCloseAdListener(CallHistory_JioSimInquiryActivity host) {
        super();
        this.host = host;
    }
    @Override
    public void onAdClosed() {

        // Navigation waits for the close event, so the details screen appears only after the ad is
        // gone.
        host.startActivity(new Intent(host, CallHistory_JioCallDetails.class));
        CallHistory_JioSimInquiryActivity.requestAdmobAd(host);
    }
    @Override
    public void onAdLoaded() {

    }
}
