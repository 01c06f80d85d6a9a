/*
 * Takes the app-install ad that AdMob delivers for the Idea SIM inquiry screen, inflates the
 * ad_app_install layout, passes ad and view to the activity's static bindAppInstallAdFor, and only
 * then puts the view into the fl_adplaceholder frame.
 */
package app.ads;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import meldebex.cardinfo.phoncalldetail.CallHistory_IdeaSimInquiryActivity;
import meldebex.cardinfo.phoncalldetail.R;

/**
 * Renders a loaded AdMob app-install ad into the Idea SIM inquiry screen.
 */
public class IdeaSimInstallAdRenderer implements NativeAppInstallAd.OnAppInstallAdLoadedListener {
    /**
     * Activity whose placeholder frame and layout inflater the load callback uses; fixed at
     * construction.
     */
    public final CallHistory_IdeaSimInquiryActivity activity;

    public IdeaSimInstallAdRenderer(CallHistory_IdeaSimInquiryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAppInstallAdLoaded(NativeAppInstallAd appInstallAd) {
        FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
        // Inflated with no parent, so the view stays detached until it is added to the frame
        // below.
        NativeAppInstallAdView adView = (NativeAppInstallAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_app_install, null);
        CallHistory_IdeaSimInquiryActivity.bindAppInstallAdFor(activity, appInstallAd, adView);
        // Clearing first leaves exactly one ad in the placeholder, so repeated loads replace the
        // earlier ad instead of stacking.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
