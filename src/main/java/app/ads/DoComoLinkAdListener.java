/*
 * Facebook interstitial callbacks for CallHistory_DoComoCallDetails. When the interstitial is
 * dismissed, a fixed link is put on the clipboard, a short toast confirms it, and the activity's
 * fbInterstitial is loaded again for its next show.
 */
package app.ads;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import meldebex.cardinfo.phoncalldetail.CallHistory_DoComoCallDetails;

public class DoComoLinkAdListener implements InterstitialAdListener
{

    /**
     * The activity that owns fbInterstitial; it also supplies the Context for the clipboard
     * service and the toast.
     */
    public final CallHistory_DoComoCallDetails details;

    public DoComoLinkAdListener(CallHistory_DoComoCallDetails details)
    {
        this.details = details;
    }

    @Override
    public void onError(Ad ad, AdError adError)
    {

    }

    @Override
    public void onAdLoaded(Ad ad)
    {

    }

    @Override
    public void onAdClicked(Ad ad)
    {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad)
    {

    }

    @Override
    public void onInterstitialDismissed(Ad ad)
    {
		
		ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied", "https://www.tatadocomo.com/en-in/myaccount");
        Toast toast = Toast.makeText(details, "Link Copied", Toast.LENGTH_SHORT);
		toast.show();
        clipboard.setPrimaryClip(clip);
		
        // Reloading is required because an interstitial that has been shown cannot show again
        // until it loads a new ad.
        details.fbInterstitial.loadAd();
    }

    @Override
    public void onLoggingImpression(Ad ad)
    {

    }
}
