/*
 * Shows a screen with a copy button and loads ads from the network named by the first entry of
 * Splace_Activity.adConfigs. For "admob" it loads a banner, an interstitial and a native
 * app-install ad; for "fb" it loads a native ad, an interstitial and a banner; for any other
 * value, or a null or empty list, it loads none. onCreate writes the ad fields, and the click
 * handler reads them later. A click shows a ready interstitial and ends there, or else puts a
 * fixed account link on the clipboard and shows a toast. The static requestAdmobAd and
 * forwardAppInstallAd wrap final instance methods so code holding an activity reference can call
 * them.
 */
package meldebex.cardinfo.phoncalldetail;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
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
import android.widget.Toast;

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

import app.ads.DoComoCallDetailsNativeAdListener;
import app.ads.DoComoNativeAdPlacer;
import app.ads.DoComoAdFailureListener;
import app.ads.DoComoCloseCopyListener;
import app.ads.DoComoLinkAdListener;
import app.ads.AdCache;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad objects are public fields so they outlive onCreate and can be read by the click handler
 * and by code given a reference to the activity.
 */
public class CallHistory_DoComoCallDetails extends AppCompatActivity {
    /**
     * Assigned only on the admob path; requestAdmobAdWithTestDevice dereferences it without a null
     * check, so it needs that path to have run.
     */
    public com.google.android.gms.ads.InterstitialAd admobInterstitial;
    /**
     * Looked up by bindNativeAd and null until that method runs.
     */
    public LinearLayout adContainer;
    public ImageView copyButton;
    /**
     * The inflated native ad unit, also set only by bindNativeAd.
     */
    public LinearLayout fbAdUnit;
    /**
     * Assigned only on the fb path, which is why the click handler checks it for null.
     */
    public InterstitialAd fbInterstitial;
    /**
     * Created and loaded on the fb path; bindNativeAd takes its ad as a parameter instead of
     * reading this field.
     */
    public NativeAd nativeAd;

    /**
     * Static entry point that sends a new interstitial request for the given activity; valid only
     * once admobInterstitial exists.
     */
    public static void requestAdmobAd(CallHistory_DoComoCallDetails activity) {
        activity.requestAdmobAdWithTestDevice();
    }

    /**
     * Static entry point that passes a loaded app-install ad and its view on to
     * populateAppInstallAd.
     */
    public static void forwardAppInstallAd(CallHistory_DoComoCallDetails activity, NativeAppInstallAd appInstallAd, NativeAppInstallAdView nativeAppInstallAdView) {
        activity.populateAppInstallAd(appInstallAd, nativeAppInstallAdView);
    }

    /**
     * The View parameter fits the signature of a layout click handler; finish closes this screen
     * and returns to the one below it.
     */
    public void btnBack(View view) {
        finish();
    }

