/*
 * Interstitial callbacks from the com.facebook.ads SDK for CallHistory_VodafoneCallDetails. When
 * the user dismisses the interstitial, a fixed login-portal link goes onto the clipboard as plain
 * text labelled "Copied" and a short toast appears. Then loadAd is called on the host's
 * facebookInterstitialAd so the same object can show again. The other callbacks are empty. Copying
 * hangs on the dismiss event alone, so no link reaches the clipboard unless the interstitial was
 * shown and closed.
 */
package app.ads;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import meldebex.cardinfo.phoncalldetail.CallHistory_VodafoneCallDetails;

public class VodafoneCallDetailsLinkListener implements InterstitialAdListener {
    /**
     * Activity that supplies the clipboard service, the toast context and the interstitial that is
     * reloaded.
     */
    public final CallHistory_VodafoneCallDetails host;

    public VodafoneCallDetailsLinkListener(CallHistory_VodafoneCallDetails host) {
        this.host = host;
    }



    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Copy the portal link, then preload the next interstitial
        ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);

        // "Copied" is the clip's label only; the long second argument is the text the user will
        // paste.
        ClipData clip = ClipData.newPlainText("Copied", "https://myvodafone.vodafone.in/CSSPortal/faces/oracle/webcenter/portalapp/pages/CSSLogin.jspx?authn_try_count=0&contextType=external&username=string&contextValue=%2Foam&password=sercure_string&challenge_url=https%3A%2F%2Fmyvodafone.vodafone.in%2FCSSPortal%2Ffaces%2Foracle%2Fwebcenter%2Fportalapp%2Fpages%2FCSSLogin.jspx&request_id=-4232269661264826442&OAM_REQ=&locale=en_GB&resource_url=https%253A%252F%252Fmyvodafone.vodafone.in%252FCSSPortal%252F&_afrLoop=60471171781217361");

        Toast.makeText(host, "Link Copied", Toast.LENGTH_SHORT).show();

        // Setting the primary clip replaces any text the user had copied before.
        clipboard.setPrimaryClip(clip);

        // Reload happens after the copy, on the same interstitial instance that was just
        // dismissed.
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
