/*
 * When an AdMob native app-install ad loads, inflates the ad layout, has
 * CallHistory_DoComoSimInquiryActivity fill it through forwardAppInstallAd, and places it in the
 * activity's ad placeholder.
 */
package app.ads;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import meldebex.cardinfo.phoncalldetail.CallHistory_DoComoSimInquiryActivity;
import meldebex.cardinfo.phoncalldetail.R;

public class DoComoAdInstallListener implements NativeAppInstallAd.OnAppInstallAdLoadedListener
{

    public final CallHistory_DoComoSimInquiryActivity activity;

    public DoComoAdInstallListener(CallHistory_DoComoSimInquiryActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onAppInstallAdLoaded(NativeAppInstallAd ad)
    {
        FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
        // Inflated without a parent; the cast requires the layout root to be a
        // NativeAppInstallAdView.
        NativeAppInstallAdView adView = (NativeAppInstallAdView) activity.getLayoutInflater().inflate(R.layout.ad_app_install, null);
        CallHistory_DoComoSimInquiryActivity.forwardAppInstallAd(activity,ad, adView);
        // Removing old views first means only the latest ad shows if loads repeat.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
