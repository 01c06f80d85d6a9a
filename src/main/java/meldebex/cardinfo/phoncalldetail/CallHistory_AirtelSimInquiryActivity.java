/*
 * Configures the simInquiry ads for the selected network in onCreate and stores the AdMob
 * interstitial and the fb interstitial, here named interstitialAd, in fields; it then binds the
 * details button. At click time the handler passes both fields to ScreenAds.showInterstitial and
 * starts CallHistory_AirtelCallDetails itself only on false. forwardAppInstallAd and
 * populateFacebookNativeAd are this screen's names for the same ScreenAds delegations its siblings
 * expose.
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

import app.ads.AirtelSimAdListener;
import app.ads.AirtelSimInstallAdRenderer;
import app.ads.AirtelSimInterstitialListener;
import app.ads.AirtelSimNativeAdListener;
import app.ads.AirtelSimOpenDetailsAdListener;

/**
 * Airtel SIM-inquiry screen: its button opens CallHistory_AirtelCallDetails, directly or after the
 * interstitial closes (the AirtelSim* listeners then open it). Ads use the simInquiry ids.
 */
public class CallHistory_AirtelSimInquiryActivity extends AppCompatActivity {
    /**
     * Set only on the admob path, and only if creation did not throw.
     */
    public com.google.android.gms.ads.InterstitialAd admobInterstitial;
    public ImageView detailsButton;
    public InterstitialAd interstitialAd;
    public NativeAd nativeAd;

    /** Requests the next AdMob interstitial. */
    public static void requestAdmobAd(CallHistory_AirtelSimInquiryActivity activity) {
        ScreenAds.requestAdmobAd(activity.admobInterstitial);
    }

    /**
     * Ignores its activity argument; the ad and view pass straight to ScreenAds.
     */
    public static void forwardAppInstallAd(CallHistory_AirtelSimInquiryActivity activity, NativeAppInstallAd appInstallAd, NativeAppInstallAdView adView) {
        ScreenAds.populateAppInstallAd(appInstallAd, adView);
    }

    public void btnBack(View view) {
        // Ends this screen only; the screen below comes back through the back stack.
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Both window calls come before setContentView, as requestWindowFeature must.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.call_activity_airtel_sim_inquiry);
        if ("admob".equals(ScreenAds.network())) {
            ScreenAds.loadAdmobBanner(this);
            try {
                this.admobInterstitial = ScreenAds.newAdmobInterstitial(this, new AirtelSimOpenDetailsAdListener(this));
            } catch (Exception unused) {
            }
            ScreenAds.loadAppInstallAd(this, new AirtelSimInstallAdRenderer(this), new AirtelSimAdListener(this));
        } else if ("fb".equals(ScreenAds.network())) {
            this.nativeAd = new NativeAd(this, Splace_Activity.adConfigs.get(0).simInquiryNativeId);
            this.nativeAd.setAdListener(new AirtelSimNativeAdListener(this));
            this.nativeAd.loadAd();
            // Built before the try, so it stays in the field even if the listener or the load
            // throws.
            this.interstitialAd = new InterstitialAd(this, Splace_Activity.adConfigs.get(0).simInquiryInterstitialId);
            try {
                this.interstitialAd.setAdListener(new AirtelSimInterstitialListener(this));
                this.interstitialAd.loadAd();
            } catch (Exception unused) {
            }
            ScreenAds.loadFbBanner(this, Splace_Activity.adConfigs.get(0).simInquiryBannerId);
        }
        // Must match this layout's id; otherwise findViewById returns null and the next line
        // throws.
        this.detailsButton = findViewById(R.id.btn_airtelcallDetails);
        // Shows a ready interstitial (its listener then opens the details screen), else opens it now.
        this.detailsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ScreenAds.showInterstitial(admobInterstitial, interstitialAd)) {
                    // Because the class is explicit, StartApp can follow this start in-process.
                    startActivity(new Intent(CallHistory_AirtelSimInquiryActivity.this, CallHistory_AirtelCallDetails.class));
                }
            }
        });
    }

    public void populateFacebookNativeAd(NativeAd nativeAd) {
        ScreenAds.bindNativeAd(this, nativeAd);
    }
}
