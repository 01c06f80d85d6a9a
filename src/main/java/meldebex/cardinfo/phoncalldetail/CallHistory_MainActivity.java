/*
 * Lists eight operators and opens the chosen operator's SIM-inquiry screen. Each button handler
 * passes a number from 1 to 8 to openOperator, which stores it in admobTarget and fbTarget before
 * trying to show an interstitial. When an ad is shown, the Main* listeners built with this
 * activity read those fields later to pick the screen. When no ad is shown, openOperator opens
 * SIM_SCREENS[target - 1] itself. Ads are created once in onCreate from the first config entry's
 * network.
 */
package meldebex.cardinfo.phoncalldetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import app.ads.MainAdFailListener;
import app.ads.MainAdInstallListener;
import app.ads.MainNativeAdListener;
import app.ads.MainSimAdClosedListener;
import app.ads.MainSimInterstitialListener;

/**
 * Operator list: eight buttons, each opening its operator's SIM-inquiry screen, directly or after
 * the interstitial closes (the Main* listeners then open the screen picked by admobTarget/fbTarget).
 */
public class CallHistory_MainActivity extends AppCompatActivity {
    /** The SIM-inquiry screens in target order: 1 Airtel ... 8 BSNL, as the Main* listeners number them. */
    public static final Class<?>[] SIM_SCREENS = {
            CallHistory_AirtelSimInquiryActivity.class, CallHistory_AirceSimInquiryActivity.class,
            CallHistory_IdeaSimInquiryActivity.class, CallHistory_VodafoneSimInquiryActivity.class,
            CallHistory_UninorSimInquiryActivity.class, CallHistory_DoComoSimInquiryActivity.class,
            CallHistory_JioSimInquiryActivity.class, CallHistory_BSNlSimInquiryActivity.class};

    /**
     * Null on fb, when no config is loaded, or when construction threw; the click rule then skips
     * AdMob.
     */
    public com.google.android.gms.ads.InterstitialAd admobInterstitial;
    public InterstitialAd fbInterstitial;
    public NativeAd nativeAd;
    /**
     * Written before every showInterstitial call so a listener firing after the ad closes sees the
     * last tapped operator.
     */
    public int admobTarget;
    /**
     * Set together with admobTarget; both always hold the same value.
     */
    public int fbTarget;

    /**
     * The activity argument is unused; the view is filled the same way as on every other screen.
     */
    public static void populateAppInstallAd(CallHistory_MainActivity activity, NativeAppInstallAd appInstallAd, NativeAppInstallAdView adView) {
        ScreenAds.populateAppInstallAd(appInstallAd, adView);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // No title, full screen, as the other screens.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Follows requestWindowFeature and precedes setContentView, the order Android requires.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.call_activity_main);
        // Unlike the operator screens, no banner is loaded here on either network.
        if ("admob".equals(ScreenAds.network())) {
            // Building the AdMob interstitial may throw; the screen still opens with the field
            // left null.
            try {
                this.admobInterstitial = ScreenAds.newAdmobInterstitial(this, new MainSimAdClosedListener(this));
            } catch (Exception unused) {
            }
            ScreenAds.loadAppInstallAd(this, new MainAdInstallListener(this), new MainAdFailListener(this));
        } else if ("fb".equals(ScreenAds.network())) {
            // Reached only when network() found a first config entry, so get(0) is present.
            this.nativeAd = new NativeAd(this, Splace_Activity.adConfigs.get(0).fbNative2);
            this.nativeAd.setAdListener(new MainNativeAdListener(this));
            this.nativeAd.loadAd();
            this.fbInterstitial = new InterstitialAd(this, Splace_Activity.adConfigs.get(0).fbInter2);
            // These fb calls have no try block, unlike the operator screens, so an exception here
            // is not caught in onCreate.
            this.fbInterstitial.setAdListener(new MainSimInterstitialListener(this));
            this.fbInterstitial.loadAd();
        }
    }

    /**
     * Each button passes its 1-based position in SIM_SCREENS.
     */
    public void btnAirtel(View view) {
        openOperator(1);
    }

    public void btnAircel(View view) {
        openOperator(2);
    }

    public void btnIdea(View view) {
        openOperator(3);
    }

    public void btnVodafone(View view) {
        openOperator(4);
    }

    public void btnUninor(View view) {
        openOperator(5);
    }

    public void btnDoComo(View view) {
        openOperator(6);
    }

    public void btnJio(View view) {
        openOperator(7);
    }

    public void btnBsnl(View view) {
        openOperator(8);
    }

    /** Shows the interstitial with the target set, or opens operator target's screen at once. */
    public void openOperator(int target) {
        // Set before the show attempt, because the listeners run only after the ad is dismissed.
        this.admobTarget = target;
        this.fbTarget = target;
        if (!ScreenAds.showInterstitial(this.admobInterstitial, this.fbInterstitial)) {
            // Example: btnJio passes 7, index 6 is CallHistory_JioSimInquiryActivity, and that
            // screen opens when no ad was shown.
            startActivity(new Intent(this, SIM_SCREENS[target - 1]));
        }
    }

    /** Requests the next AdMob interstitial. */
    public void requestAdmobAd() {
        // Requests into the existing interstitial so its close listener from onCreate stays
        // attached.
        ScreenAds.requestAdmobAd(this.admobInterstitial);
    }

    /**
     * Expects a loaded Facebook native ad and places it in native_ad_container.
     */
    public void bindNativeAd(NativeAd nativeAd) {
        ScreenAds.bindNativeAd(this, nativeAd);
    }
}
