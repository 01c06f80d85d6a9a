/*
 * Sets up the callDetails ads for the network that ScreenAds.network() picks, keeps the
 * interstitial and native ad objects in fields, and wires the copy button. A tap offers both
 * interstitials to ScreenAds.showInterstitial. On false it starts another instance of this same
 * class instead of copying anything, so each tap with no ad shown stacks one more copy of this
 * screen.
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

import app.ads.AirtelAdClosedListener;
import app.ads.AirtelAdFailListener;
import app.ads.AirtelAdInstallListener;
import app.ads.AirtelInterstitialListener;
import app.ads.AirtelNativeAdListener;

/**
 * Airtel call-details screen. Airtel has no account link: like its listeners after an interstitial,
 * the button reopens this screen. Ads use the callDetails ids.
 */
public class CallHistory_AirtelCallDetails extends AppCompatActivity {
    public com.google.android.gms.ads.InterstitialAd admobInterstitial;
    public ImageView copyButton;
    public InterstitialAd fbInterstitial;
    public NativeAd nativeAd;

    /** Static forwarder that requests the next AdMob interstitial. */
    public static void requestAdmobAd(CallHistory_AirtelCallDetails activity) {
        ScreenAds.requestAdmobAd(activity.admobInterstitial);
    }

    /**
     * Named populateAppInstallAd here; the activity argument is unused, and only the ad and view
     * go to ScreenAds.
     */
    public static void populateAppInstallAd(CallHistory_AirtelCallDetails activity, NativeAppInstallAd appInstallAd, NativeAppInstallAdView adView) {
        ScreenAds.populateAppInstallAd(appInstallAd, adView);
    }

    public void btnBack(View view) {
        // Closes only this instance, so back after repeated taps walks through each stacked copy.
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.call_activity_airtel_call_details);
        // Only an exact "admob" or "fb" loads ads; any other value leaves the screen without ads.
        if ("admob".equals(ScreenAds.network())) {
            ScreenAds.loadAdmobBanner(this);
            try {
                // If building the AdMob interstitial throws, the field stays null and the click
                // path receives null.
                this.admobInterstitial = ScreenAds.newAdmobInterstitial(this, new AirtelAdClosedListener(this));
            } catch (Exception unused) {
            }
            ScreenAds.loadAppInstallAd(this, new AirtelAdInstallListener(this), new AirtelAdFailListener(this));
        } else if ("fb".equals(ScreenAds.network())) {
            // Uses the same callDetails ids as the other call-details screens, taken from the
            // first config entry.
            this.nativeAd = new NativeAd(this, Splace_Activity.adConfigs.get(0).callDetailsNativeId);
            this.nativeAd.setAdListener(new AirtelNativeAdListener(this));
            this.nativeAd.loadAd();
            this.fbInterstitial = new InterstitialAd(this, Splace_Activity.adConfigs.get(0).callDetailsInterstitialId);
            try {
                // The listener is set before loadAd, so the load's callbacks are delivered to it.
                this.fbInterstitial.setAdListener(new AirtelInterstitialListener(this));
                this.fbInterstitial.loadAd();
            } catch (Exception unused) {
            }
            ScreenAds.loadFbBanner(this, Splace_Activity.adConfigs.get(0).callDetailsBannerId);
        }
        // Same copyButton name as its siblings, but bound to this layout's own id.
        this.copyButton = findViewById(R.id.btn_airtelcopylink);
        // Shows a ready interstitial (its listener then reopens this screen), else reopens it now.
        this.copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ScreenAds.showInterstitial(admobInterstitial, fbInterstitial)) {
                    // Under StartApp this explicit intent pushes a new controller, so the report
                    // names this class again.
                    startActivity(new Intent(CallHistory_AirtelCallDetails.this, CallHistory_AirtelCallDetails.class));
                }
            }
        });
    }

    public void bindNativeAd(NativeAd nativeAd) {
        ScreenAds.bindNativeAd(this, nativeAd);
    }
}
