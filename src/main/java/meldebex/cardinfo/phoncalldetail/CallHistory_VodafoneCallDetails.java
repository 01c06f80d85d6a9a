/*
 * Shows the Vodafone call-details screen and puts a fixed Vodafone login link on the clipboard
 * when its button is tapped. onCreate reads the network through ScreenAds.network(). For admob it
 * adds a banner, builds an interstitial with a Vodafone close listener and loads an app-install
 * ad. For fb it loads a native ad, an interstitial and a banner from the callDetails ids of the
 * first config entry, the same ids the Jio details screen uses. A tap tries
 * ScreenAds.showInterstitial first and copies directly only when nothing was shown, so after a
 * shown ad the Vodafone listeners holding this activity do the copy.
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

import app.ads.VodafoneAdClosedCopyListener;
import app.ads.VodafoneAdLoadFailureListener;
import app.ads.VodafoneAppInstallAdListener;
import app.ads.VodafoneCallDetailsLinkListener;
import app.ads.VodafoneNativeAdListener;

/**
 * Vodafone call-details screen: its button copies the Vodafone login link, directly or after the
 * interstitial closes (its listeners then copy it). Ads use the callDetails ids.
 */
public class CallHistory_VodafoneCallDetails extends AppCompatActivity {
    /**
     * Stays null when the network is fb or building it threw; the click rule then treats AdMob as
     * unavailable.
     */
    public com.google.android.gms.ads.InterstitialAd admobInterstitial;
    public ImageView copyButton;
    /**
     * Assigned only in the fb branch, so it is null on admob.
     */
    public InterstitialAd facebookInterstitialAd;
    public NativeAd nativeAd;

    /** Static forwarder that requests the next AdMob interstitial. */
    public static void requestNewInterstitial(CallHistory_VodafoneCallDetails activity) {
        // Reloads the same interstitial object, keeping the close listener registered in onCreate.
        ScreenAds.requestAdmobAd(activity.admobInterstitial);
    }

    /**
     * Ignores the activity and delegates, so app-install ads look the same on every screen.
     */
    public static void populateAppInstallAdView(CallHistory_VodafoneCallDetails activity, NativeAppInstallAd appInstallAd, NativeAppInstallAdView adView) {
        ScreenAds.populateAppInstallAd(appInstallAd, adView);
    }

    /**
     * Finishes this screen and returns to the previous one.
     */
    public void btnBack(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must precede setContentView, as Android does not allow window features once content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.call_activity_vodafone_call_details);
        // With no config loaded the network is null, no branch runs and no ads load, yet the
        // button still copies.
        if ("admob".equals(ScreenAds.network())) {
            ScreenAds.loadAdmobBanner(this);
            // Exceptions while creating the interstitial are swallowed so the screen opens anyway,
            // leaving the field null.
            try {
                this.admobInterstitial = ScreenAds.newAdmobInterstitial(this, new VodafoneAdClosedCopyListener(this));
            } catch (Exception unused) {
            }
            ScreenAds.loadAppInstallAd(this, new VodafoneAppInstallAdListener(this), new VodafoneAdLoadFailureListener(this));
        } else if ("fb".equals(ScreenAds.network())) {
            // Only reached when network() saw a first config entry, so get(0) is safe from an
            // empty-list error here.
            this.nativeAd = new NativeAd(this, Splace_Activity.adConfigs.get(0).callDetailsNativeId);
            this.nativeAd.setAdListener(new VodafoneNativeAdListener(this));
            this.nativeAd.loadAd();
            this.facebookInterstitialAd = new InterstitialAd(this, Splace_Activity.adConfigs.get(0).callDetailsInterstitialId);
            try {
                this.facebookInterstitialAd.setAdListener(new VodafoneCallDetailsLinkListener(this));
                this.facebookInterstitialAd.loadAd();
            } catch (Exception unused) {
            }
            // The banner goes into adViewContainer; ScreenAds drops any failure, so a missing
            // container means no banner, not a crash.
            ScreenAds.loadFbBanner(this, Splace_Activity.adConfigs.get(0).callDetailsBannerId);
        }
        // Needs the layout from setContentView to be in place first.
        this.copyButton = findViewById(R.id.btn_vodafonecopylink);
        // Shows a ready interstitial (its listener then copies the link), else copies it now.
        this.copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: network "admob", AdCache loaded and the interstitial ready means the ad
                // is shown and nothing is copied until its listener runs.
                if (!ScreenAds.showInterstitial(admobInterstitial, facebookInterstitialAd)) {
                    ScreenAds.copyLink(CallHistory_VodafoneCallDetails.this, "https://myvodafone.vodafone.in/CSSPortal/faces/oracle/webcenter/portalapp/pages/CSSLogin.jspx?authn_try_count=0&contextType=external&username=string&contextValue=%2Foam&password=sercure_string&challenge_url=https%3A%2F%2Fmyvodafone.vodafone.in%2FCSSPortal%2Ffaces%2Foracle%2Fwebcenter%2Fportalapp%2Fpages%2FCSSLogin.jspx&request_id=-4232269661264826442&OAM_REQ=&locale=en_GB&resource_url=https%253A%252F%252Fmyvodafone.vodafone.in%252FCSSPortal%252F&_afrLoop=60471171781217361");
                }
            }
        });
    }

    /**
     * Takes an already loaded Facebook native ad and places it in native_ad_container.
     */
    public void showNativeAd(NativeAd nativeAd) {
        ScreenAds.bindNativeAd(this, nativeAd);
    }
}
