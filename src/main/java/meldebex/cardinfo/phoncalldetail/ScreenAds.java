/*
 * Holds the static helpers the screens share: picking the ad network, creating and requesting
 * interstitials, banners and app-install ads, the show-or-act click rule, copying to the
 * clipboard, and binding native ads into views. Everything keys on the first entry of
 * Splace_Activity.adConfigs through network(), and on the AdCache flags and ids for AdMob. Screens
 * call the loaders once from onCreate. They call showInterstitial on each tap and do their own
 * action when it returns false. The bind and populate methods run later from ad-loaded listeners.
 * No method keeps state of its own.
 */
package meldebex.cardinfo.phoncalldetail;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import common.util.ContextHelper;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdListener;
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

import java.util.ArrayList;
import java.util.List;

/**
 * The ad set-up, the click rule and the ad binding that the operator list, the exit screen and
 * the operator screens written after the DoComo ones share, done as the DoComo screens do them.
 */
public final class ScreenAds {

    /** The first config entry's ad network, or null when no config has loaded. */
    public static String network() {
        // Checking both null and an empty list means callers comparing with "admob".equals(...)
        // get false in either case instead of an exception.
        if (Splace_Activity.adConfigs != null && Splace_Activity.adConfigs.size() > 0) {
            return Splace_Activity.adConfigs.get(0).adNetwork;
        }
        return null;
    }

    /** Adds an AdMob banner to l_adview once AdCache has loaded; any failure leaves no banner. */
    public static void loadAdmobBanner(Activity host) {
        try {
            // Nothing is added while AdCache is not loaded, and the banner id is read from AdCache
            // only after this check.
            if (AdCache.isLoaded) {
                // Built on the application context, so the banner view does not hold the activity
                // as its context.
                com.google.android.gms.ads.AdView bannerView = new com.google.android.gms.ads.AdView(host.getApplicationContext());
                bannerView.setAdUnitId(AdCache.admobBannerId);
                bannerView.setAdSize(com.google.android.gms.ads.AdSize.d_4);
                bannerView.loadAd(new AdRequest.Builder().build());
                ((LinearLayout) host.findViewById(R.id.l_adview)).addView(bannerView);
            }
        } catch (Exception unused) {
        }
    }

    /** Creates the AdMob interstitial (AdCache.admobInterstitialId) with its close listener and requests it. */
    public static com.google.android.gms.ads.InterstitialAd newAdmobInterstitial(Activity host, AdListener closeListener) {
        // Uses the application context, as the banner does.
        com.google.android.gms.ads.InterstitialAd interstitial = new com.google.android.gms.ads.InterstitialAd(host.getApplicationContext());
        interstitial.a.setAdUnitId(AdCache.admobInterstitialId);
        interstitial.a(closeListener);
        // The first request is made right away so the ad can be ready by the first tap; later
        // requests go through the screens' forwarders.
        requestAdmobAd(interstitial);
        return interstitial;
    }

    // Loads the AdMob interstitial with a test-device request.
    public static void requestAdmobAd(com.google.android.gms.ads.InterstitialAd interstitial) {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.a.zzae("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID");
        // Each call builds a fresh request, so reloading the same interstitial never reuses an old
        // request.
        interstitial.a.zza(builder.build().a);
    }

    /** Loads an AdMob app-install ad (AdCache.admobNativeId) for the given listeners. */
    public static void loadAppInstallAd(Activity host, NativeAppInstallAd.OnAppInstallAdLoadedListener installListener, AdListener failListener) {
        try {
            // Runs with AdCache.admobAppId before the loader is built, so the native request uses
            // that app id.
            ContextHelper.initialize(host, AdCache.admobAppId);
            ContextHelper.checkNotNull(host, "context cannot be null");
            // The loader builder is made for AdCache.admobNativeId, the native unit shared by
            // every screen.
            zzlo builder = zzlc.zzik().zzb(host, AdCache.admobNativeId, new zzwe());
            // Each registration has its own try so a failure adding the install listener still
            // lets the failure listener be set; both failures are only logged.
            try {
                builder.zza(new zzsq(installListener));
            } catch (RemoteException e) {
                zzaky.zzc("Failed to add app install ad listener", e);
            }
            try {
                builder.zzb(new zzkh(failListener));
            } catch (RemoteException e2) {
                zzaky.zzc("Failed to set AdListener.", e2);
            }
            // The AdLoader is built only after both listeners are registered, so the request made
            // below reports to them.
            AdLoader adLoader = null;
            try {
                adLoader = new AdLoader(host, builder.zzdi());
            } catch (RemoteException e3) {
                zzaky.zzb("Failed to build AdLoader.", e3);
            }
            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Exception unused) {
        }
    }

