/*
 * Runs when an AdMob ad over CallHistory_AircelCallDetails closes. It puts a fixed plain-text link
 * labelled "Copied" on the clipboard, shows a short toast, and asks the host to request the next
 * AdMob ad. Load events are left empty.
 */
package app.ads;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;

import meldebex.cardinfo.phoncalldetail.CallHistory_AircelCallDetails;

public class AircelCallDetailsCloseCopyListener extends AdListener {

    /**
     * Activity that gives the clipboard service, the toast context and the static ad request.
     */
    public final CallHistory_AircelCallDetails host;

    public AircelCallDetailsCloseCopyListener(CallHistory_AircelCallDetails host) {
        super();
        this.host = host;
    }



    @Override
    public void onAdClosed() {
        // Copy the account link once the ad is closed
        ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);

        // The label "Copied" is the clip's description; only the second argument is the text that
        // gets pasted.
        ClipData clip = ClipData.newPlainText("Copied", "http://www.aircel.com/AircelWar/appmanager/aircel/delhi?_nfpb=true&_pageLabel=P25400132361310705893518");

        Toast.makeText(host, "Link Copied", Toast.LENGTH_SHORT).show();

        clipboard.setPrimaryClip(clip);
        // The next ad is requested only after the clipboard write, so the copy does not wait on
        // the new request.
        CallHistory_AircelCallDetails.requestAdmobAd(host);
    }

    @Override
    public void onAdLoaded() {

    }
}
