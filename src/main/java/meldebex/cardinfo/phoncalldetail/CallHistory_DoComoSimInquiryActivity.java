/*
 * Shows the SIM inquiry screen, whose details button leads to CallHistory_DoComoCallDetails, and
 * loads ads from the network named by the first entry of Splace_Activity.adConfigs. For "admob" it
 * loads a banner, an interstitial and a native app-install ad; for "fb" it loads a native ad, an
 * interstitial and a banner, using the simInquiry ids. Any other value, or a null or empty list,
 * loads nothing. onCreate writes the ad fields, and the click handler reads them: a ready
 * interstitial is shown and the click ends there, otherwise the details screen is started with an
 * explicit Intent.
 */
package meldebex.cardinfo.phoncalldetail;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import common.util.ContextHelper;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.internal.zzaky;
import com.google.android.gms.internal.zzkh;
import com.google.android.gms.internal.zzlc;
import com.google.android.gms.internal.zzlo;
import com.google.android.gms.internal.zzsq;
import com.google.android.gms.internal.zzwe;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAppInstallAd;

import app.ads.DoComoNativeAdListener;
import app.ads.DoComoAdInstallListener;
import app.ads.AdCache;
import app.ads.DoComoAdFailListener;
import app.ads.DoComoAdClosedListener;
import app.ads.DoComoInterstitialDismissListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Public ad fields let the click handler, and code given the activity, read what onCreate created.
 */
public class CallHistory_DoComoSimInquiryActivity extends AppCompatActivity {
    /**
     * Only the admob path assigns this; requestAdmobAdWithTestDevice uses it without a null check.
     */
    public com.google.android.gms.ads.InterstitialAd admobInterstitial;
    /**
     * Filled in by bindNativeAd and null until then.
     */
    public LinearLayout adContainer;
    public ImageView detailsButton;
    /**
     * The inflated native ad unit, also set only by bindNativeAd.
     */
    public LinearLayout fbAdUnit;
    /**
     * Only the fb path assigns this; the click handler treats null the same as not loaded.
     */
    public InterstitialAd fbInterstitial;
    /**
     * Created and loaded on the fb path; bindNativeAd receives its ad as a parameter rather than
     * reading this field.
     */
    public NativeAd nativeAd;

    /**
     * Static wrapper so a holder of the activity can send a new interstitial request; valid only
     * after the admob path created admobInterstitial.
     */
    public static void requestAdmobAd(CallHistory_DoComoSimInquiryActivity activity) {
        activity.requestAdmobAdWithTestDevice();
    }

    /**
     * Static wrapper that hands an app-install ad and its view to populateAppInstallAd.
     */
    public static void forwardAppInstallAd(CallHistory_DoComoSimInquiryActivity activity, NativeAppInstallAd appInstallAd, NativeAppInstallAdView nativeAppInstallAdView) {
        activity.populateAppInstallAd(appInstallAd, nativeAppInstallAdView);
    }

    /**
     * The View parameter matches a layout click handler; finish closes this screen.
     */
    public void btnBack(View view) {
        finish();
    }

