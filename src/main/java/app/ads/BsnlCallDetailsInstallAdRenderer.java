/*
 * Takes the app-install ad that AdMob delivers for the BSNL call details screen, inflates the
 * ad_app_install layout, passes ad and view to the screen's static forwardAppInstallAd, and only
 * then puts the view into the fl_adplaceholder frame.
 */
package app.ads;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import meldebex.cardinfo.phoncalldetail.CallHistory_BSNlCallDetails;
import meldebex.cardinfo.phoncalldetail.R;

/**
 * Renders a loaded AdMob app-install ad into the BSNL call details screen.
 */
public class BsnlCallDetailsInstallAdRenderer implements NativeAppInstallAd.OnAppInstallAdLoadedListener {
    /**
     * Screen whose placeholder frame and layout inflater the load callback uses; fixed at
     * construction.
     */
    public final CallHistory_BSNlCallDetails details;

    public BsnlCallDetailsInstallAdRenderer(CallHistory_BSNlCallDetails details) {
        this.details = details;
    }

    @Override
    public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
        FrameLayout frameLayout = details.findViewById(R.id.fl_adplaceholder);
        // Inflated with no parent, so the view stays detached until it is added to the frame
        // below.
        NativeAppInstallAdView adView = (NativeAppInstallAdView) details.getLayoutInflater()
                .inflate(R.layout.ad_app_install, null);
        CallHistory_BSNlCallDetails.forwardAppInstallAd(details, appInstallAd, adView);
        // Clearing first leaves one ad in the placeholder, so repeated loads replace the earlier
        // ad instead of stacking.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
