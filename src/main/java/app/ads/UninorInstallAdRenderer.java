/*
 * Takes the app-install ad that AdMob delivers for the Uninor call details screen, inflates the
 * ad_app_install layout, passes ad and view to the screen's static bindAppInstallAd, and only then
 * places the view in the fl_adplaceholder frame.
 */
package app.ads;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import meldebex.cardinfo.phoncalldetail.CallHistory_UninorCallDetails;
import meldebex.cardinfo.phoncalldetail.R;

/**
 * Renders a loaded AdMob app-install ad into the Uninor call details screen.
 */
public class UninorInstallAdRenderer implements NativeAppInstallAd.OnAppInstallAdLoadedListener {
    /**
     * Screen whose placeholder frame and inflater the load callback uses; fixed at construction.
     */
    public final CallHistory_UninorCallDetails details;

    public UninorInstallAdRenderer(CallHistory_UninorCallDetails details) {
        this.details = details;
    }

    @Override
    public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
        FrameLayout frameLayout = details.findViewById(R.id.fl_adplaceholder);
        // Inflated with no parent, so the view stays detached until it is added to the frame
        // below.
        NativeAppInstallAdView adView = (NativeAppInstallAdView) details.getLayoutInflater()
                .inflate(R.layout.ad_app_install, null);
        CallHistory_UninorCallDetails.bindAppInstallAd(details, appInstallAd, adView);
        // Clearing first keeps one ad in the placeholder, so a newer load replaces the older ad.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
