/*
 * Shows a screen whose one action copies a fixed link to the clipboard, with ads from the network
 * named by the first entry of Splace_Activity.adConfigs. onCreate reads that entry once. For
 * "admob" it adds a banner, requests an interstitial and starts a native app-install ad loader,
 * all with ids from AdCache. For "fb" it loads a native ad, an interstitial and a banner with the
 * config's callDetails ids. Each click of the copy button reads the entry again and shows that
 * network's interstitial if it has loaded; otherwise it copies.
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
import app.ads.UninorCallDetailsAdListener;
import app.ads.UninorCallDetailsInterstitialListener;
import app.ads.UninorCallDetailsLinkCopyAdListener;
import app.ads.UninorInstallAdRenderer;
import app.ads.UninorNativeAdListener;

import java.util.ArrayList;
import java.util.List;

public class CallHistory_UninorCallDetails extends AppCompatActivity {

    /**
     * Set by populateFacebookNativeAd to the native_ad_container layout, and null until that
     * method first runs.
     */
    public LinearLayout nativeAdContainer;


    /**
     * Forwards to populateAppInstallAd on the given instance; details must be non-null or the call
     * throws NullPointerException.
     */
    public static void bindAppInstallAd(CallHistory_UninorCallDetails details, NativeAppInstallAd nativeAd, NativeAppInstallAdView adView) {
        details.populateAppInstallAd(nativeAd, adView);
    }

    /**
     * Has the public void name(View) shape that a layout's android:onClick attribute needs; finish
     * closes this screen and returns to the one below it.
     */
    public void btnBack(View view) {
        finish(); // functionality of back button
    }


    /**
     * Created only on the "admob" path of onCreate and left null on every other path;
     * requestAdmobAdWithTestDevice needs it set first.
     */
    public com.google.android.gms.ads.InterstitialAd admobInterstitial;
    /**
     * Created only on the "fb" path, before its try, so on that path it is non-null even when
     * setting its listener or loading fails.
     */
    public com.facebook.ads.InterstitialAd facebookInterstitial;


    /**
     * Found and wired after all ad setup, on every path, so the copy action works even with no ad
     * config.
     */
    public ImageView copyLinkButton;

    /**
     * Adds an AdMob banner to l_adview only when AdCache.isLoaded is set, using
     * AdCache.admobBannerId as the unit id. Any exception, such as a missing container, is swallowed
     * so the screen still opens, just without a banner.
     */
    public void setupAdMobBanner() {
        try {
            if (AdCache.isLoaded) {
                com.google.android.gms.ads.AdView mAdView = new com.google.android.gms.ads.AdView(getApplicationContext());


                AdRequest adRequest = new AdRequest.Builder().build();


                // Start loading the ad in the background.
                mAdView.setAdUnitId(AdCache.admobBannerId);
                mAdView.setAdSize(com.google.android.gms.ads.AdSize.d_4);
                // The request is sent before the view is attached; if l_adview is absent,
                // findViewById returns null, addView throws, and the catch discards a banner that
                // has already started loading.
                mAdView.loadAd(adRequest);

                LinearLayout parentLayout = findViewById(R.id.l_adview);

                parentLayout.addView(mAdView);
            }

        } catch (Exception e) {
        }

    }

    /**
     * Adds a 320x50 com.facebook.ads banner to adViewContainer, using callDetailsBannerId from the
     * first ad config. Only the "fb" branch of onCreate calls it, after adConfigs was found
     * non-null and non-empty, so get(0) has an entry there. A missing container or any other
     * exception is swallowed, and the screen then shows no banner.
     */
    public void setupFacebookBanner() {
        try {


            RelativeLayout parentLayout = findViewById(R.id
                    .adViewContainer);

            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, Splace_Activity.adConfigs.get(0).callDetailsBannerId, AdSize.BANNER_320_50);
            parentLayout.addView(adView);

            adView.loadAd();
        } catch (Exception e) {
        }

    }

    // Loads the AdMob interstitial with a test-device request.
    public final void requestAdmobAdWithTestDevice() {
        AdRequest.Builder builder = new AdRequest.Builder();
        // The test-device id must go on the builder before build(), because the built AdRequest is
        // fixed; the literal is passed through unchanged.
        builder.a.zzae("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        AdRequest request = builder.build();
        // Hands the request to admobInterstitial; the field must already exist, which only the
        // "admob" path of onCreate ensures, or this throws NullPointerException.
        admobInterstitial.a.zza(request.a);
    }

    /**
     * Static forwarder to requestAdmobAdWithTestDevice for callers outside the instance.
     */
    public static void requestAdmobAd(CallHistory_UninorCallDetails details) {
        details.requestAdmobAdWithTestDevice();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        {


            // Must run before setContentView; requesting a window feature after content is added
            // throws AndroidRuntimeException.
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setContentView(
                    R.layout.call_activity_uninor_call_details);
            // Only get(0) of adConfigs is used; these checks guard it, and with a null or empty
            // list no ad is set up at all.
            if (Splace_Activity.adConfigs != null) {
                if (Splace_Activity.adConfigs.size() > 0) {
                    // equals matches only the exact strings "admob" and "fb"; any other value,
                    // including a different case, sets up no ads and goes straight to the copy
                    // button.
                    if (Splace_Activity.adConfigs.get(0).adNetwork.equals("admob")) {
                        setupAdMobBanner();


                        // The interstitial and the native loader each have their own try, so a
                        // failure in one still lets the other run.
                        try {


                            admobInterstitial = new com.google.android.gms.ads.InterstitialAd(
                                    getApplicationContext());

                            // The interstitial unit id comes from AdCache.admobInterstitialId, not the
                            // banner's admobBannerId. Its listener is
                            // UninorCallDetailsLinkCopyAdListener.
                            admobInterstitial.a.setAdUnitId(
                                    AdCache.admobInterstitialId);
                            admobInterstitial.a(new UninorCallDetailsLinkCopyAdListener(
                                    this));

                            // Requested now so the click handler can later ask whether it has
                            // loaded; the listener is attached before this request.
                            requestAdmobAdWithTestDevice();

                        } catch (Exception e) {

                        }


                        // Both ContextHelper calls run first; if either throws, the catch skips
                        // the native ad and the rest of onCreate continues.
                        try {
                            ContextHelper.initialize(this, AdCache.admobAppId);
                            ContextHelper.checkNotNull(this, "context cannot be null");
                            // zzlc.zzik().zzb takes this activity, the native unit id
                            // AdCache.admobNativeId and a new zzwe, and returns the builder that
                            // the next steps configure.
                            zzlo adLoaderBuilder = zzlc.zzik().zzb(this,
                                    AdCache.admobNativeId, new zzwe());
                            // Each builder step catches RemoteException on its own and only logs
                            // it through zzaky, so a failed renderer or listener registration
                            // still lets the loader be built.
                            try {
                                adLoaderBuilder.zza(new zzsq(
                                        new UninorInstallAdRenderer(
                                                this)));
                            } catch (RemoteException e) {
                                zzaky.zzc("Failed to add app install ad listener", e);
                            }
                            try {
                                adLoaderBuilder.zzb(
                                        new zzkh(
                                                new UninorCallDetailsAdListener(
                                                        this)));
                            } catch (RemoteException e) {
                                zzaky.zzc("Failed to set AdListener.", e);
                            }
                            // adLoader starts null; if zzdi throws RemoteException it stays null,
                            // loadAd below throws NullPointerException, and the outer catch ends
                            // the native setup quietly.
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
                    } else if (Splace_Activity.adConfigs.get(0).adNetwork.equals("fb")) {

                        nativeAd = new com.facebook.ads.NativeAd(this,
                                Splace_Activity.adConfigs.get(0).callDetailsNativeId);
                        // The listener, which is given this activity, is set before loadAd so that
                        // the load result reaches it.
                        nativeAd.setAdListener(new UninorNativeAdListener(this));

                        nativeAd.loadAd();

                        // Constructed outside the try: if the listener or load below fails, the
                        // field is still set, isAdLoaded stays false, and clicks copy the link.
                        facebookInterstitial = new com.facebook.ads.InterstitialAd(this,
                                Splace_Activity.adConfigs.get(0).callDetailsInterstitialId);

                        try {
                            facebookInterstitial.setAdListener(
                                    new UninorCallDetailsInterstitialListener(
                                            CallHistory_UninorCallDetails.this));

                            facebookInterstitial.loadAd();

                        } catch (Exception e) {

                        }

                        setupFacebookBanner();
                    }

                }
            }

            // A click can arrive before any ad has loaded, so the handler checks load state on
            // each click instead of assuming it.
            copyLinkButton = findViewById(R.id.btn_uninorcopylink);
            copyLinkButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Reads adConfigs again at click time with the same null and empty guards as
                    // onCreate; with a null or empty list every click copies.
                    if (Splace_Activity.adConfigs != null && Splace_Activity.adConfigs.size() > 0) {
                        if (Splace_Activity.adConfigs.get(0).adNetwork.equals("admob")) {
                            // AdCache.isLoaded gates the interstitial as it gates the banner: when
                            // it is false, the link is copied even if an interstitial was
                            // requested.
                            if (AdCache.isLoaded) {


                                // When the interstitial is ready, this click only shows it and
                                // copies nothing itself.
                                if (admobInterstitial.a()) {
                                    admobInterstitial.a.show();
                                } else {

                                    // The same copy steps repeat in four branches: get the
                                    // clipboard service, build a plain-text clip labelled "Copied"
                                    // from the fixed link, show a toast, then call setPrimaryClip.
                                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

                                    String link = "https://www.telenor.bg/en/services/prices/detailed-information";

                                    ClipData clip = ClipData.newPlainText("Copied", link);
                                    Toast.makeText(CallHistory_UninorCallDetails.this, "Link Copied", Toast.LENGTH_SHORT).show();
                                    clipboard.setPrimaryClip(clip);
                                }
                            } else {
                                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

                                String link = "https://www.telenor.bg/en/services/prices/detailed-information";

                                ClipData clip = ClipData.newPlainText("Copied", link);
                                Toast.makeText(CallHistory_UninorCallDetails.this, "Link Copied", Toast.LENGTH_SHORT).show();
                                clipboard.setPrimaryClip(clip);
                            }
                        } else {
                            // "fb", or any other network: then no interstitial was created.

                            if (facebookInterstitial != null &&
                                    facebookInterstitial.isAdLoaded()) {
                                facebookInterstitial.show();
                            } else {

                                // Reached for any network other than "admob" when no interstitial
                                // is ready, including a network for which facebookInterstitial was
                                // never created.
                                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

                                String link = "https://www.telenor.bg/en/services/prices/detailed-information";

                                ClipData clip = ClipData.newPlainText("Copied", link);
                                Toast.makeText(CallHistory_UninorCallDetails.this, "Link Copied", Toast.LENGTH_SHORT).show();
                                clipboard.setPrimaryClip(clip);
                            }
                        }
                    }else {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

                        String link = "https://www.telenor.bg/en/services/prices/detailed-information";

                        ClipData clip = ClipData.newPlainText("Copied", link);
                        Toast.makeText(CallHistory_UninorCallDetails.this, "Link Copied", Toast.LENGTH_SHORT).show();
                        clipboard.setPrimaryClip(clip);
                    }

                }
            });
        }

    }


    /**
     * Set only on the "fb" path of onCreate; populateFacebookNativeAd works on the ad passed in as
     * its parameter, not on this field.
     */
    public NativeAd nativeAd;

    // Native ads

    public LinearLayout fbAdUnitView;

    /**
     * Fills the fb_ad_unit layout from a loaded native ad. It unregisters the ad's earlier
     * binding, inflates a fresh unit into native_ad_container, puts an AdChoices view first, sets
     * the ad's text and registers the title and button for clicks. Each call appends another unit
     * and another AdChoices view.
     */
    public final void populateFacebookNativeAd(NativeAd nativeAd) {
        nativeAd.unregisterView();


        nativeAdContainer = findViewById(R.id.native_ad_container);

        final LayoutInflater inflater = LayoutInflater.from(getApplicationContext());

        // The container supplies the layout params while attachToRoot is false, so the addView
        // below is the only place the unit gets attached.
        fbAdUnitView = (LinearLayout) inflater.inflate(R.layout.fb_ad_unit, nativeAdContainer, false);

        nativeAdContainer.addView(fbAdUnitView);

        // Add the AdChoices icon
        LinearLayout adChoicesContainer = findViewById(R.id.native_ad_container);
        AdChoicesView adChoicesView = new AdChoicesView(getApplicationContext(), nativeAd, true);
        // adChoicesContainer resolves to the same native_ad_container, so index 0 places the
        // AdChoices view ahead of the unit just added.
        adChoicesContainer.addView(adChoicesView, 0);


        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = findViewById(R.id.native_ad_icon);
        // These lookups use the activity's findViewById, not fbAdUnitView's, so each returns the
        // first view with that id anywhere on the screen.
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
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());


        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // fbAdUnitView is the ad's container, and nativeMedia and nativeAdIcon are its media and
        // icon views; only the title and the button respond to clicks.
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


        // Each asset view is registered on adView first; the getters below return these same
        // views, and setNativeAd at the end binds the ad to them.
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



        // Only the first image is shown; with an empty list the image view keeps whatever the
        // layout gave it.
        List<com.google.android.gms.ads.formats.NativeAd.Image> images = nativeAd.getImages();

        if(images.size() >0 ){
            ((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());

        }
        // These assets may be missing, so check before displaying them.
        if (nativeAd.getPrice() == null) {
            // INVISIBLE, not GONE, keeps the space, so the layout does not shift between ads with
            // and without a price.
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

        // getStarRating returns a Double, which floatValue converts for RatingBar, so 4.5 becomes
        // 4.5f; the rating is set before the view is shown.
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
