/*
 * Sets up its ads in onCreate for the network that ScreenAds.network() names, keeps the two
 * interstitials in fields, then wires the details button. The click handler reads those fields at
 * click time and passes them to ScreenAds.showInterstitial; only a false result opens the details
 * screen from here. The static forwarders take the activity from outside callers, and they and
 * showNativeAd delegate straight to ScreenAds.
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

import app.ads.AirceSimAdFailureListener;
import app.ads.AirceSimInquiryNativeAdListener;
import app.ads.AirceSimNativeAdPlacer;
import app.ads.AircelSimCloseAdListener;
import app.ads.AircelSimInterstitialListener;

/**
 * Aircel SIM-inquiry screen: its button opens CallHistory_AircelCallDetails, directly or after the
 * interstitial closes (the AircelSim* listeners then open it). Ads use the simInquiry ids.
 */
public class CallHistory_AirceSimInquiryActivity extends AppCompatActivity {
    /**
     * This class assigns it only on the admob branch, and only if creation did not throw;
     * otherwise it is null.
     */
    public com.google.android.gms.ads.InterstitialAd admobInterstitial;
    public ImageView detailsButton;
    public InterstitialAd facebookInterstitialAd;
    public NativeAd nativeAd;

    /** Static forwarder that requests the next AdMob interstitial. */
    public static void requestAdmobAd(CallHistory_AirceSimInquiryActivity activity) {
        ScreenAds.requestAdmobAd(activity.admobInterstitial);
    }

    public static void populateAppInstallAdView(CallHistory_AirceSimInquiryActivity activity, NativeAppInstallAd appInstallAd, NativeAppInstallAdView adView) {
        ScreenAds.populateAppInstallAd(appInstallAd, adView);
    }

    public void btnBack(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requestWindowFeature must come before setContentView; Android throws if content was
        // already added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.call_activity_aircel_sim_inquiry);
        if ("admob".equals(ScreenAds.network())) {
            ScreenAds.loadAdmobBanner(this);
            try {
                // A failure here is dropped and the field stays null, which the click handler then
                // passes on.
                this.admobInterstitial = ScreenAds.newAdmobInterstitial(this, new AircelSimCloseAdListener(this));
            } catch (Exception unused) {
            }
            ScreenAds.loadAppInstallAd(this, new AirceSimNativeAdPlacer(this), new AirceSimAdFailureListener(this));
        } else if ("fb".equals(ScreenAds.network())) {
            // The fb ids all come from the first config entry, which is read anew for each ad.
            this.nativeAd = new NativeAd(this, Splace_Activity.adConfigs.get(0).simInquiryNativeId);
            this.nativeAd.setAdListener(new AirceSimInquiryNativeAdListener(this));
            this.nativeAd.loadAd();
            this.facebookInterstitialAd = new InterstitialAd(this, Splace_Activity.adConfigs.get(0).simInquiryInterstitialId);
            try {
                // The listener is attached before loadAd so the load's events reach it.
                this.facebookInterstitialAd.setAdListener(new AircelSimInterstitialListener(this));
                this.facebookInterstitialAd.loadAd();
            } catch (Exception unused) {
            }
            ScreenAds.loadFbBanner(this, Splace_Activity.adConfigs.get(0).simInquiryBannerId);
        }
        // The id must exist in this layout; otherwise findViewById returns null and the next call
        // throws.
        this.detailsButton = findViewById(R.id.btn_aircelcallDetails);
        // Shows a ready interstitial (its listener then opens the details screen), else opens it now.
        this.detailsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ScreenAds.showInterstitial(admobInterstitial, facebookInterstitialAd)) {
                    // This is an explicit intent, which StartApp opens in-process and pushes on
                    // its stack.
                    startActivity(new Intent(CallHistory_AirceSimInquiryActivity.this, CallHistory_AircelCallDetails.class));
                }
            }
        });
    }

    public void showNativeAd(NativeAd nativeAd) {
        ScreenAds.bindNativeAd(this, nativeAd);
    }
}
