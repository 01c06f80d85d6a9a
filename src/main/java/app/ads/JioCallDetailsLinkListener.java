/*
 * Interstitial callbacks from the com.facebook.ads SDK for CallHistory_JioCallDetails. Only
 * dismissal acts: it puts a fixed portal link on the clipboard as plain text labelled "Copied",
 * shows a short toast, and calls loadAd on the host's facebookInterstitialAd. The remaining
 * callbacks are empty. The copy depends on the user closing the interstitial, so nothing is copied
 * if the ad never shows.
 */
package app.ads;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import meldebex.cardinfo.phoncalldetail.CallHistory_JioCallDetails;

public class JioCallDetailsLinkListener implements InterstitialAdListener {
    /**
     * Activity that supplies the clipboard service, the toast context and the interstitial that is
     * reloaded.
     */
    public final CallHistory_JioCallDetails host;

    public JioCallDetailsLinkListener(CallHistory_JioCallDetails host) {
        this.host = host;
    }



    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Copy the portal link, then preload the next interstitial
        ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);

        // The label is only the clip's description; the long second argument is the text that gets
        // pasted.
        ClipData clip = ClipData.newPlainText("Copied", "https://www.jio.com/Jio/portal/jioLogin?width=&_afrLoop=38505748434859555&_afrWindowMode=0&_afrWindowId=null#!%40%40%3F_afrWindowId%3Dnull%26width%3D%26_afrLoop%3D38505748434859555%26_afrWindowMode%3D0%26_adf.ctrl-state%3Djp57779cm_13");

        Toast.makeText(host, "Link Copied", Toast.LENGTH_SHORT).show();

        // Setting the primary clip replaces whatever the user had copied before.
        clipboard.setPrimaryClip(clip);
        // loadAd runs on the same interstitial object that was just dismissed, so the host keeps
        // one instance for repeated shows.
        host.facebookInterstitialAd.loadAd();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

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
    public void onError(Ad ad, AdError adError) {

    }
}
