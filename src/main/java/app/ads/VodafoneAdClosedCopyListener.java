/*
 * When the interstitial closes, shows a "Link Copied" toast, puts a fixed web address on the
 * clipboard labelled "Copied", and asks CallHistory_VodafoneCallDetails to request another
 * interstitial.
 */
package app.ads;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import meldebex.cardinfo.phoncalldetail.CallHistory_VodafoneCallDetails;

public class VodafoneAdClosedCopyListener extends com.google.android.gms.ads.AdListener {
    public final CallHistory_VodafoneCallDetails activity;

    public VodafoneAdClosedCopyListener(CallHistory_VodafoneCallDetails activity) {
        this.activity = activity;
    }

    public void onAdLoaded() {
    }

    /**
     * The copy waits for the ad to close; if the ad never shows, the clipboard is never set here.
     */
    public void onAdClosed() {
        // The toast appears before the clipboard write.
        Toast.makeText(this.activity, "Link Copied", Toast.LENGTH_SHORT).show();
        ((ClipboardManager) this.activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Copied", "https://myvodafone.vodafone.in/CSSPortal/faces/oracle/webcenter/portalapp/pages/CSSLogin.jspx?authn_try_count=0&contextType=external&username=string&contextValue=%2Foam&password=sercure_string&challenge_url=https%3A%2F%2Fmyvodafone.vodafone.in%2FCSSPortal%2Ffaces%2Foracle%2Fwebcenter%2Fportalapp%2Fpages%2FCSSLogin.jspx&request_id=-4232269661264826442&OAM_REQ=&locale=en_GB&resource_url=https%253A%252F%252Fmyvodafone.vodafone.in%252FCSSPortal%252F&_afrLoop=60471171781217361"));
        // Each close starts one request for the next interstitial, so a later show has a fresh ad
        // if that load succeeds.
        CallHistory_VodafoneCallDetails.requestNewInterstitial(this.activity);
    }
}
