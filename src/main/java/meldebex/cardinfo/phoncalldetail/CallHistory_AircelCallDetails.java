/*
 * Loads this screen's banner, interstitial and native ad from the callDetails ids of the first
 * config entry, choosing the AdMob or fb path by ScreenAds.network(). It keeps the interstitials
 * and the native ad in public fields. The copy button's handler reads the interstitial fields when
 * tapped, and when ScreenAds.showInterstitial returns false it calls ScreenAds.copyLink with the
 * fixed link at once. btnBack and the static forwarders are small entry points that delegate to
 * finish() or ScreenAds.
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

import app.ads.AircelCallDetailsAdFailureListener;
import app.ads.AircelCallDetailsCloseCopyListener;
import app.ads.AircelCallDetailsNativeAdListener;
import app.ads.AircelCallDetailsNativeAdPlacer;
import app.ads.AircelLinkAdListener;

/**
 * Aircel call-details screen: its button copies the Aircel account link, directly or after the
 * interstitial closes (its listeners then copy it). Ads use the callDetails ids.
 */
public class CallHistory_AircelCallDetails extends AppCompatActivity {
    /**
     * Stays null on the fb path, or when creation on the admob path throws.
     */
    public com.google.android.gms.ads.InterstitialAd admobInterstitial;
    public ImageView copyButton;
    public InterstitialAd fbInterstitial;
    public NativeAd nativeAd;

    /** Static forwarder that requests the next AdMob interstitial. */
    public static void requestAdmobAd(CallHistory_AircelCallDetails activity) {
        ScreenAds.requestAdmobAd(activity.admobInterstitial);
    }

    public static void populateAppInstallAdView(CallHistory_AircelCallDetails activity, NativeAppInstallAd appInstallAd, NativeAppInstallAdView adView) {
        ScreenAds.populateAppInstallAd(appInstallAd, adView);
    }

    public void btnBack(View view) {
        // Only finishes; StartApp's settle then drops this screen and resumes the one below.
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The window flags are set before setContentView, the order that requestWindowFeature
        // requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.call_activity_aircel_call_details);
        // Any network value other than admob or fb loads no ads; the button then calls
        // showInterstitial with two nulls.
        if ("admob".equals(ScreenAds.network())) {
            ScreenAds.loadAdmobBanner(this);
            try {
                this.admobInterstitial = ScreenAds.newAdmobInterstitial(this, new AircelCallDetailsCloseCopyListener(this));
            } catch (Exception unused) {
            }
            ScreenAds.loadAppInstallAd(this, new AircelCallDetailsNativeAdPlacer(this), new AircelCallDetailsAdFailureListener(this));
        } else if ("fb".equals(ScreenAds.network())) {
            this.nativeAd = new NativeAd(this, Splace_Activity.adConfigs.get(0).callDetailsNativeId);
            this.nativeAd.setAdListener(new AircelCallDetailsNativeAdListener(this));
            this.nativeAd.loadAd();
            this.fbInterstitial = new InterstitialAd(this, Splace_Activity.adConfigs.get(0).callDetailsInterstitialId);
            try {
                // If this throws, the load is skipped, but fbInterstitial stays set and is still
                // passed on click.
                this.fbInterstitial.setAdListener(new AircelLinkAdListener(this));
                this.fbInterstitial.loadAd();
            } catch (Exception unused) {
            }
            ScreenAds.loadFbBanner(this, Splace_Activity.adConfigs.get(0).callDetailsBannerId);
        }
        this.copyButton = findViewById(R.id.btn_aircelcopylink);
        // Shows a ready interstitial (its listener then copies the link), else copies it now.
        this.copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both fields are read at click time, so the handler sees whatever onCreate left
                // there, null included.
                if (!ScreenAds.showInterstitial(admobInterstitial, fbInterstitial)) {
                    ScreenAds.copyLink(CallHistory_AircelCallDetails.this, "http://www.aircel.com/AircelWar/appmanager/aircel/delhi?_nfpb=true&_pageLabel=P25400132361310705893518");
                }
            }
        });
    }

    /**
     * Named bindNativeAd here, while sibling screens use showNativeAd or populateFacebookNativeAd
     * for the same delegation.
     */
    public void bindNativeAd(NativeAd nativeAd) {
        ScreenAds.bindNativeAd(this, nativeAd);
    }
}
