/*
 * Does the AdMob counterpart of the Idea interstitial copy. When the ad closes, it places the
 * fixed self-care link on the clipboard, shows "Link Copied", and then calls the screen's static
 * requestTestDeviceAdFor. A finished load is ignored.
 */
package app.ads;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;

import meldebex.cardinfo.phoncalldetail.CallHistory_IdeaCallDetails;

/**
 * After the interstitial is closed, copies the Idea details URL to the clipboard
 * and shows a confirmation toast.
 */
public class IdeaCallDetailsLinkCopyAdListener extends AdListener {
    /**
     * Screen that supplies the context for the clipboard and toast and is passed to
     * requestTestDeviceAdFor.
     */
    public final CallHistory_IdeaCallDetails details;

    public IdeaCallDetailsLinkCopyAdListener(CallHistory_IdeaCallDetails details) {
        this.details = details;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdClosed() {
        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        // Uses the same label and link as IdeaCallDetailsInterstitialListener, so both ad paths
        // copy identical text.
        ClipData clip = ClipData.newPlainText("Copied", "https://www.ideacellular.com/ideacare/selfcare-login");
        Toast.makeText(details, "Link Copied", Toast.LENGTH_SHORT).show();
        clipboard.setPrimaryClip(clip);
        // Called last, after the copy and the toast, once for each close.
        CallHistory_IdeaCallDetails.requestTestDeviceAdFor(details);
    }
}
