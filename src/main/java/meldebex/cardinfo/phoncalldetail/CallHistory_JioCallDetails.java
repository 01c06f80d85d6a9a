/*
 * Shows the Jio call-details screen and puts a fixed Jio login link on the clipboard when its
 * button is tapped. onCreate picks the ad network from ScreenAds.network(). For admob it adds a
 * banner, builds an interstitial whose close listener holds this activity, and loads an
 * app-install ad. For fb it loads a native ad, an interstitial and a banner from the first config
 * entry's callDetails ids. The click handler tries ScreenAds.showInterstitial first and copies the
 * link itself only when no ad was shown, so the listener classes given this activity handle the
 * copy after a shown ad.
 */
package meldebex.cardinfo.phoncalldetail;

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

import app.ads.JioAdClosedCopyListener;
import app.ads.JioAdLoadFailureListener;
import app.ads.JioAppInstallAdListener;
import app.ads.JioCallDetailsLinkListener;
import app.ads.JioNativeAdListener;

/**
 * Jio call-details screen: its button copies the Jio login link, directly or after the
 * interstitial closes (its listeners then copy it). Ads use the callDetails ids.
 */
public class CallHistory_JioCallDetails extends AppCompatActivity {
    /**
     * Null on the fb network or when building it throws; showInterstitial treats null as nothing
     * to show, so the button then copies at once.
     */
    public com.google.android.gms.ads.InterstitialAd admobInterstitial;
    public ImageView copyButton;
    /**
     * Assigned only in the fb branch, so it stays null on admob and the click rule skips it.
     */
    public InterstitialAd facebookInterstitialAd;
    public NativeAd nativeAd;

    /** Static forwarder that requests the next AdMob interstitial. */
    public static void requestNewInterstitial(CallHistory_JioCallDetails activity) {
        // Reuses the same interstitial object for the next request instead of building a new one,
        // so the close listener set in onCreate stays attached.
        ScreenAds.requestAdmobAd(activity.admobInterstitial);
    }

    /**
     * The activity argument is unused; filling goes through ScreenAds so every screen lays out
     * app-install ads the same way.
     */
    public static void populateAppInstallAdView(CallHistory_JioCallDetails activity, NativeAppInstallAd appInstallAd, NativeAppInstallAdView adView) {
        ScreenAds.populateAppInstallAd(appInstallAd, adView);
    }

    /**
     * Ends this screen and returns to the one below it on the back stack.
     */
    public void btnBack(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requestWindowFeature has to run before setContentView, or Android throws when the window
        // feature is requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.call_activity_jio_call_details);
        // Comparing from the literal side means a null network, when no config has loaded, matches
        // neither branch: no ads load, but the button still copies.
        if ("admob".equals(ScreenAds.network())) {
            ScreenAds.loadAdmobBanner(this);
            // A failure while building the interstitial is swallowed so the screen still opens;
            // the field then stays null.
            try {
                this.admobInterstitial = ScreenAds.newAdmobInterstitial(this, new JioAdClosedCopyListener(this));
            } catch (Exception unused) {
            }
            ScreenAds.loadAppInstallAd(this, new JioAppInstallAdListener(this), new JioAdLoadFailureListener(this));
        } else if ("fb".equals(ScreenAds.network())) {
            // Indexing adConfigs directly is reachable only after network() found at least one
            // entry, so get(0) exists here.
            this.nativeAd = new NativeAd(this, Splace_Activity.adConfigs.get(0).callDetailsNativeId);
            this.nativeAd.setAdListener(new JioNativeAdListener(this));
            this.nativeAd.loadAd();
            this.facebookInterstitialAd = new InterstitialAd(this, Splace_Activity.adConfigs.get(0).callDetailsInterstitialId);
            try {
                this.facebookInterstitialAd.setAdListener(new JioCallDetailsLinkListener(this));
                this.facebookInterstitialAd.loadAd();
            } catch (Exception unused) {
            }
            ScreenAds.loadFbBanner(this, Splace_Activity.adConfigs.get(0).callDetailsBannerId);
        }
        // Looked up after setContentView, since the view exists only once the layout is inflated.
        this.copyButton = findViewById(R.id.btn_jiocopylink);
        // Shows a ready interstitial (its listener then copies the link), else copies it now.
        this.copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: network "fb" with the Facebook interstitial not yet loaded returns
                // false, so the link is copied straight away.
                if (!ScreenAds.showInterstitial(admobInterstitial, facebookInterstitialAd)) {
                    ScreenAds.copyLink(CallHistory_JioCallDetails.this, "https://www.jio.com/Jio/portal/jioLogin?width=&_afrLoop=38505748434859555&_afrWindowMode=0&_afrWindowId=null#!%40%40%3F_afrWindowId%3Dnull%26width%3D%26_afrLoop%3D38505748434859555%26_afrWindowMode%3D0%26_adf.ctrl-state%3Djp57779cm_13");
                }
            }
        });
    }

    /**
     * Expects an ad that has already loaded; its text and views go into native_ad_container.
     */
    public void showNativeAd(NativeAd nativeAd) {
        ScreenAds.bindNativeAd(this, nativeAd);
    }
}
