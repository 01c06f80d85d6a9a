/*
 * Runs when an AdMob ad over CallHistory_DoComoCallDetails closes. It copies a fixed account link
 * to the clipboard as plain text, shows a short toast, and asks the host to request the next AdMob
 * ad. Load events are left empty.
 */
package app.ads;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;

import meldebex.cardinfo.phoncalldetail.CallHistory_DoComoCallDetails;

public class DoComoCloseCopyListener extends AdListener {

    /**
     * Activity that gives the clipboard service, the toast context and the static ad request.
     */
    public final CallHistory_DoComoCallDetails host;

    public DoComoCloseCopyListener(CallHistory_DoComoCallDetails host) {
        super();
        this.host = host;
    }



    @Override
    public void onAdClosed() {
        // Copy the account link once the ad is closed
        ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);

        // "Copied" is only the clip's label; the second argument is the text that gets pasted.
        ClipData clip = ClipData.newPlainText("Copied", "https://www.tatadocomo.com/en-in/myaccount");

        Toast.makeText(host, "Link Copied", Toast.LENGTH_SHORT).show();

        clipboard.setPrimaryClip(clip);
        // The next ad is requested after the clipboard write finishes.
        CallHistory_DoComoCallDetails.requestAdmobAd(host);
    }

    @Override
    public void onAdLoaded() {

    }
}
