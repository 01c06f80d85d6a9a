/*
 * Loads this screen's ads from the callDetails ids of the first config entry, over AdMob or fb as
 * ScreenAds.network() selects, and keeps the interstitials and native ad in public fields. When
 * tapped, the copy button hands both interstitial fields to ScreenAds.showInterstitial. On false,
 * ScreenAds.copyLink takes the fixed link immediately. The static requestNewInterstitial and
 * forwardAppInstallAd take the activity from outside callers and only delegate to ScreenAds.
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

import app.ads.BsnlAdClosedCopyLinkListener;
import app.ads.BsnlAdLoadFailureListener;
import app.ads.BsnlCallDetailsInstallAdRenderer;
import app.ads.BsnlCallDetailsNativeAdListener;
import app.ads.BsnlInterstitialCopyListener;

/**
 * BSNL call-details screen: its button copies the BSNL link, directly or after the interstitial
 * closes (its listeners then copy it). Ads use the callDetails ids.
 */
public class CallHistory_BSNlCallDetails extends AppCompatActivity {
    /**
     * Left null on the fb path, and when the admob creation throws.
     */
    public com.google.android.gms.ads.InterstitialAd admobInterstitial;
    public ImageView copyButton;
    public InterstitialAd facebookInterstitial;
    public NativeAd nativeAd;

    /** Static forwarder that requests the next AdMob interstitial. */
    public static void requestNewInterstitial(CallHistory_BSNlCallDetails activity) {
        ScreenAds.requestAdmobAd(activity.admobInterstitial);
    }

    public static void forwardAppInstallAd(CallHistory_BSNlCallDetails activity, NativeAppInstallAd appInstallAd, NativeAppInstallAdView adView) {
        ScreenAds.populateAppInstallAd(appInstallAd, adView);
    }

    public void btnBack(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // setFlags and requestWindowFeature run before setContentView; calling
        // requestWindowFeature afterwards would throw.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.call_activity_bsnl_call_details);
        if ("admob".equals(ScreenAds.network())) {
            ScreenAds.loadAdmobBanner(this);
            try {
                // On failure the field stays null, and every tap then passes null as the AdMob
                // argument.
                this.admobInterstitial = ScreenAds.newAdmobInterstitial(this, new BsnlAdClosedCopyLinkListener(this));
            } catch (Exception unused) {
            }
            ScreenAds.loadAppInstallAd(this, new BsnlCallDetailsInstallAdRenderer(this), new BsnlAdLoadFailureListener(this));
        } else if ("fb".equals(ScreenAds.network())) {
            this.nativeAd = new NativeAd(this, Splace_Activity.adConfigs.get(0).callDetailsNativeId);
            this.nativeAd.setAdListener(new BsnlCallDetailsNativeAdListener(this));
            this.nativeAd.loadAd();
            // Created outside the try, so a throw from setAdListener or loadAd still leaves it in
            // the field.
            this.facebookInterstitial = new InterstitialAd(this, Splace_Activity.adConfigs.get(0).callDetailsInterstitialId);
            try {
                this.facebookInterstitial.setAdListener(new BsnlInterstitialCopyListener(this));
                this.facebookInterstitial.loadAd();
            } catch (Exception unused) {
            }
            ScreenAds.loadFbBanner(this, Splace_Activity.adConfigs.get(0).callDetailsBannerId);
        }
        // The layout must have this id; otherwise findViewById gives null and setOnClickListener
        // throws.
        this.copyButton = findViewById(R.id.btn_bsnlcopylink);
        // Shows a ready interstitial (its listener then copies the link), else copies it now.
        this.copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fields are read on each tap, not captured when the handler was made.
                if (!ScreenAds.showInterstitial(admobInterstitial, facebookInterstitial)) {
                    ScreenAds.copyLink(CallHistory_BSNlCallDetails.this, "http://www.bsnl.co.in/");
                }
            }
        });
    }

    public void populateFacebookNativeAd(NativeAd nativeAd) {
        ScreenAds.bindNativeAd(this, nativeAd);
    }
}
