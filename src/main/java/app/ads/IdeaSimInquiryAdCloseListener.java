/*
 * After the interstitial of CallHistory_IdeaSimInquiryActivity closes, opens
 * CallHistory_IdeaCallDetails and has the activity request another ad through
 * requestTestDeviceAdFor.
 */
package app.ads;

import android.content.Intent;

import meldebex.cardinfo.phoncalldetail.CallHistory_IdeaCallDetails;
import meldebex.cardinfo.phoncalldetail.CallHistory_IdeaSimInquiryActivity;

public class IdeaSimInquiryAdCloseListener extends com.google.android.gms.ads.AdListener {
    public final CallHistory_IdeaSimInquiryActivity activity;

    public IdeaSimInquiryAdCloseListener(CallHistory_IdeaSimInquiryActivity activity) {
        this.activity = activity;
    }

    public void onAdClosed() {
        this.activity.startActivity(new Intent(this.activity, CallHistory_IdeaCallDetails.class));
        // Each close leads to one new request, so a later show has an ad if that load succeeds.
        CallHistory_IdeaSimInquiryActivity.requestTestDeviceAdFor(this.activity);
    }

    public void onAdLoaded() {
    }
}
