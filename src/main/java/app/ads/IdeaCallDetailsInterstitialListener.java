/*
 * Handles the Facebook interstitial on the Idea call details screen. When the ad is dismissed, it
 * puts a fixed self-care link on the clipboard as plain text labelled "Copied", shows a short
 * "Link Copied" toast, and then reloads the screen's interstitialAd. Errors, loads, clicks,
 * impressions and display do nothing.
 */
package app.ads;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import meldebex.cardinfo.phoncalldetail.CallHistory_IdeaCallDetails;

/**
 * Copies the Idea details URL when the interstitial is dismissed and loads the next ad.
 */
public class IdeaCallDetailsInterstitialListener implements InterstitialAdListener {
    /**
     * Screen that supplies the context for the clipboard and toast and owns the interstitialAd
     * that is reloaded.
     */
    public final CallHistory_IdeaCallDetails details;

    public IdeaCallDetailsInterstitialListener(CallHistory_IdeaCallDetails details) {
        this.details = details;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // The clipboard service is fetched from the screen's context on each dismissal rather than
        // kept in a field.
        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        // Uses the same label and link as IdeaCallDetailsLinkCopyAdListener, so both ad paths
        // leave identical clipboard content.
        ClipData clip = ClipData.newPlainText("Copied", "https://www.ideacellular.com/ideacare/selfcare-login");
        Toast.makeText(details, "Link Copied", Toast.LENGTH_SHORT).show();
        clipboard.setPrimaryClip(clip);
        // The reload comes after the copy, so each later dismissal of the same interstitial copies
        // the link again.
        details.interstitialAd.loadAd();
    }
}
