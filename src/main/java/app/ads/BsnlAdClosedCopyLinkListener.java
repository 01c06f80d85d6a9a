/*
 * When an interstitial closes, shows a "Link Copied" toast, puts a fixed web address on the
 * clipboard under the label "Copied", and asks the activity to request the next interstitial.
 */
package app.ads;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import meldebex.cardinfo.phoncalldetail.CallHistory_BSNlCallDetails;

public class BsnlAdClosedCopyLinkListener extends com.google.android.gms.ads.AdListener {
    public final CallHistory_BSNlCallDetails activity;

    public BsnlAdClosedCopyLinkListener(CallHistory_BSNlCallDetails activity) {
        this.activity = activity;
    }

    public void onAdLoaded() {
    }

    public void onAdClosed() {
        Toast.makeText(this.activity, "Link Copied", Toast.LENGTH_SHORT).show();
        ((ClipboardManager) this.activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Copied", "http://www.bsnl.co.in/"));
        // Each close triggers one new request for the next interstitial.
        CallHistory_BSNlCallDetails.requestNewInterstitial(this.activity);
    }
}
