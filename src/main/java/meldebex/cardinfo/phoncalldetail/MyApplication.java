/*
 * Keeps two ad lists for the whole app and fills them from two POST requests to the ad server,
 * each sending this app's package name. loadAll stores one callback and starts both requests, and
 * each reply handler reports through that same callback, so a caller can get an outcome from each
 * request in either order. Both lists are static and are emptied before their request is sent, so
 * they stay empty until a reply is parsed. The item reply also copies the AdMob ids of its first
 * entry into AdCache.
 */
package meldebex.cardinfo.phoncalldetail;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import android.support.multidex.MultiDex;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import d.d.a1;

import app.ads.AdCache;
import app.ads.AdConfig;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyApplication extends Application {
    /**
     * Static, so readers need no Application instance, and loadNativeAds empties it before each
     * post.
     */
    public static ArrayList<AdConfig> nativeAds = new ArrayList<>();
    public AsyncHttpClient client = new AsyncHttpClient();
    public AsyncHttpClient toolsClient = new AsyncHttpClient();
    /**
     * Shared by both reply handlers, so it holds the value from whichever reply was parsed last
     * and does not show which request it came from.
     */
    public int successCode;
    /**
     * Set by loadAll and read by every handler. While it is null, replies are still parsed into
     * the lists but nobody is told.
     */
    public AdsCallback listener;
    /**
     * Static like nativeAds, and holds at most 12 entries because of the cap in loadAdItems.
     */
    public static ArrayList<AdItem> adItems = new ArrayList<>();
    /** The ad server's base address: the system property ads.server, default https://ads.example. */
    public static String adServer() {
        return System.getProperty("ads.server", "https://ads.example");
    }
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Must run here, before onCreate, so that classes in secondary dex files can be loaded
        // during start-up.
        MultiDex.install(this);
    }
    /**
     * Adds one AdConfig to nativeAds for each entry of "data". The list is cleared first, so a
     * second call replaces the first set.
     */
    public final void loadNativeAds(){
        // If the request then fails, the list stays empty rather than keeping the previous set.
        nativeAds.clear();
        RequestParams requestParams = new RequestParams();
        requestParams.put("packagename",getApplicationContext().getPackageName());

        toolsClient.post(adServer() + "/adservice/get_config.php", requestParams, new JsonHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                if (listener != null) listener.onAdsFailed();
            }

            @Override
            public void onRetry(int retryNo) {
                super.onRetry(retryNo);
                // A retry reports failure while the request goes on, so a listener can see
                // onAdsFailed and later onAdsLoaded for the same request.
                if (listener != null) listener.onAdsFailed();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                String statusOne = response.toString();
                try {
                    JSONObject object = new JSONObject(String.valueOf(response));
                    // A reply without "success" throws here, and the catch reports failed.
                    successCode = object.getInt("success");
                    // Any value other than 1 reports failed.
                    if (successCode == 1) {
                        JSONArray data = object.getJSONArray("data");
                        // A key missing from entry i throws: entries 0 to i-1 stay in nativeAds
                        // and failed is reported.
                        for (int i = 0; i < data.length(); i++){
                            JSONObject jo = data.getJSONObject(i);
                            boolean nativeCheck = jo.getBoolean("check_native");
                            String packageName = jo.getString("packagename");
                            String iconUrl = jo.getString("native_url");
                            AdConfig adConfig = new AdConfig();
                            adConfig.nativeEnabled = nativeCheck;
                            adConfig.packageName = packageName;
                            adConfig.nativeUrl = iconUrl;
                            nativeAds.add(adConfig);
                        }
                        // Also reported when "data" is empty; nativeAds is then empty.
                        if (listener != null) listener.onAdsLoaded();
                    } else if (listener != null) listener.onAdsFailed();
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (listener != null) listener.onAdsFailed();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable t, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, t, errorResponse);
                if (listener != null) listener.onAdsFailed();
            }
        });
    }
    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // Any exception from this setup chain is caught and dropped, so application start-up
            // goes on without it.
            a1.f_2 builder = a1.d(this);
            builder.a(a1.n.Notification);
            builder.a(true);
            builder.a();
        } catch (Exception ex) {
        }
    }
    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
    public void loadAll(AdsCallback listener) {
        // A second call replaces the listener, so replies still pending from an earlier call are
        // reported to the new one.
        this.listener = listener;
        // Both requests run at the same time. Their replies can arrive in either order, and each
        // one calls the shared listener.
        loadAdItems();
        loadNativeAds();
    }
    public void loadAdItems() {
        // Emptied before the post, so a failed request leaves no items behind.
        adItems.clear();
        RequestParams requestParams = new RequestParams();
        requestParams.put("packagename", getApplicationContext().getPackageName());
        client.post(adServer() + "/localadservice/getalladsnew.php", requestParams, new JsonHttpResponseHandler(){
            @Override
            public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
                if (listener != null) listener.onAdsFailed();
            }

            @Override
            public void onRetry(int retryNo) {
                super.onRetry(retryNo);
                if (listener != null) listener.onAdsFailed();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                String statusOne = response.toString();
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    successCode = jsonObject.getInt("success");
                    if (successCode == 1){
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        // Takes indices 0 to 11 at most: a reply with 20 entries gives 12 items,
                        // and one with 5 entries gives 5.
                        for (int i = 0; i<=11 && i < jsonArray.length(); i++) {
                            JSONObject jo = jsonArray.getJSONObject(i);
                            String name = jo.getString("app_name");
                            String packageName = jo.getString("package_name");
                            String iconUrl = jo.getString("app_icon");
                            String privacypolicy = jo.getString("privacypolicy");
                            String moreapps = jo.getString("moreapps");

                            String admob_inter_id = jo.getString("admob_inter");
                            String admob_banner = jo.getString("admob_banner");
                            String admob_native = jo.getString("admob_native");
                            String admob_app_id = jo.getString("admob_appid");

                            AdItem item = new AdItem();
                            item.name = name;
                            item.packageName = packageName;
                            item.iconUrl = iconUrl;
                            item.privacyPolicy = privacypolicy;
                            item.moreApps = moreapps;
                            // The first entry carries the AdMob ids
                            if (i == 0) {
                                AdCache.admobInterstitialId = admob_inter_id;
                                AdCache.admobBannerId = admob_banner;
                                AdCache.admobNativeId = admob_native;
                                AdCache.admobAppId = admob_app_id;
                                AdCache.isLoaded = true;
                            }
                            adItems.add(item);
                        }
                        // Reported once after the loop, and also when "data" is empty.
                        if (listener != null) listener.onAdsLoaded();
                    } else if (listener != null) listener.onAdsFailed();
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (listener != null) listener.onAdsFailed();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable t, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, t, errorResponse);
                if (listener != null) listener.onAdsFailed();
            }
        });
    }
    public interface AdsCallback {
        void onAdsLoaded();
        void onAdsFailed();
    }
    public static class AdItem {
        public String name = "";
        public String packageName = "";
        public String iconUrl = "";
        /**
         * These two start as null, unlike the three fields above, which start empty.
         */
        public String privacyPolicy;
        public String moreApps;
        public String getIconUrl() { return iconUrl; }
    }
}
