/*
 * Shows a screen whose single button opens CallHistory_IdeaCallDetails, possibly after an
 * interstitial, with ad setup chosen by the first entry of Splace_Activity.adConfigs. onCreate
 * runs the same three-part "admob" setup as the details screen (banner, interstitial, native
 * loader), but with its own listener classes. For "fb" it loads a native ad, an interstitial and a
 * banner using the entry's simInquiry ids. At click time the entry is read again: if that
 * network's interstitial is ready it is shown in place of navigating, and in every other case the
 * details screen starts directly. The binding methods fill layout views from a loaded native ad of
 * either network.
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

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAppInstallAd;

import app.ads.AdCache;
import app.ads.IdeaInterstitialDismissListener;
import app.ads.IdeaSimAdListener;
import app.ads.IdeaSimInquiryAdCloseListener;
import app.ads.IdeaSimInstallAdRenderer;
import app.ads.IdeaSimNativeAdListener;

import java.util.ArrayList;
import java.util.List;

public class CallHistory_IdeaSimInquiryActivity extends AppCompatActivity {

    /**
     * Button view looked up in onCreate; its listener either shows an interstitial or starts the
     * details screen.
     */
    public ImageView openDetailsButton;
    /**
     * Assigned only in the "admob" branch of onCreate and null otherwise, so the click handler
     * touches it only on that branch.
     */
    public com.google.android.gms.ads.InterstitialAd adMobInterstitial;

    /**
     * Public, void, one View parameter, which lets an android:onClick attribute in XML name it; it
     * just finishes the activity and returns to the previous screen.
     */
    public void btnBack(View v) {
        finish();
    }

    /**
     * Holds the unit most recently inflated by bindFacebookNativeAd; older units from earlier
     * calls remain in the container.
     */
    public LinearLayout fbAdUnitView;
    public LinearLayout nativeAdContainer;
    public NativeAd nativeAd;
    /**
     * Created only in the "fb" branch; it stays null for "admob" or any other value, which the
     * click handler's null check allows for.
     */
    public InterstitialAd interstitialAd;

    public void loadAdMobBanner() {
        try {
            // Skipped entirely unless AdCache.isLoaded is true. Exceptions are swallowed, so a
            // failure here costs only the banner and onCreate continues.
            if (AdCache.isLoaded) {
                LinearLayout adViewLayout = findViewById(R.id.l_adview);
                com.google.android.gms.ads.AdView bannerView = new com.google.android.gms.ads.AdView(getApplicationContext());
                AdRequest request = new AdRequest.Builder().build();
                bannerView.setAdUnitId(AdCache.admobBannerId);
                bannerView.setAdSize(com.google.android.gms.ads.AdSize.d_4);
                bannerView.loadAd(request);
                adViewLayout.addView(bannerView);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // This must precede setContentView, since Android throws if a window feature is requested
        // after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.call_activity_idea_sim_inquiry);

        // A null or empty config list skips every ad and leaves all ad fields null; only element 0
        // is ever consulted.
        if(Splace_Activity.adConfigs != null && Splace_Activity.adConfigs.size() > 0){
            // Types are compared exactly; any other value loads no ads, and the click opens the
            // details screen at once.
            if (Splace_Activity.adConfigs.get(0).adNetwork.equals("admob")) {
                loadAdMobBanner();

                try{
                    // All interstitial steps sit in one try, so if creation or configuration
                    // throws, the later steps, including the load request, are skipped.
                    adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(getApplicationContext());
                    adMobInterstitial.a.setAdUnitId(AdCache.admobInterstitialId);
                    adMobInterstitial.a(new IdeaSimInquiryAdCloseListener(this));

                    // Must follow the creation above, because requestTestDeviceAd calls through
                    // adMobInterstitial.
                    requestTestDeviceAdFor(CallHistory_IdeaSimInquiryActivity.this);

                } catch (Exception ex){

                }

                try {
                    // The app id is initialized before the native loader is built; a throw in this
                    // block loses only the native ad, since the banner and interstitial were
                    // already handled.
                    ContextHelper.initialize(this, AdCache.admobAppId);
                    ContextHelper.checkNotNull(this, "context cannot be null");
                    zzlo adLoaderBuilder = zzlc.zzik().zzb(this, AdCache.admobNativeId, new zzwe());
                    try {
                        // Registration failures are caught one by one and logged, so the builder
                        // still reaches zzdi after a failed registration.
                        adLoaderBuilder.zza(new zzsq(new IdeaSimInstallAdRenderer(this)));
                    } catch (RemoteException e) {
                        zzaky.zzc("Failed to add app install ad listener", e);
                    }
                    try {
                        adLoaderBuilder.zzb(new zzkh(new IdeaSimAdListener(this)));
                    } catch (RemoteException e) {
                        zzaky.zzc("Failed to set AdListener.", e);
                    }
                    AdLoader adLoader = null;
                    AdRequest adRequest = new AdRequest.Builder().build();
                    try {
                        // Both registrations above must already be on the builder when zzdi runs,
                        // or the built loader does not include them.
                        adLoader = new AdLoader(this, adLoaderBuilder.zzdi());
                    } catch (RemoteException e) {
                        zzaky.zzb("Failed to build AdLoader.", e);
                    }
                    adLoader.loadAd(adRequest);
                } catch (Exception ex){

                }

            }
            else if(Splace_Activity.adConfigs.get(0).adNetwork.equals("fb")) {
                // The "fb" branch uses the simInquiry* ids, not the ids used by
                // CallHistory_IdeaCallDetails.
                nativeAd = new NativeAd(this, Splace_Activity.adConfigs.get(0).simInquiryNativeId);
                // The listener is registered before loadAd so that the load result reaches it.
                nativeAd.setAdListener(new IdeaSimNativeAdListener(this));
                nativeAd.loadAd();

                interstitialAd = new InterstitialAd(this, Splace_Activity.adConfigs.get(0).simInquiryInterstitialId);
                try{
                    interstitialAd.setAdListener(new IdeaInterstitialDismissListener(this));
                    interstitialAd.loadAd();
                } catch (Exception ex) {
                }

                loadFacebookBanner();
            }
        }

        PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        // Attached after the ad setup, so the button works whichever network branch ran.
        openDetailsButton = findViewById(R.id.btn_ideacallDetails);
        openDetailsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The config is checked again on every click, so the branch taken follows the
                // list's contents at that moment, not the value onCreate used.
                if(Splace_Activity.adConfigs != null && Splace_Activity.adConfigs.size() > 0){
                    if (Splace_Activity.adConfigs.get(0).adNetwork.equals("admob")) {
                        // With "admob", the interstitial is considered only when AdCache.isLoaded
                        // is true, and a() then decides between showing it and navigating. When it
                        // is shown, this handler starts no activity.
                        if (AdCache.isLoaded) {
                            if (adMobInterstitial.a()) {
                                adMobInterstitial.a.show();
                            } else {
                                // Every fallback path starts CallHistory_IdeaCallDetails with a
                                // plain explicit Intent carrying no extras.
                                Intent i = new Intent(CallHistory_IdeaSimInquiryActivity.this, CallHistory_IdeaCallDetails.class);
                                startActivity(i);
                            }
                        } else {
                            Intent i = new Intent(CallHistory_IdeaSimInquiryActivity.this, CallHistory_IdeaCallDetails.class);
                            startActivity(i);
                        }
                    } else {
                        // "fb", or any other network: then no interstitial was created.
                        // The null check keeps this branch from throwing if the interstitial was
                        // never created.
                        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                            interstitialAd.show();
                        }
                        else {
                            Intent i = new Intent(CallHistory_IdeaSimInquiryActivity.this, CallHistory_IdeaCallDetails.class);
                            startActivity(i);
                        }
                    }
                } else {
                    // No usable config: the details screen starts at once with no ad.
                    Intent i = new Intent(CallHistory_IdeaSimInquiryActivity.this, CallHistory_IdeaCallDetails.class);
                    startActivity(i);
                }



            }
        });


    }

    /**
     * Uses adConfigs.get(0) without checking the list; it is reached only from the "fb" branch,
     * where onCreate has already confirmed an entry. Any exception is swallowed and the screen has
     * no banner.
     */
    public void loadFacebookBanner(){
        try{
            RelativeLayout adContainer = findViewById(R.id.adViewContainer);

            AdView adView = new AdView(this, Splace_Activity.adConfigs.get(0).simInquiryBannerId, AdSize.BANNER_320_50);
            adContainer.addView(adView);
            adView.loadAd();
        } catch (Exception ex){

        }
    }

    /**
     * Static wrapper that forwards to requestTestDeviceAd with no added work.
     */
    public static void requestTestDeviceAdFor(CallHistory_IdeaSimInquiryActivity activity) {
        activity.requestTestDeviceAd();
    }

    // Loads the AdMob interstitial with a request that registers the test device
    public final void requestTestDeviceAd() {
        AdRequest.Builder adBuilder = new AdRequest.Builder();
        // The fixed placeholder string is added to the builder before build, so the built request
        // includes it. adMobInterstitial must be non-null by this point.
        adBuilder.a.zzae("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        AdRequest adRequest = adBuilder.build();
        adMobInterstitial.a.zza(adRequest.a);
    }
    /**
     * Static forwarder to bindAppInstallAd for callers holding only the activity reference.
     */
    public static void bindAppInstallAdFor(CallHistory_IdeaSimInquiryActivity activity, NativeAppInstallAd appInstallAd, NativeAppInstallAdView adView) {
        activity.bindAppInstallAd(appInstallAd, adView);
    }

    public final void bindFacebookNativeAd(NativeAd ad){
        // Unregistering first frees the ad from any view it was registered to before, so the
        // registration at the end of this method can bind it again.
        ad.unregisterView();
        nativeAdContainer = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        // Inflated with the container as parent but not attached, which gives it the container's
        // layout params; addView attaches it once. Repeated calls add one more unit each time.
        fbAdUnitView = (LinearLayout) inflater.inflate(R.layout.fb_ad_unit, nativeAdContainer, false);
        nativeAdContainer.addView(fbAdUnitView);

//        Add the AdChoices icon
        LinearLayout adChoicesContainer = findViewById(R.id.native_ad_container);
        AdChoicesView adChoicesView = new AdChoicesView(getApplicationContext(), ad, true);
        // Inserting at index 0 puts the AdChoices view before the ad unit in the container.
        adChoicesContainer.addView(adChoicesView, 0);


        // Activity-level lookups search the whole content view, which now includes the unit added
        // above.
        AdIconView nativeAdIcon = findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdBody.setText(ad.getAdBodyText());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        // INVISIBLE keeps the button's space when there is no call to action, and the text is set
        // regardless.
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        sponsoredLabel.setText(ad.getSponsoredTranslation());

        // Only the title and the call-to-action button will react to taps for the ad.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        ad.registerViewForInteraction(fbAdUnitView, nativeAdMedia, nativeAdIcon, clickableViews);

    }

    public final void bindAppInstallAd(NativeAppInstallAd appInstallAd,
                                  NativeAppInstallAdView adView) {

        // Asset views are registered before the getters below read them back. The casts assume the
        // layout uses TextView, Button, ImageView and RatingBar for these ids, or a
        // ClassCastException is thrown.
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setImageView(adView.findViewById(R.id.appinstall_image));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setPriceView(adView.findViewById(R.id.appinstall_price));
        adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
        adView.setStoreView(adView.findViewById(R.id.appinstall_store));

        ((TextView) adView.getHeadlineView()).setText(appInstallAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(appInstallAd.getBody());
        ((Button) adView.getCallToActionView()).setText(appInstallAd.getCallToAction());
        ((ImageView) adView.getIconView()).setImageDrawable(appInstallAd.getIcon().getDrawable());

        List<com.google.android.gms.ads.formats.NativeAd.Image> images = appInstallAd.getImages();
        // Only the first image is used; an empty list leaves the image view as the layout defined
        // it.
        if (images.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
        }

        // A missing price, store or rating hides that view with INVISIBLE, keeping its space; for
        // example, a null getStore() leaves an empty gap where the store name would be.
        if (appInstallAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(appInstallAd.getPrice());
        }

        if (appInstallAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(appInstallAd.getStore());
        }

        if (appInstallAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(appInstallAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        // Bound last, once all asset views have been registered and filled.
        adView.setNativeAd(appInstallAd);
    }
}
