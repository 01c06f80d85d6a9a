/*
 * Splash screen that asks for storage permission, then posts the package name to the config
 * service and starts a 5000 ms timeout at the same time. The reply fills the static adConfigs
 * list, and the first entry's check_ad picks an AdMob or Facebook interstitial. That ad shows the
 * ad container for 2000 ms before it appears. Every way out starts TapToStartActivity with no
 * animation and finishes: ad closed or failed, request failure, timeout or back press. The timer
 * and the timedOut flag are the state the request, the timeout and back press share, so that only
 * one of them moves on.
 */
package meldebex.cardinfo.phoncalldetail;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import common.util.ContextHelper;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import app.ads.AdConfig;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Splace_Activity extends Activity {

    public AsyncHttpClient client = new AsyncHttpClient();

    /**
     * Static, and refilled from each config reply, so index 0 is the first entry of the latest one.
     */
    public static ArrayList<AdConfig> adConfigs = new ArrayList<>();
    /**
     * Kept in a field so the delayed runnable in onAdLoaded can show the same instance.
     */
    public com.google.android.gms.ads.InterstitialAd admobInterstitial;
    public InterstitialAd fbInterstitial;

    public int successCode;
    /**
     * Overwritten by every entry in the reply, so after the loop it holds the last entry's value.
     * Each AdConfig keeps its own copy in adNetwork.
     */
    public String adCheck;
    /**
     * Holds the last entry's value after the loop, like adCheck.
     */
    public boolean nativeEnabled;

    /**
     * Created by startTimeout. It is cancelled before an ad is shown, on request failure and on
     * back press.
     */
    public Timer timer;
    /**
     * Set by the timeout task and read by the reply handlers. onCreate and onResume reset it to
     * false.
     */
    public boolean timedOut = false;
    /**
     * Visible only from an ad's load until the 2000 ms delay ends or back is pressed.
     */
    public LinearLayout adContainer;


    public final void showAdmobInterstitial (){
        try {
            // Uses the first config entry; the app is initialised with its app id before the
            // interstitial is created and asked to load.
            ContextHelper.initialize(this, adConfigs.get(0).admobAppId);
            admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
            admobInterstitial.a.setAdUnitId(adConfigs.get(0).admobInterId);
            AdRequest adRequest = new AdRequest.Builder().build();
            admobInterstitial.a.zza(adRequest.a);
            // Both the closed and the load-failure callbacks leave the same way as the timeout
            // does.
            admobInterstitial.a(new AdListener(){
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(Splace_Activity.this, TapToStartActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(intent);
                    finish();
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    Intent intent = new Intent(Splace_Activity.this, TapToStartActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(intent);
                    finish();
                }

                @Override
                public void onAdLoaded() {
                    // The container stays visible for 2000 ms before the ad is shown. A back press
                    // during that time hides it and moves on, and the ad is then not shown.
                    adContainer.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isFinishing()) return;
                            adContainer.setVisibility(View.GONE);
                            admobInterstitial.a.show();
                        }
                    },2000);
                }

                @Override
                public void onAdOpened() {

                }

                @Override
                public void onAdLeftApplication() {

                }
            });
        }catch (Exception e){
            // Ignore
        }
    }
    public final void showFbInterstitial() {
        // Uses the first entry's fbInter1 as the placement id. get(0) is outside the try, so this
        // is reached only after fetchAdConfig has checked that adConfigs is not empty.
        fbInterstitial = new InterstitialAd(Splace_Activity.this, adConfigs.get(0).fbInter1);
        fbInterstitial.loadAd();
        try {
            fbInterstitial.setAdListener(new InterstitialAdListener() {
                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    Intent intent = new Intent(Splace_Activity.this, TapToStartActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(intent);
                    finish();
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Any error, including a failed load, moves on at once, like the AdMob
                    // load-failure path.
                    Intent intent = new Intent(Splace_Activity.this, TapToStartActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(intent);
                    finish();
                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Same 2000 ms wait before showing as on the AdMob path, with the same
                    // isFinishing check.
                    adContainer.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isFinishing()) return;
                            adContainer.setVisibility(View.GONE);
                            fbInterstitial.show();
                        }
                    },2000);
                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });
        }catch (Exception e){
            // Ignore
        }
    }
    /**
     * Posts this package name and fills adConfigs from the reply. A failure in this form stops the
     * timeout and goes straight to the next screen, unless the timeout has moved on already.
     */
    public final void fetchAdConfig (){
        RequestParams requestParams = new RequestParams();
        requestParams.put("packagename",getApplicationContext().getPackageName());

        client.post(MyApplication.adServer() + "/adservice/get_config.php", requestParams, new JsonHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                // Cancelled first so the timeout cannot open the next screen a second time.
                if (timer != null) timer.cancel();
                if (timedOut) return;
                Intent intent = new Intent(Splace_Activity.this, TapToStartActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
                finish();
            }
            @Override
            public void onFinish() {
                super.onFinish();
            }
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                String statusOne = response.toString();
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    successCode = jsonObject.getInt("success");
                    if (successCode == 1){
                        // Cleared only when success is 1. Any other reply keeps the list as an
                        // earlier reply left it, because the list is static.
                        adConfigs.clear();
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        // A key missing from entry i throws JSONException: the loop stops, entries
                        // 0 to i-1 stay, no ad starts, and the timer moves on after 5000 ms.
                        for (int i = 0; i <jsonArray.length(); i++) {
                            JSONObject jo = jsonArray.getJSONObject(i);
                            adCheck = jo.getString("check_ad");
                            nativeEnabled = jo.getBoolean("check_native");
                            String packageName = jo.getString("packagename");
                            String nativeUrl = jo.getString("native_url");
                            String admob_app_id = jo.getString("admob_appid");
                            String admob_inter_id = jo.getString("admob_interid");
                            String fbInter1 = jo.getString("fbinter1");
                            String fbInter2 = jo.getString("fbinter2");
                            String fbInter3 = jo.getString("fbinter3");
                            String fbInter4 = jo.getString("fbinter4");
                            String fbInter5 = jo.getString("fbinter5");
                            String fbInter6 = jo.getString("fbinter6");
                            String fbInter7 = jo.getString("fbinter7");
                            String fbInter8 = jo.getString("fbinter8");
                            String fbInter9 = jo.getString("fbinter9");
                            String  fbnative1 = jo.getString("fbnative1");
                            String  fbnative2 = jo.getString("fbnative2");
                            String  fbnative3 = jo.getString("fbnative3");
                            String  fbnative4 = jo.getString("fbnative4");
                            String  fbnative5= jo.getString("fbnative5");
                            String  fbnative6 = jo.getString("fbnative6");
                            String  fbnative7= jo.getString("fbnative7");
                            String  fbnative8 = jo.getString("fbnative8");
                            String  fbnative9 = jo.getString("fbnative9");
                            String  fbbanner1 = jo.getString("fbbanner1");
                            String  fbbanner2 = jo.getString("fbbanner2");
                            String  fbbanner3 = jo.getString("fbbanner3");
                            String  fbbanner4 = jo.getString("fbbanner4");
                            String  fbbanner5= jo.getString("fbbanner5");
                            String  fbbanner6 = jo.getString("fbbanner6");
                            String  fbbanner7= jo.getString("fbbanner7");
                            String  fbbanner8 = jo.getString("fbbanner8");
                            String  fbbanner9 = jo.getString("fbbanner9");

                            AdConfig adConfig = new AdConfig();
                            adConfig.adNetwork = adCheck;
                            adConfig.nativeEnabled = nativeEnabled;
                            adConfig.packageName = packageName;
                            adConfig.nativeUrl = nativeUrl;
                            adConfig.admobAppId = admob_app_id;
                            adConfig.admobInterId = admob_inter_id;
                            adConfig.fbInter1 = fbInter1;
                            adConfig.fbInter2 = fbInter2;
                            // The third and fourth numbered ids of each kind, interstitial here
                            // and native and banner below, go to the named sim-inquiry and
                            // call-details fields instead of numbered ones.
                            adConfig.simInquiryInterstitialId = fbInter3;
                            adConfig.callDetailsInterstitialId = fbInter4;
                            adConfig.fbInter5 = fbInter5;
                            adConfig.fbInter6 = fbInter6;
                            adConfig.fbInter7 = fbInter7;
                            adConfig.fbInter8 = fbInter8;
                            adConfig.fbInter9 = fbInter9;
                            adConfig.fbNative1 = fbnative1;
                            adConfig.fbNative2 = fbnative2;
                            adConfig.simInquiryNativeId = fbnative3;
                            adConfig.callDetailsNativeId = fbnative4;
                            adConfig.fbNative5 = fbnative5;
                            adConfig.fbNative6 = fbnative6;
                            adConfig.fbNative7 = fbnative7;
                            adConfig.fbNative8 = fbnative8;
                            adConfig.fbNative9 = fbnative9;
                            adConfig.fbBanner1 = fbbanner1;
                            adConfig.fbBanner2 = fbbanner2;
                            adConfig.simInquiryBannerId = fbbanner3;
                            adConfig.callDetailsBannerId = fbbanner4;
                            adConfig.fbBanner5 = fbbanner5;
                            adConfig.fbBanner6 = fbbanner6;
                            adConfig.fbBanner7 = fbbanner7;
                            adConfig.fbBanner8 = fbbanner8;
                            adConfig.fbBanner9 = fbbanner9;

                            adConfigs.add(adConfig);
                        }
                        // Only the first entry's check_ad picks the network. The timer is
                        // cancelled before showing, so the timeout cannot leave while an ad is up.
                        // timedOut keeps an ad from starting after the timeout has already moved
                        // on. No entry, or any other check_ad value, leaves the timer running.
                        if (adConfigs.isEmpty()) return;
                        // The match is exact and case-sensitive: a check_ad of "AdMob" matches
                        // neither branch, and the timeout moves on after 5000 ms.
                        if (adConfigs.get(0).adNetwork.equals("admob")){
                            if (timer != null) {
                                timer.cancel();
                                timer.purge();
                            }
                            if (!timedOut) showAdmobInterstitial();
                        }else if (adConfigs.get(0).adNetwork.equals("fb")){
                            if (timer != null) {
                                timer.cancel();
                                timer.purge();
                            }
                            if (!timedOut) showFbInterstitial();
                        }
                    }
                } catch (JSONException e) {
                    // Only logged: the timer keeps running, so the timeout still moves on.
                    e.printStackTrace(); }
            }
        });
    }

    public Context context;
    /**
     * Matched in onRequestPermissionsResult to pick out this request's result.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; requesting a window feature after the content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splace__screen);
        adContainer = findViewById(R.id.showingAd);
        context = this;
        // Cleared here so a flag from an earlier use of the activity does not block the ad.
        timedOut = false;
        try{
            int currentApiVersion  = Build.VERSION.SDK_INT;
            // From API 22 the storage permission is checked first; up to LOLLIPOP it was granted
            // at install, and the fetch and the timeout start at once.
            if (currentApiVersion  > Build.VERSION_CODES.LOLLIPOP){
                int result = ContextCompat.checkSelfPermission(context, WRITE_EXTERNAL_STORAGE);
                int result1 = ContextCompat.checkSelfPermission(context, READ_EXTERNAL_STORAGE);
                // Either grant is enough here: read granted and write denied still goes on.
                boolean granted = result == PackageManager.PERMISSION_GRANTED
                        || result1 == PackageManager.PERMISSION_GRANTED;
                if (granted) {
                    // Proceeding
                    fetchAdConfig();
                    // fetchAdConfig only starts the request, so the timer runs alongside it and
                    // the reply arrives later.
                    startTimeout();
                } else {
                    // Nothing else starts until onRequestPermissionsResult, so the timeout does
                    // not run while the dialog is open.
                    ActivityCompat.requestPermissions(Splace_Activity.this,
                            new String[]{WRITE_EXTERNAL_STORAGE,
                                    READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
                }
            } else {
                fetchAdConfig();
                startTimeout();
            }
        }catch (Exception ex){
        }
    }
    @Override
    public void onBackPressed(){
        // Both branches stop the timeout and move on in the same way. The visible branch also hides
        // the ad container first.
        if (timer != null) timer.cancel();
        if (adContainer.getVisibility() == View.VISIBLE) {
            adContainer.setVisibility(View.GONE);
            // The next screen is opened even if an interstitial is still loading; the isFinishing
            // check in the delayed show then skips it.
            Intent intent = new Intent(this, TapToStartActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);
            finish();
        }else {
            Intent intent = new Intent(this, TapToStartActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);
            finish();
        }
    }
    // Moves on to the next screen if no ad has been shown after five seconds
    public void startTimeout(){
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // Set before leaving, so a config response that arrives later does not start an
                // ad, nor a failure open the next screen again.
                timedOut = true;
                // Runs on the Timer's own thread, not the main thread.
                Intent intent = new Intent(Splace_Activity.this, TapToStartActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(intent);
                finish();
            }
        };
        // Each call replaces the field, so cancel reaches only the latest timer.
        timer = new Timer();
        // Fires once after 5000 ms and does not repeat. A cancel before then stops it.
        timer.schedule(task, 5000);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[]
            grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // Here both permissions must be granted, unlike onCreate, where either is enough:
                // read granted and write denied ends up in the else branch.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    // proceed
                    fetchAdConfig();
                    startTimeout();
                } else {
                    // Closes the splash without opening the next screen, and no request or timeout
                    // is started.
                    finish();
                }
                break;
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Cleared on each resume, so a reply that comes after the app returns to this screen can
        // still start its ad.
        timedOut = false;
    }
}
