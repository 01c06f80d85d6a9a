/*
 * On interstitial dismissal, shows a "Link Copied" toast, copies a fixed web address to the
 * clipboard and reloads the activity's own interstitial object so it can be shown again; all other
 * callbacks are empty.
 */
package app.ads;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import meldebex.cardinfo.phoncalldetail.CallHistory_BSNlCallDetails;

public class BsnlInterstitialCopyListener implements InterstitialAdListener {
    public final CallHistory_BSNlCallDetails activity;

    public BsnlInterstitialCopyListener(CallHistory_BSNlCallDetails activity) {
        this.activity = activity;
    }

    public void onInterstitialDismissed(Ad ad) {
        // The toast runs before the clipboard write.
        Toast.makeText(this.activity, "Link Copied", Toast.LENGTH_SHORT).show();
        ((ClipboardManager) this.activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Copied", "http://www.bsnl.co.in/"));
        // Reloads the same object rather than a new one; if that load fails, onError drops it and
        // no further attempt is made here.
        this.activity.facebookInterstitial.loadAd();
    }

    public void onError(Ad ad, AdError adError) {
    }

    public void onAdLoaded(Ad ad) {
    }

    public void onAdClicked(Ad ad) {
    }

    public void onLoggingImpression(Ad ad) {
    }

    public void onInterstitialDisplayed(Ad ad) {
    }
}
