/*
 * Does the AdMob counterpart of the Uninor interstitial copy. When the ad closes, it places the
 * fixed details link on the clipboard, shows "Link Copied", and then calls the screen's static
 * requestAdmobAd. A finished load is ignored.
 */
package app.ads;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;

import meldebex.cardinfo.phoncalldetail.CallHistory_UninorCallDetails;

/**
 * After the interstitial is closed, copies the Uninor details URL to the clipboard
 * and shows a confirmation toast.
 */
public class UninorCallDetailsLinkCopyAdListener extends AdListener {
    /**
     * Screen that supplies the context for the clipboard and toast and is passed to
     * requestAdmobAd.
     */
    public final CallHistory_UninorCallDetails details;

    public UninorCallDetailsLinkCopyAdListener(CallHistory_UninorCallDetails details) {
        this.details = details;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdClosed() {
        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        // Uses the same label and link as UninorCallDetailsInterstitialListener, so both ad paths
        // copy identical text.
        ClipData clip = ClipData.newPlainText("Copied", "https://www.telenor.bg/en/services/prices/detailed-information");
        Toast.makeText(details, "Link Copied", Toast.LENGTH_SHORT).show();
        clipboard.setPrimaryClip(clip);
        // Called last, after the copy and the toast, once for each close.
        CallHistory_UninorCallDetails.requestAdmobAd(details);
    }
}
