/*
 * Shows a screen whose one button opens CallHistory_UninorCallDetails, with ads from the network
 * named by the first entry of Splace_Activity.adConfigs. onCreate reads that entry once. For
 * "admob" it adds a banner, requests an interstitial and starts a native app-install ad loader
 * with ids from AdCache. For "fb" it loads a native ad, an interstitial and a banner with the
 * config's simInquiry ids. Each click reads the entry again and shows that network's interstitial
 * if it has loaded; otherwise it starts the details screen directly.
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
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.internal.zzaky;
import com.google.android.gms.internal.zzkh;
import com.google.android.gms.internal.zzlc;
import com.google.android.gms.internal.zzlo;
import com.google.android.gms.internal.zzsq;
import com.google.android.gms.internal.zzwe;

import app.ads.AdCache;
import app.ads.UninorInterstitialDismissListener;
import app.ads.UninorSimAdListener;
import app.ads.UninorSimInstallAdRenderer;
import app.ads.UninorSimNativeAdListener;
import app.ads.UninorSimOpenDetailsAdListener;

import java.util.ArrayList;
import java.util.List;

public class CallHistory_UninorSimInquiryActivity extends AppCompatActivity {

    /**
     * Forwards to populateAppInstallAd on the given instance; activity must be non-null or the
     * call throws NullPointerException.
     */
    public static void bindAppInstallAd(CallHistory_UninorSimInquiryActivity activity, NativeAppInstallAd nativeAd, NativeAppInstallAdView adView) {
        activity.populateAppInstallAd(nativeAd, adView);
    }

    /**
     * Matches the public void name(View) signature a layout's android:onClick attribute requires;
     * finish returns to the previous screen.
     */
    public void btnBack(View view) {
        finish(); // functionality of back button
    }


    /**
     * Created only when the first config names "admob"; on every other path it stays null.
     */
    public com.google.android.gms.ads.InterstitialAd admobInterstitial;
    /**
     * Created only on the "fb" path and outside its try, so it is non-null there even if its
     * listener or load fails.
     */
    public com.facebook.ads.InterstitialAd facebookInterstitial;


    /**
     * Adds an AdMob banner with AdCache.admobBannerId to l_adview, but only while AdCache.isLoaded
     * is true. The ad is requested before the view is attached, and any exception, such as a
     * missing l_adview, is swallowed, leaving the screen without a banner.
     */
    public void setupAdMobBanner() {
        try {
            if (AdCache.isLoaded) {
                com.google.android.gms.ads.AdView mAdView = new com.google.android.gms.ads.AdView(getApplicationContext());


                AdRequest adRequest = new AdRequest.Builder().build();


                // Start loading the ad in the background.
                mAdView.setAdUnitId(AdCache.admobBannerId);
                mAdView.setAdSize(com.google.android.gms.ads.AdSize.d_4);
                mAdView.loadAd(adRequest);

                LinearLayout parentLayout = findViewById(R.id.l_adview);

                parentLayout.addView(mAdView);
            }

        } catch (Exception e) {
        }

    }

    /**
     * Adds a 320x50 com.facebook.ads banner with simInquiryBannerId to adViewContainer. Only the
     * "fb" branch of onCreate calls it, where adConfigs is already known non-empty, and any
     * failure is swallowed.
     */
    public void setupFacebookBanner() {
        try {


            RelativeLayout parentLayout = findViewById(R.id
                    .adViewContainer);

            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, Splace_Activity.adConfigs.get(0).simInquiryBannerId, AdSize.BANNER_320_50);
            parentLayout.addView(adView);

            adView.loadAd();
        } catch (Exception e) {
        }

    }

    // Loads the AdMob interstitial with a test-device request.
    public final void requestAdmobAdWithTestDevice() {
        AdRequest.Builder builder = new AdRequest.Builder();
        // The test-device id must be added before build(), since the AdRequest it produces is
        // fixed.
        builder.a.zzae("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        AdRequest request = builder.build();
        // admobInterstitial must already be created, which only the "admob" path of onCreate does,
        // or this throws NullPointerException.
        admobInterstitial.a.zza(request.a);
    }

    /**
     * Static forwarder to requestAdmobAdWithTestDevice.
     */
    public static void requestAdmobAd(CallHistory_UninorSimInquiryActivity activity) {
        // Same precondition as the method it calls: activity non-null and its admobInterstitial
        // already created.
        activity.requestAdmobAdWithTestDevice();
    }

   /**
    * Wired at the end of onCreate on every path, so navigation works even with no ad config.
    */
   public ImageView callDetailsButton;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        {


            // Must come before setContentView, which is when the window features are fixed.
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setContentView(
                    R.layout.call_activity_uninor_sim_inquiry);


            // Only get(0) is read; the null and size checks guard it, and with no config no ads
            // are set up.
            if (Splace_Activity.adConfigs != null) {
                if (Splace_Activity.adConfigs.size() > 0) {
                    // Only the exact strings "admob" and "fb" set up ads; any other value skips
                    // straight to the button.
                    if(Splace_Activity.adConfigs.get(0).adNetwork.equals("admob")) {
                        setupAdMobBanner();



                        // The interstitial and the native loader each have their own try, so one
                        // failing does not skip the other.
                        try {
                            admobInterstitial = new com.google.android.gms.ads.InterstitialAd(getApplicationContext());
                            // The interstitial uses AdCache.admobInterstitialId with
                            // UninorSimOpenDetailsAdListener attached.
                            admobInterstitial.a.setAdUnitId(AdCache.admobInterstitialId);

                            admobInterstitial.a(new UninorSimOpenDetailsAdListener(this));

                            // Requested at once so that a later click can check whether it has
                            // loaded.
                            requestAdmobAdWithTestDevice();
                        } catch (Exception e) {
                        }
                        try {
                            ContextHelper.initialize(this, AdCache.admobAppId);
                            ContextHelper.checkNotNull(this, "context cannot be null");
                            zzlo adLoaderBuilder = zzlc.zzik().zzb(this,
                                    AdCache.admobNativeId, new zzwe());
                            // Each builder step only logs a RemoteException through zzaky, so
                            // building continues after a failed registration.
                            try {
                                adLoaderBuilder.zza(new zzsq(
                                        new UninorSimInstallAdRenderer(
                                                this)));
                            } catch (RemoteException e) {
                                zzaky.zzc("Failed to add app install ad listener", e);
                            }
                            try {
                                adLoaderBuilder.zzb(
                                        new zzkh(new UninorSimAdListener(
                                                this)));
                            } catch (RemoteException e) {
                                zzaky.zzc("Failed to set AdListener.", e);
                            }


                            // If zzdi throws, adLoader stays null, loadAd then throws
                            // NullPointerException, and the outer catch ends native setup.
                            AdLoader adLoader = null;
                            try {
                                adLoader = new AdLoader(this,
                                        adLoaderBuilder.zzdi());
                            } catch (RemoteException e) {
                                zzaky.zzb("Failed to build AdLoader.", e);
                            }
                            adLoader.loadAd(new AdRequest.Builder().build());

                        } catch (Exception e) {
                        }



                    }else if(Splace_Activity.adConfigs.get(0).adNetwork.equals("fb")){
                        // This path reads its unit ids from the config's simInquiry fields rather
                        // than from AdCache.
                        nativeAd = new com.facebook.ads.NativeAd(this,
                                Splace_Activity.adConfigs.get(0).simInquiryNativeId);
                        nativeAd.setAdListener(new UninorSimNativeAdListener(this));

                        nativeAd.loadAd();

                        // Assigned before the try, so a failed listener or load still leaves a
                        // non-null field whose isAdLoaded is false.
                        facebookInterstitial =new InterstitialAd(this,
                                Splace_Activity.adConfigs.get(0).simInquiryInterstitialId);

                        try {
                            facebookInterstitial.setAdListener(new UninorInterstitialDismissListener(this));

                            facebookInterstitial.loadAd();

                        }catch(Exception e){

                        }

                        setupFacebookBanner();
                    }
                }

        }

            PreferenceManager.getDefaultSharedPreferences(getApplicationContext());


            callDetailsButton = findViewById(R.id.btn_uninorcallDetails);
            callDetailsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Reads the config again at click time; with a null or empty list every click
                    // opens the details screen directly.
                    if (Splace_Activity.adConfigs != null && Splace_Activity.adConfigs.size() > 0) {
                        if (Splace_Activity.adConfigs.get(0).adNetwork.equals("admob")) {
                            // When AdCache.isLoaded is false, the interstitial is never shown,
                            // even if it was requested and has loaded.
                            if (AdCache.isLoaded) {
                                // When the interstitial is ready, this click only shows it and
                                // starts no activity itself.
                                if (admobInterstitial.a()) {
                                    admobInterstitial.a.show();

                                } else {
                                    startActivity(new Intent(CallHistory_UninorSimInquiryActivity.this, CallHistory_UninorCallDetails.class));

                                }
                            }else{
                                startActivity(new Intent(CallHistory_UninorSimInquiryActivity.this, CallHistory_UninorCallDetails.class));
                            }
                        } else {
                            // "fb", or any other network: then no interstitial was created.

                            if (facebookInterstitial != null &&
                                    facebookInterstitial.isAdLoaded()) {
                                facebookInterstitial.show();

                            } else {

                                startActivity(new Intent(CallHistory_UninorSimInquiryActivity.this, CallHistory_UninorCallDetails.class));

                            }
                        }
                    }else {

                        startActivity(new Intent(CallHistory_UninorSimInquiryActivity.this, CallHistory_UninorCallDetails.class));
                    }

                }
            });

        }
    }

    /**
     * Set only on the "fb" path; populateFacebookNativeAd uses its parameter, not this field.
     */
    public NativeAd nativeAd;

    // Native ads

    public LinearLayout nativeAdContainer;

    public LinearLayout fbAdUnitView;

    /**
     * Binds a loaded native ad to a freshly inflated fb_ad_unit inside native_ad_container, with
     * an AdChoices view at index 0. Every call appends another unit and another AdChoices view.
     */
    public final void populateFacebookNativeAd(NativeAd nativeAd) {
        nativeAd.unregisterView();


        nativeAdContainer = findViewById(R.id.native_ad_container);

        final LayoutInflater inflater = LayoutInflater.from(getApplicationContext());

        // attachToRoot is false, so the addView below attaches the unit exactly once.
        fbAdUnitView = (LinearLayout) inflater.inflate(R.layout.fb_ad_unit, nativeAdContainer, false);

        nativeAdContainer.addView(fbAdUnitView);

        // Add the AdChoices icon
        LinearLayout adChoicesContainer = findViewById(R.id.native_ad_container);
        AdChoicesView adChoicesView = new AdChoicesView(getApplicationContext(), nativeAd, true);
        adChoicesContainer.addView(adChoicesView, 0);


        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = findViewById(R.id.native_ad_icon);
        // These lookups search the whole activity, not fbAdUnitView, and return the first view
        // with each id.
        TextView nativeAdTitle = findViewById(R.id.native_ad_title);

        MediaView nativeMedia = findViewById(R.id.native_ad_media);
        // Set text and visibility.
        TextView nativeAdSocialContext = findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE keeps the button's space when the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());


        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the button are clickable; the media and icon views are passed
        // separately.
        nativeAd.registerViewForInteraction(fbAdUnitView, nativeMedia, nativeAdIcon, clickableViews);


    }

