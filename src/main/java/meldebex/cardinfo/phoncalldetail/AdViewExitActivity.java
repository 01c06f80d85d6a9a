/*
 * Exit screen that loads one native ad for whichever network ScreenAds.network() names and offers
 * btnExit to close the whole task. The AdMob path hands ScreenAds listeners built with this
 * activity, and the fb path keeps its NativeAd in a field. showNativeAd and the static
 * populateAppInstallAdView are plain delegations to ScreenAds for callers outside the activity.
 */
package meldebex.cardinfo.phoncalldetail;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import app.ads.ExitAdLoadFailureListener;
import app.ads.ExitAppInstallAdListener;
import app.ads.ExitNativeAdListener;

/**
 * Exit screen: shows the exit ad and a button that closes the app; back returns.
 */
public class AdViewExitActivity extends AppCompatActivity {
    public NativeAd nativeAd;

    /**
     * The activity argument is not used; only the ad and its view go to ScreenAds.
     */
    public static void populateAppInstallAdView(AdViewExitActivity activity, NativeAppInstallAd appInstallAd, NativeAppInstallAdView adView) {
        ScreenAds.populateAppInstallAd(appInstallAd, adView);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // No title, full screen, as the other screens.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_ad_view_exit);
        // Any other network value loads no ad and leaves the layout as inflated.
        if ("admob".equals(ScreenAds.network())) {
            ScreenAds.loadAppInstallAd(this, new ExitAppInstallAdListener(this), new ExitAdLoadFailureListener(this));
        } else if ("fb".equals(ScreenAds.network())) {
            this.nativeAd = new NativeAd(this, Splace_Activity.adConfigs.get(0).fbNative5);
            this.nativeAd.setAdListener(new ExitNativeAdListener(this));
            this.nativeAd.loadAd();
        }
    }

    public void btnExit(View view) {
        // Under StartApp this sets Host.closedAll, and its settle loop then empties the stack as
        // if the app had closed.
        finishAffinity();
    }

    public void showNativeAd(NativeAd nativeAd) {
        ScreenAds.bindNativeAd(this, nativeAd);
    }
}
