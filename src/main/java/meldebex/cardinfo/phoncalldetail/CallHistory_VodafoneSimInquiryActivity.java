/*
 * Shows the Vodafone SIM-inquiry screen, whose button leads on to CallHistory_VodafoneCallDetails.
 * onCreate sets up ads for the network from ScreenAds.network(). On admob it adds a banner, builds
 * an interstitial with a VodafoneSim close listener and loads an app-install ad. On fb it loads a
 * native ad, an interstitial and a banner from the first config entry's simInquiry ids. A tap
 * shows an interstitial when one is ready, and only otherwise opens the details screen directly,
 * leaving the opening to the VodafoneSim listeners after a shown ad.
 */
package meldebex.cardinfo.phoncalldetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import app.ads.VodafoneSimAdFailureListener;
import app.ads.VodafoneSimCloseAdListener;
import app.ads.VodafoneSimInterstitialListener;
import app.ads.VodafoneSimNativeAdListener;
import app.ads.VodafoneSimNativeAdPlacer;

/**
 * Vodafone SIM-inquiry screen: its button opens CallHistory_VodafoneCallDetails, directly or after
 * the interstitial closes (the VodafoneSim* listeners then open it). Ads use the simInquiry ids.
 */
public class CallHistory_VodafoneSimInquiryActivity extends AppCompatActivity {
    /**
     * Null on fb or when construction failed; the click rule then skips AdMob.
     */
    public com.google.android.gms.ads.InterstitialAd admobInterstitial;
    public ImageView detailsButton;
    /**
     * Set only in the fb branch; it is null on admob.
     */
    public InterstitialAd facebookInterstitialAd;
    public NativeAd nativeAd;

    /** Static forwarder that requests the next AdMob interstitial. */
    public static void requestAdmobAd(CallHistory_VodafoneSimInquiryActivity activity) {
        // Requests into the existing interstitial so the listener set once in onCreate handles
        // each close.
        ScreenAds.requestAdmobAd(activity.admobInterstitial);
    }

    /**
     * The activity parameter is unused; filling is shared through ScreenAds.
     */
    public static void populateAppInstallAdView(CallHistory_VodafoneSimInquiryActivity activity, NativeAppInstallAd appInstallAd, NativeAppInstallAdView adView) {
        ScreenAds.populateAppInstallAd(appInstallAd, adView);
    }

    /**
     * Closes this screen and goes back to the previous one.
     */
    public void btnBack(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must run before setContentView, as Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.call_activity_vodafone_sim_inquiry);
        // A null network, when no config has loaded, skips both branches; the button still opens
        // the details screen.
        if ("admob".equals(ScreenAds.network())) {
            ScreenAds.loadAdmobBanner(this);
            // A thrown exception leaves the field null rather than stopping the screen.
            try {
                this.admobInterstitial = ScreenAds.newAdmobInterstitial(this, new VodafoneSimCloseAdListener(this));
            } catch (Exception unused) {
            }
            ScreenAds.loadAppInstallAd(this, new VodafoneSimNativeAdPlacer(this), new VodafoneSimAdFailureListener(this));
        } else if ("fb".equals(ScreenAds.network())) {
            // Reached only when network() found a first entry, so get(0) is present.
            this.nativeAd = new NativeAd(this, Splace_Activity.adConfigs.get(0).simInquiryNativeId);
            this.nativeAd.setAdListener(new VodafoneSimNativeAdListener(this));
            this.nativeAd.loadAd();
            this.facebookInterstitialAd = new InterstitialAd(this, Splace_Activity.adConfigs.get(0).simInquiryInterstitialId);
            try {
                this.facebookInterstitialAd.setAdListener(new VodafoneSimInterstitialListener(this));
                this.facebookInterstitialAd.loadAd();
            } catch (Exception unused) {
            }
            ScreenAds.loadFbBanner(this, Splace_Activity.adConfigs.get(0).simInquiryBannerId);
        }
        // Found after setContentView has inflated the layout.
        this.detailsButton = findViewById(R.id.btn_vodafonecallDetails);
        // Shows a ready interstitial (its listener then opens the details screen), else opens it now.
        this.detailsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: network "fb" with its interstitial loaded shows the ad, and the details
                // screen opens only from the listener afterwards.
                if (!ScreenAds.showInterstitial(admobInterstitial, facebookInterstitialAd)) {
                    startActivity(new Intent(CallHistory_VodafoneSimInquiryActivity.this, CallHistory_VodafoneCallDetails.class));
                }
            }
        });
    }

    /**
     * Takes a loaded Facebook native ad and places it in native_ad_container.
     */
    public void bindNativeAd(NativeAd nativeAd) {
        ScreenAds.bindNativeAd(this, nativeAd);
    }
}
