/*
 * Helpers shared by the tests. reset clears the static fields the app keeps between screens.
 * useConfig places a loaded config, as the splash would. configJson and appsJson build the
 * server's two answers, and serve writes them to a temp folder, starts AdServer and points the
 * ads.server system property at it. waitFor idles the main looper in real time until a condition
 * holds.
 */
package meldebex.cardinfo.phoncalldetail;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import adserver.AdServer;
import app.ads.AdCache;
import app.ads.AdConfig;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/** What the tests share: the app's static state reset, a config in place, the ad-server stand-in, waiting. */
final class TestSupport {

    /** Clears the process-wide state that the app keeps in static fields. */
    static void reset() {
        // These fields are static and outlive any activity, so without reset one test's data would
        // leak into the next test in the same process.
        Splace_Activity.adConfigs.clear();
        MyApplication.nativeAds.clear();
        MyApplication.adItems.clear();
        TapToStartActivity.itemList.clear();
        AdCache.isLoaded = false;
        AdCache.admobInterstitialId = AdCache.admobBannerId = AdCache.admobNativeId = AdCache.admobAppId = "";
    }

    /** Puts a loaded config for the network in place, as the splash would: every slot has an id. */
    static void useConfig(String network) {
        AdConfig config = new AdConfig();
        config.adNetwork = network;
        // The three fb slots, the three SIM-inquiry ids and the three call-details ids each get
        // one shared value.
        config.fbInter2 = config.fbNative2 = config.fbNative5 = "slot";
        config.simInquiryBannerId = config.simInquiryInterstitialId = config.simInquiryNativeId = "sim";
        config.callDetailsBannerId = config.callDetailsInterstitialId = config.callDetailsNativeId = "details";
        Splace_Activity.adConfigs.add(config);
        // Only "admob" fills AdCache and sets isLoaded; for "fb" the cache stays as reset left it.
        if (network.equals("admob")) {
            AdCache.isLoaded = true;
            AdCache.admobInterstitialId = "inter";
            AdCache.admobBannerId = "banner";
            AdCache.admobNativeId = "native";
            AdCache.admobAppId = "app";
        }
    }

    /** A get_config.php answer: success, then one entry whose check_ad is network. */
    static String configJson(int success, String network) {
        // The opening brace of the entry is not closed here. The return statement closes it after
        // the slot keys are appended.
        StringBuilder entry = new StringBuilder("{\"check_ad\":\"" + network + "\",\"check_native\":true,"
                + "\"packagename\":\"p\",\"native_url\":\"u\",\"admob_appid\":\"app\",\"admob_interid\":\"inter\"");
        for (String slot : new String[] {"fbinter", "fbnative", "fbbanner"}) {
            // Adds 27 keys, fbinter1 to fbbanner9, each with its own name as value. For example,
            // "fbinter3" is mapped to "fbinter3", so a test can see which key a field was read
            // from.
            for (int i = 1; i <= 9; i++) entry.append(",\"").append(slot).append(i).append("\":\"").append(slot).append(i).append('"');
        }
        // For example, configJson(0, "fb") gives success 0 with one entry whose check_ad is "fb".
        return "{\"success\":" + success + ",\"data\":[" + entry + "}]}";
    }

    /** A getalladsnew.php answer with count apps named App0.., packages app.p0.. */
    static String appsJson(int count) {
        StringBuilder data = new StringBuilder();
        for (int i = 0; i < count; i++) {
            // A comma goes only before entries after the first. For appsJson(2), entry 1 has App1,
            // app.p1 and inter1, and a count of 0 gives an empty data array.
            data.append(i == 0 ? "" : ",").append("{\"app_name\":\"App").append(i).append("\",\"package_name\":\"app.p").append(i)
                    .append("\",\"app_icon\":\"i\",\"privacypolicy\":\"pp\",\"moreapps\":\"m\",\"admob_inter\":\"inter").append(i)
                    .append("\",\"admob_banner\":\"banner\",\"admob_native\":\"native\",\"admob_appid\":\"app\"}");
        }
        return "{\"success\":1,\"data\":[" + data + "]}";
    }

    /** Starts the ad-server stand-in on 127.0.0.1 with these answers (null: none) and points the app at it. */
    static AdServer serve(String config, String apps) throws Exception {
        // A fresh folder for each call, so answers from earlier serve calls cannot be found. A
        // null answer leaves its file out.
        File folder = Files.createTempDirectory("ads").toFile();
        if (config != null) Files.writeString(new File(folder, "get_config.json").toPath(), config);
        if (apps != null) Files.writeString(new File(folder, "getalladsnew.json").toPath(), apps);
        // Asks for port 0 and reads the actual port back with getPort.
        AdServer server = AdServer.start(0, folder);
        // The property applies to the whole process and stays set until the next serve or
        // serveNothing.
        System.setProperty("ads.server", "http://127.0.0.1:" + server.getPort());
        return server;
    }

    /** Points the app at a closed port on this machine: every request fails to connect. */
    static void serveNothing() {
        System.setProperty("ads.server", "http://127.0.0.1:9");
    }

    /** Idles the main looper, in real time, until the condition holds; fails after 10 s. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The ten-second deadline is measured in wall-clock time, not looper time.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Idles before each check so that callbacks posted from background threads run on the
            // main looper.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            // fail throws, which ends the loop.
            if (System.currentTimeMillis() > end) fail("timed out");
            // The short sleep gives background requests real time to finish between idles.
            Thread.sleep(20);
        }
    }

    /**
     * Only static helpers, so no instances are made.
     */
    private TestSupport() {
    }
}
