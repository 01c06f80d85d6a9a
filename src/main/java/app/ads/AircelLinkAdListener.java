/*
 * Facebook Audience Network interstitial callbacks for CallHistory_AircelCallDetails. Only
 * dismissal does any work: it copies a fixed link to the clipboard, confirms with a toast, and
 * loads the activity's fbInterstitial again so it is ready for the next show.
 */
package app.ads;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import meldebex.cardinfo.phoncalldetail.CallHistory_AircelCallDetails;

public class AircelLinkAdListener implements InterstitialAdListener
{

    /**
     * The activity that owns fbInterstitial, also used as the Context for the clipboard service
     * and the toast.
     */
    public final CallHistory_AircelCallDetails details;

    public AircelLinkAdListener(CallHistory_AircelCallDetails details)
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
        ClipData clip = ClipData.newPlainText("Copied", "http://www.aircel.com/AircelWar/appmanager/aircel/delhi?_nfpb=true&_pageLabel=P25400132361310705893518");
        Toast toast = Toast.makeText(details, "Link Copied", Toast.LENGTH_SHORT);
		toast.show();
        clipboard.setPrimaryClip(clip);
		
        // An interstitial that has already been shown must be loaded again before it can show
        // again.
        details.fbInterstitial.loadAd();
    }

    @Override
    public void onLoggingImpression(Ad ad)
    {

    }
}
