/*
 * When the interstitial closes, shows a "Link Copied" toast, places a fixed web address on the
 * clipboard labelled "Copied", and asks CallHistory_JioCallDetails to request another
 * interstitial.
 */
package app.ads;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import meldebex.cardinfo.phoncalldetail.CallHistory_JioCallDetails;

public class JioAdClosedCopyListener extends com.google.android.gms.ads.AdListener {
    public final CallHistory_JioCallDetails activity;

    public JioAdClosedCopyListener(CallHistory_JioCallDetails activity) {
        this.activity = activity;
    }

    public void onAdLoaded() {
    }

    /**
     * The copy waits until the ad is closed; if the ad never shows, this never runs.
     */
    public void onAdClosed() {
        // The toast shows before the clipboard is set.
        Toast.makeText(this.activity, "Link Copied", Toast.LENGTH_SHORT).show();
        ((ClipboardManager) this.activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Copied", "https://www.jio.com/Jio/portal/jioLogin?width=&_afrLoop=38505748434859555&_afrWindowMode=0&_afrWindowId=null#!%40%40%3F_afrWindowId%3Dnull%26width%3D%26_afrLoop%3D38505748434859555%26_afrWindowMode%3D0%26_adf.ctrl-state%3Djp57779cm_13"));
        // Each close starts one new request for the next ad.
        CallHistory_JioCallDetails.requestNewInterstitial(this.activity);
    }
}