    /**
     * Does nothing unless AdCache.isLoaded is set; any exception, such as a missing l_adview
     * container, is swallowed so the screen still works without a banner.
     */
    public void loadBannerAd() {
        try {
            if (AdCache.isLoaded) {
                com.google.android.gms.ads.AdView bannerView = new com.google.android.gms.ads.AdView(getApplicationContext());
                AdRequest request = new AdRequest.Builder().build();
                bannerView.setAdUnitId(AdCache.admobBannerId);
                bannerView.setAdSize(com.google.android.gms.ads.AdSize.d_4);
                // The load starts before the view is added to l_adview; the banner appears when
                // the request completes.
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
        setContentView(R.layout.call_activity_do_como_call_details);
        // Only the first config entry is read; a null or empty list skips all ad setup, but the
        // copy button is still wired below.
        if (Splace_Activity.adConfigs != null && Splace_Activity.adConfigs.size() > 0) {
            if (Splace_Activity.adConfigs.get(0).adNetwork.equals("admob")) {
                // Each ad type has its own try block, so a failing banner or interstitial still
                // lets the native loader run.
                loadBannerAd();
                try {
                    this.admobInterstitial = new com.google.android.gms.ads.InterstitialAd(getApplicationContext());
                    this.admobInterstitial.a.setAdUnitId(AdCache.admobInterstitialId);
                    this.admobInterstitial.a(new DoComoCloseCopyListener(this));
                    // The request is sent only after the unit id and the listener are set on the
                    // interstitial.
                    requestAdmobAdWithTestDevice();
                } catch (Exception unused) {
                }
                try {
                    ContextHelper.initialize(this, AdCache.admobAppId);
                    ContextHelper.checkNotNull(this, "context cannot be null");
                    // Builds the native loader for AdCache.admobNativeId; both listeners below
                    // must be attached before zzdi builds the loader.
                    zzlo builder = zzlc.zzik().zzb(this, AdCache.admobNativeId, new zzwe());
                    try {
                        // A RemoteException while attaching a listener is logged, and building
                        // continues without that listener.
                        builder.zza(new zzsq(new DoComoNativeAdPlacer(this)));
                    } catch (RemoteException e) {
                        zzaky.zzc("Failed to add app install ad listener", e);
                    }
                    try {
                        builder.zzb(new zzkh(new DoComoAdFailureListener(this)));
                    } catch (RemoteException e) {
                        zzaky.zzc("Failed to set AdListener.", e);
                    }
                    com.google.android.gms.ads.AdLoader adLoader = null;
                    try {
                        // If building throws, adLoader stays null, the loadAd call below throws,
                        // and the outer catch ends native loading with no ad requested.
                        adLoader = new com.google.android.gms.ads.AdLoader(this, builder.zzdi());
                    } catch (RemoteException e) {
                        zzaky.zzb("Failed to build AdLoader.", e);
                    }
                    adLoader.loadAd(new AdRequest.Builder().build());
                } catch (Exception unused) {
                }
            } else if (Splace_Activity.adConfigs.get(0).adNetwork.equals("fb")) {
                // The fb branch takes the native, interstitial and banner ids from the same first
                // config entry.
                this.nativeAd = new NativeAd(this, Splace_Activity.adConfigs.get(0).callDetailsNativeId);
                this.nativeAd.setAdListener(new DoComoCallDetailsNativeAdListener(this));
                this.nativeAd.loadAd();
                this.fbInterstitial = new InterstitialAd(this, Splace_Activity.adConfigs.get(0).callDetailsInterstitialId);
                // Only the interstitial listener and load sit inside a try, so a failure there
                // still lets the banner load.
                try {
                    this.fbInterstitial.setAdListener(new DoComoLinkAdListener(this));
                    this.fbInterstitial.loadAd();
                } catch (Exception unused) {
                }
                // loadFbBannerAd reads adConfigs.get(0) itself, so it has to run after the
                // non-empty check above.
                loadFbBannerAd();
            }
        }
        // The button is wired on every path, including when no ads were set up.
        this.copyButton = findViewById(R.id.btn_doCoMocopylink);
        // Shows an interstitial when one is ready, otherwise copies the account link.
        this.copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // adConfigs is a static list read again at click time, not a value captured in
                // onCreate.
                if (Splace_Activity.adConfigs != null && Splace_Activity.adConfigs.size() > 0) {
                    if (Splace_Activity.adConfigs.get(0).adNetwork.equals("admob")) {
                        // With AdCache.isLoaded false, the interstitial is never consulted and the
                        // link is copied straight away.
                        if (AdCache.isLoaded) {
                            // When a() returns true, the interstitial is shown and the click
                            // returns without copying anything.
                            if (CallHistory_DoComoCallDetails.this.admobInterstitial.a()) {
                                CallHistory_DoComoCallDetails.this.admobInterstitial.a.show();
                                return;
                            }
                            ClipboardManager clipboardManager = (ClipboardManager) CallHistory_DoComoCallDetails.this.getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clipData = ClipData.newPlainText("Copied", "https://www.tatadocomo.com/en-in/myaccount");
                            // The toast is shown before the clip is set; both happen within the
                            // same click.
                            Toast.makeText(CallHistory_DoComoCallDetails.this, "Link Copied", Toast.LENGTH_SHORT).show();
                            clipboardManager.setPrimaryClip(clipData);
                            return;
                        }
                        ClipboardManager clipboardManager = (ClipboardManager) CallHistory_DoComoCallDetails.this.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clipData = ClipData.newPlainText("Copied", "https://www.tatadocomo.com/en-in/myaccount");
                        Toast.makeText(CallHistory_DoComoCallDetails.this, "Link Copied", Toast.LENGTH_SHORT).show();
                        clipboardManager.setPrimaryClip(clipData);
                    } else {
                        // "fb", or any other network: then no interstitial was created.
                        // The null check is needed because fbInterstitial is assigned only when
                        // the "fb" path ran in onCreate.
                        if (CallHistory_DoComoCallDetails.this.fbInterstitial != null && CallHistory_DoComoCallDetails.this.fbInterstitial.isAdLoaded()) {
                            CallHistory_DoComoCallDetails.this.fbInterstitial.show();
                            return;
                        }
                        // No ready interstitial on this path, so the link is copied as in the
                        // other branches.
                        ClipboardManager clipboardManager = (ClipboardManager) CallHistory_DoComoCallDetails.this.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clipData = ClipData.newPlainText("Copied", "https://www.tatadocomo.com/en-in/myaccount");
                        Toast.makeText(CallHistory_DoComoCallDetails.this, "Link Copied", Toast.LENGTH_SHORT).show();
                        clipboardManager.setPrimaryClip(clipData);
                    }
                } else {
                    // With no config at all, every click copies the link.
                    ClipboardManager clipboardManager = (ClipboardManager) CallHistory_DoComoCallDetails.this.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("Copied", "https://www.tatadocomo.com/en-in/myaccount");
                    Toast.makeText(CallHistory_DoComoCallDetails.this, "Link Copied", Toast.LENGTH_SHORT).show();
                    clipboardManager.setPrimaryClip(clipData);
                }
            }
        });
    }

    /**
     * Adds a 320x50 banner to adViewContainer and then loads it; any exception, such as an empty
     * config list or a missing container, is swallowed.
     */
    public void loadFbBannerAd() {
        try {
            RelativeLayout relativeLayout = findViewById(R.id.adViewContainer);
            AdView adView = new AdView(this, Splace_Activity.adConfigs.get(0).callDetailsBannerId, AdSize.BANNER_320_50);
            relativeLayout.addView(adView);
            adView.loadAd();
        } catch (Exception unused) {
        }
    }

    // Loads the AdMob interstitial with a test-device request.
    public final void requestAdmobAdWithTestDevice() {
        // Each call makes a new builder, marks the request with the test-device string and passes
        // its inner value to admobInterstitial.a.
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.a.zzae("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        AdRequest request = builder.build();
        this.admobInterstitial.a.zza(request.a);
    }

    public final void bindNativeAd(NativeAd nativeAd) {
        // Clears any earlier registration first, so binding a second ad does not leave the old
        // views tied to the old ad.
        nativeAd.unregisterView();
        this.adContainer = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        // Inflated with attachToRoot false so that the next line adds it exactly once.
        this.fbAdUnit = (LinearLayout) inflater.inflate(R.layout.fb_ad_unit, this.adContainer, false);
        this.adContainer.addView(this.fbAdUnit);
        ((LinearLayout) findViewById(R.id.native_ad_container)).addView(new AdChoicesView(getApplicationContext(), nativeAd, true), 0);
        // These lookups search the whole activity, so they find the ids inside fbAdUnit only
        // because it was attached above.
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
        // A missing call to action hides the button with INVISIBLE, which keeps its space in the
        // layout.
        callToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        callToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        // Only the title and the call-to-action button are registered as clickable; the body and
        // social text are not.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(title);
        clickableViews.add(callToAction);
        // Registration comes last, after every text is set.
        nativeAd.registerViewForInteraction(this.fbAdUnit, mediaView, adIconView, clickableViews);
    }

    public final void populateAppInstallAd(NativeAppInstallAd appInstallAd, NativeAppInstallAdView nativeAppInstallAdView) {
        // Each child view is registered with the ad view first, because the getters below return
        // what these setters stored.
        nativeAppInstallAdView.setHeadlineView(nativeAppInstallAdView.findViewById(R.id.appinstall_headline));
        nativeAppInstallAdView.setImageView(nativeAppInstallAdView.findViewById(R.id.appinstall_image));
        nativeAppInstallAdView.setBodyView(nativeAppInstallAdView.findViewById(R.id.appinstall_body));
        nativeAppInstallAdView.setCallToActionView(nativeAppInstallAdView.findViewById(R.id.appinstall_call_to_action));
        nativeAppInstallAdView.setIconView(nativeAppInstallAdView.findViewById(R.id.appinstall_app_icon));
        nativeAppInstallAdView.setPriceView(nativeAppInstallAdView.findViewById(R.id.appinstall_price));
        nativeAppInstallAdView.setStarRatingView(nativeAppInstallAdView.findViewById(R.id.appinstall_stars));
        // The casts that follow assume each registered view has the matching widget type in the
        // layout: TextView, Button or ImageView.
        nativeAppInstallAdView.setStoreView(nativeAppInstallAdView.findViewById(R.id.appinstall_store));
        ((TextView) nativeAppInstallAdView.getHeadlineView()).setText(appInstallAd.getHeadline());
        ((TextView) nativeAppInstallAdView.getBodyView()).setText(appInstallAd.getBody());
        ((Button) nativeAppInstallAdView.getCallToActionView()).setText(appInstallAd.getCallToAction());
        ((ImageView) nativeAppInstallAdView.getIconView()).setImageDrawable(appInstallAd.getIcon().getDrawable());
        // Only the first image is shown; with an empty list the image view keeps whatever the
        // layout gave it.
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
        // The rating is a Double; floatValue narrows it for the RatingBar, and it is set before
        // the view is made visible.
        if (appInstallAd.getStarRating() == null) {
            nativeAppInstallAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) nativeAppInstallAdView.getStarRatingView()).setRating(appInstallAd.getStarRating().floatValue());
            nativeAppInstallAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        // setNativeAd is called last, after every child view is filled in.
        nativeAppInstallAdView.setNativeAd(appInstallAd);
    }
}