// Uninor Install ads

    /**
     * Populates an {@link NativeAppInstallAdView} object with data from a given
     * {@link NativeAppInstallAd}.
     *
     * @param nativeAd    the object containing the ad's assets
     * @param adView      the view to be populated
     */
    public final void populateAppInstallAd(NativeAppInstallAd nativeAd, NativeAppInstallAdView adView) {


        // Asset views are registered before the ad is attached by setNativeAd at the end.
        adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
        adView.setImageView(adView.findViewById(R.id.appinstall_image));
        adView.setBodyView(adView.findViewById(R.id.appinstall_body));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
        adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
        adView.setPriceView(adView.findViewById(R.id.appinstall_price));
        adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
        adView.setStoreView(adView.findViewById(R.id.appinstall_store));


        ((TextView)adView.getHeadlineView()).setText(nativeAd.getHeadline());

        ((TextView)adView.getBodyView()).setText(nativeAd.getBody());

        ((Button)adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        ((ImageView)adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());



        // Only the first image is used; an empty list leaves the image view unchanged.
        List<com.google.android.gms.ads.formats.NativeAd.Image> images = nativeAd.getImages();

        if(images.size() >0 ){
            ((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());

        }
        // These assets may be missing, so check before displaying them.
        if (nativeAd.getPrice() == null) {
            // INVISIBLE keeps the layout stable when the ad has no price; store and rating follow
            // the same rule.
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView)adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        // A non-null rating is converted to float for RatingBar, so 3.0 becomes 3.0f, before the
        // view is made visible.
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar)adView.getStarRatingView()).setRating( nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }


        // Assign native ad object to the native view.
        adView.setNativeAd(nativeAd);


    }


}
