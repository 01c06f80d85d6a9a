/*
 * Takes the app-install ad that AdMob delivers for the Airtel SIM inquiry screen, inflates the
 * ad_app_install layout, passes ad and view to the activity's static forwardAppInstallAd, and only
 * then puts the view into the fl_adplaceholder frame.
 */
package app.ads;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import meldebex.cardinfo.phoncalldetail.CallHistory_AirtelSimInquiryActivity;
import meldebex.cardinfo.phoncalldetail.R;

/**
 * Renders a loaded AdMob app-install ad into the Airtel SIM inquiry screen.
 */
public class AirtelSimInstallAdRenderer implements NativeAppInstallAd.OnAppInstallAdLoadedListener {
    /**
     * Screen whose placeholder frame and layout inflater the load callback uses; fixed at
     * construction.
     */
    public final CallHistory_AirtelSimInquiryActivity activity;

    public AirtelSimInstallAdRenderer(CallHistory_AirtelSimInquiryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
        FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
        // Inflated with no parent, so the view stays detached until it is added to the frame
        // below.
        NativeAppInstallAdView adView = (NativeAppInstallAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_app_install, null);
        CallHistory_AirtelSimInquiryActivity.forwardAppInstallAd(activity, appInstallAd, adView);
        // Clearing first leaves exactly one ad in the placeholder, so a later load replaces the
        // earlier ad instead of stacking beside it.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