    /** Adds a Facebook 320x50 banner to adViewContainer; any failure leaves no banner. */
    public static void loadFbBanner(Activity host, String placementId) {
        try {
            RelativeLayout relativeLayout = host.findViewById(R.id.adViewContainer);
            // The size is fixed at 320x50 whatever the container's width; only the placement id
            // varies per screen.
            AdView adView = new AdView(host, placementId, AdSize.BANNER_320_50);
            // Added to the container before loading so the ad appears as soon as it arrives.
            relativeLayout.addView(adView);
            adView.loadAd();
        } catch (Exception unused) {
        }
    }

    /**
     * The click rule of every screen: shows the AdMob interstitial (with AdCache loaded) or the
     * Facebook one, whichever the config's network names, when it is loaded, and says whether it
     * did; the caller does the screen's job itself when nothing was shown.
     */
    public static boolean showInterstitial(com.google.android.gms.ads.InterstitialAd admobInterstitial, InterstitialAd fbInterstitial) {
        String network = network();
        // The AdMob path also needs AdCache.isLoaded, while the Facebook path does not. Example:
        // network "admob", AdCache not loaded: the first test fails, the second fails because the
        // network is not "fb", and the result is false.
        if ("admob".equals(network) && AdCache.isLoaded && admobInterstitial != null && admobInterstitial.a()) {
            admobInterstitial.a.show();
            return true;
        }
        if ("fb".equals(network) && fbInterstitial != null && fbInterstitial.isAdLoaded()) {
            fbInterstitial.show();
            return true;
        }
        // Also reached when the network is null or neither name, so every caller then acts at
        // once.
        return false;
    }

    /** Puts the link on the clipboard under the label "Copied" and says so in a toast. */
    public static void copyLink(Activity host, String link) {
        ClipboardManager clipboardManager = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
        // The toast is shown before the clip is set, so it appears even if setting the clip fails.
        Toast.makeText(host, "Link Copied", Toast.LENGTH_SHORT).show();
        clipboardManager.setPrimaryClip(ClipData.newPlainText("Copied", link));
    }

    /** Binds a loaded Facebook native ad into the host's native_ad_container. */
    public static void bindNativeAd(Activity host, NativeAd nativeAd) {
        // Any earlier view registration is dropped first, so an ad that is bound again does not
        // stay attached to old views.
        nativeAd.unregisterView();
        LinearLayout adContainer = host.findViewById(R.id.native_ad_container);
        // Inflated with attachToRoot false and then added explicitly, so the container holds
        // exactly one new unit per call.
        LinearLayout fbAdUnit = (LinearLayout) LayoutInflater.from(host.getApplicationContext()).inflate(R.layout.fb_ad_unit, adContainer, false);
        adContainer.addView(fbAdUnit);
        // Inserted at index 0 so the AdChoices view sits before the ad unit.
        adContainer.addView(new AdChoicesView(host.getApplicationContext(), nativeAd, true), 0);
        // Looked up through the host after the unit was added, so these ids resolve inside the
        // newly added unit, and they must be unique in the activity's views.
        AdIconView adIconView = host.findViewById(R.id.native_ad_icon);
        TextView title = host.findViewById(R.id.native_ad_title);
        MediaView mediaView = host.findViewById(R.id.native_ad_media);
        TextView socialContext = host.findViewById(R.id.native_ad_social_context);
        TextView body = host.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = host.findViewById(R.id.native_ad_sponsored_label);
        Button callToAction = host.findViewById(R.id.native_ad_call_to_action);
        title.setText(nativeAd.getAdvertiserName());
        body.setText(nativeAd.getAdBodyText());
        socialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE instead of GONE keeps the button's space, so the layout does not shift when
        // the ad has no call to action.
        callToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        callToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        // Only the title and the call-to-action button are registered as clickable; the body and
        // social text are not.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(title);
        clickableViews.add(callToAction);
        nativeAd.registerViewForInteraction(fbAdUnit, mediaView, adIconView, clickableViews);
    }

    /** Fills an ad_app_install view from an AdMob app-install ad. */
    public static void populateAppInstallAd(NativeAppInstallAd appInstallAd, NativeAppInstallAdView adView) {
        // Each subview is registered before the getters below are used; otherwise those getters
        // have no view to return.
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
        // Only the first image is used; when the list is empty the image view keeps whatever it
        // showed before.
        List<com.google.android.gms.ads.formats.NativeAd.Image> images = appInstallAd.getImages();
        if (images.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
        }
        // A missing price hides the view but keeps its space; store and rating below follow the
        // same rule.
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
        // Done last so the ad is attached to a view whose parts are already registered and filled.
        adView.setNativeAd(appInstallAd);
    }
}