    /**
     * Gated on AdCache.isLoaded; exceptions are dropped so a banner failure never blocks the
     * screen.
     */
    public void loadBannerAd() {
        try {
            if (AdCache.isLoaded) {
                com.google.android.gms.ads.AdView bannerView = new com.google.android.gms.ads.AdView(getApplicationContext());
                AdRequest request = new AdRequest.Builder().build();
                bannerView.setAdUnitId(AdCache.admobBannerId);
                bannerView.setAdSize(com.google.android.gms.ads.AdSize.d_4);
                // loadAd runs before addView; the banner shows in l_adview when its load finishes.
                bannerView.loadAd(request);
                ((LinearLayout) findViewById(R.id.l_adview)).addView(bannerView);
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The feature must be requested before setContentView, because requesting a feature
        // after content is added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // FLAG_FULLSCREEN is passed as both value and mask, so only that bit changes.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.call_activity_do_como_sim_inquiry);
        // Reads only adConfigs.get(0); the details button below is wired whether or not this block
        // runs.
        if (Splace_Activity.adConfigs != null && Splace_Activity.adConfigs.size() > 0) {
            if (Splace_Activity.adConfigs.get(0).adNetwork.equals("admob")) {
                loadBannerAd();
                // Separate try blocks keep a failing interstitial from stopping the native loader
                // that follows.
                try {
                    this.admobInterstitial = new com.google.android.gms.ads.InterstitialAd(getApplicationContext());
                    this.admobInterstitial.a.setAdUnitId(AdCache.admobInterstitialId);
                    this.admobInterstitial.a(new DoComoAdClosedListener(this));
                    requestAdmobAdWithTestDevice();
                } catch (Exception unused) {
                }
                try {
                    ContextHelper.initialize(this, AdCache.admobAppId);
                    ContextHelper.checkNotNull(this, "context cannot be null");
                    // Native loader for AdCache.admobNativeId; both listeners must be attached
                    // before zzdi builds it.
                    zzlo builder = zzlc.zzik().zzb(this, AdCache.admobNativeId, new zzwe());
                    try {
                        // A RemoteException here is logged, and the build continues without this
                        // listener.
                        builder.zza(new zzsq(new DoComoAdInstallListener(this)));
                    } catch (RemoteException e) {
                        zzaky.zzc("Failed to add app install ad listener", e);
                    }
                    try {
                        builder.zzb(new zzkh(new DoComoAdFailListener(this)));
                    } catch (RemoteException e) {
                        zzaky.zzc("Failed to set AdListener.", e);
                    }
                    com.google.android.gms.ads.AdLoader adLoader = null;
                    try {
                        // If this throws, adLoader is left null, the following loadAd throws into
                        // the outer catch, and no native ad is requested.
                        adLoader = new com.google.android.gms.ads.AdLoader(this, builder.zzdi());
                    } catch (RemoteException e) {
                        zzaky.zzb("Failed to build AdLoader.", e);
                    }
                    adLoader.loadAd(new AdRequest.Builder().build());
                } catch (Exception unused) {
                }
            } else if (Splace_Activity.adConfigs.get(0).adNetwork.equals("fb")) {
                // The fb branch uses the simInquiry ids from the same first entry, which are
                // separate from the call details screen's ids.
                this.nativeAd = new NativeAd(this, Splace_Activity.adConfigs.get(0).simInquiryNativeId);
                this.nativeAd.setAdListener(new DoComoNativeAdListener(this));
                this.nativeAd.loadAd();
                this.fbInterstitial = new InterstitialAd(this, Splace_Activity.adConfigs.get(0).simInquiryInterstitialId);
                // Only the interstitial listener and load are inside a try, so a failure there
                // still lets the banner load.
                try {
                    this.fbInterstitial.setAdListener(new DoComoInterstitialDismissListener(this));
                    this.fbInterstitial.loadAd();
                } catch (Exception unused) {
                }
                // loadFbBannerAd reads adConfigs.get(0) again, so it belongs after the non-empty
                // check.
                loadFbBannerAd();
            }
        }
        PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // The button is wired on every path, with or without ads.
        this.detailsButton = findViewById(R.id.btn_doCoMocallDetails);
        // Shows an interstitial when one is ready, otherwise opens the call details screen.
        this.detailsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // adConfigs is static and is read again at click time rather than captured in
                // onCreate.
                if (Splace_Activity.adConfigs != null && Splace_Activity.adConfigs.size() > 0) {
                    if (Splace_Activity.adConfigs.get(0).adNetwork.equals("admob")) {
                        // With AdCache.isLoaded false, the interstitial is skipped and the details
                        // screen opens directly.
                        if (AdCache.isLoaded) {
                            // When a() returns true, the interstitial is shown and the click
                            // returns without starting the details screen.
                            if (CallHistory_DoComoSimInquiryActivity.this.admobInterstitial.a()) {
                                CallHistory_DoComoSimInquiryActivity.this.admobInterstitial.a.show();
                                return;
                            } else {
                                startActivity(new Intent(CallHistory_DoComoSimInquiryActivity.this, CallHistory_DoComoCallDetails.class));
                                return;
                            }
                        }
                        startActivity(new Intent(CallHistory_DoComoSimInquiryActivity.this, CallHistory_DoComoCallDetails.class));
                    } else {
                        // "fb", or any other network: then no interstitial was created.
                        // Opens the details screen when no interstitial is ready, including when
                        // fbInterstitial was never created because onCreate took another path.
                        if (CallHistory_DoComoSimInquiryActivity.this.fbInterstitial == null || !CallHistory_DoComoSimInquiryActivity.this.fbInterstitial.isAdLoaded()) {
                            startActivity(new Intent(CallHistory_DoComoSimInquiryActivity.this, CallHistory_DoComoCallDetails.class));
                            return;
                        }
                        // Showing the ad is the only action on this path; this method does not
                        // start the details screen here.
                        CallHistory_DoComoSimInquiryActivity.this.fbInterstitial.show();
                    }
                } else {
                    // Without any config, every click opens the details screen.
                    startActivity(new Intent(CallHistory_DoComoSimInquiryActivity.this, CallHistory_DoComoCallDetails.class));
                }
            }
        });
    }

    /**
     * Adds a 320x50 banner to adViewContainer and then loads it; any exception, including an empty
     * config list, is swallowed.
     */
    public void loadFbBannerAd() {
        try {
            RelativeLayout relativeLayout = findViewById(R.id.adViewContainer);
            AdView adView = new AdView(this, Splace_Activity.adConfigs.get(0).simInquiryBannerId, AdSize.BANNER_320_50);
            relativeLayout.addView(adView);
            adView.loadAd();
        } catch (Exception unused) {
        }
    }

    // Loads the AdMob interstitial with a test-device request.
    public final void requestAdmobAdWithTestDevice() {
        // A new builder per call; the request carries the test-device string, and its inner value
        // is passed to admobInterstitial.a, which must already exist.
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.a.zzae("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        AdRequest request = builder.build();
        this.admobInterstitial.a.zza(request.a);
    }

    public final void bindNativeAd(NativeAd nativeAd) {
        // unregisterView first detaches this ad from any views it was registered with before.
        nativeAd.unregisterView();
        this.adContainer = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        // attachToRoot is false, so the fbAdUnit is added only once, by the explicit addView.
        this.fbAdUnit = (LinearLayout) inflater.inflate(R.layout.fb_ad_unit, this.adContainer, false);
        this.adContainer.addView(this.fbAdUnit);
        ((LinearLayout) findViewById(R.id.native_ad_container)).addView(new AdChoicesView(getApplicationContext(), nativeAd, true), 0);
        // These are activity-wide lookups; they reach the ids inside fbAdUnit because it was
        // attached above.
        AdIconView adIconView = findViewById(R.id.native_ad_icon);
        TextView title = findViewById(R.id.native_ad_title);
        MediaView mediaView = findViewById(R.id.native_ad_media);
        TextView socialContext = findViewById(R.id.native_ad_social_context);
        TextView body = findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = findViewById(R.id.native_ad_sponsored_label);
        Button callToAction = findViewById(R.id.native_ad_call_to_action);
        title.setText(nativeAd.getAdvertiserName());
        body.setText(nativeAd.getAdBodyText());
        socialContext.setText(nativeAd.getAdSocialContext());
        // A missing call to action hides the button with INVISIBLE, which keeps its space.
        callToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        callToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        // The title and call to action are the only clickable views passed to registration.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(title);
        clickableViews.add(callToAction);
        // Registration is done after all fields are filled in.
        nativeAd.registerViewForInteraction(this.fbAdUnit, mediaView, adIconView, clickableViews);
    }

    public final void populateAppInstallAd(NativeAppInstallAd appInstallAd, NativeAppInstallAdView nativeAppInstallAdView) {
        // Views are registered with the ad view before any getter reads them back below.
        nativeAppInstallAdView.setHeadlineView(nativeAppInstallAdView.findViewById(R.id.appinstall_headline));
        nativeAppInstallAdView.setImageView(nativeAppInstallAdView.findViewById(R.id.appinstall_image));
        nativeAppInstallAdView.setBodyView(nativeAppInstallAdView.findViewById(R.id.appinstall_body));
        nativeAppInstallAdView.setCallToActionView(nativeAppInstallAdView.findViewById(R.id.appinstall_call_to_action));
        nativeAppInstallAdView.setIconView(nativeAppInstallAdView.findViewById(R.id.appinstall_app_icon));
        nativeAppInstallAdView.setPriceView(nativeAppInstallAdView.findViewById(R.id.appinstall_price));
        nativeAppInstallAdView.setStarRatingView(nativeAppInstallAdView.findViewById(R.id.appinstall_stars));
        // The casts that follow require the layout to use TextView, Button and ImageView for these
        // ids.
        nativeAppInstallAdView.setStoreView(nativeAppInstallAdView.findViewById(R.id.appinstall_store));
        ((TextView) nativeAppInstallAdView.getHeadlineView()).setText(appInstallAd.getHeadline());
        ((TextView) nativeAppInstallAdView.getBodyView()).setText(appInstallAd.getBody());
        ((Button) nativeAppInstallAdView.getCallToActionView()).setText(appInstallAd.getCallToAction());
        ((ImageView) nativeAppInstallAdView.getIconView()).setImageDrawable(appInstallAd.getIcon().getDrawable());
        // Only the first image is used; an empty list leaves the image view as the layout set it.
        List<com.google.android.gms.ads.formats.NativeAd.Image> images = appInstallAd.getImages();
        if (images.size() > 0) {
            ((ImageView) nativeAppInstallAdView.getImageView()).setImageDrawable(images.get(0).getDrawable());
        }
        // A null price, store or rating hides its view with INVISIBLE, which keeps its space.
        // Otherwise the view is made VISIBLE.
        if (appInstallAd.getPrice() == null) {
            nativeAppInstallAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            nativeAppInstallAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) nativeAppInstallAdView.getPriceView()).setText(appInstallAd.getPrice());
        }
        if (appInstallAd.getStore() == null) {
            nativeAppInstallAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            nativeAppInstallAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) nativeAppInstallAdView.getStoreView()).setText(appInstallAd.getStore());
        }
        // The Double rating is narrowed to float for the RatingBar and set before the view is made
        // visible.
        if (appInstallAd.getStarRating() == null) {
            nativeAppInstallAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) nativeAppInstallAdView.getStarRatingView()).setRating(appInstallAd.getStarRating().floatValue());
            nativeAppInstallAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        // setNativeAd comes last, once every child view holds its content.
        nativeAppInstallAdView.setNativeAd(appInstallAd);
    }
}
