package app.ads;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.widget.Toast;

import meldebex.cardinfo.phoncalldetail.CallHistory_BSNlCallDetails;

/**
 * When the ad closes, copies the fixed BSNL link to the clipboard and requests a new interstitial.
 */
public class BsnlAdClosedCopyLinkListener extends com.google.android.gms.ads.AdListener {
    public final CallHistory_BSNlCallDetails activity;

    public BsnlAdClosedCopyLinkListener(CallHistory_BSNlCallDetails activity) {
        this.activity = activity;
    }

    public void onAdLoaded() {
    }

    public void onAdClosed() {
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.activity, "Link Copied", 0).show();
        ((ClipboardManager) this.activity.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("Copied", "http://www.bsnl.co.in/"));
        // Runs after every close, so the next ad is requested even if the copy fails.
        CallHistory_BSNlCallDetails.requestNewInterstitial(this.activity);
    }
}
