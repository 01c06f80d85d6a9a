/*
 * Runs MyApplication.loadAll against a local AdServer and records each callback in reports. Every
 * load reports twice, so each wait counts to two. One test checks a full success: twelve apps kept
 * out of fourteen, AdCache filled from the first app, and one native config. The other checks
 * three failures: answers with missing keys, answers that refuse, and no server at all.
 */
package meldebex.cardinfo.phoncalldetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import adserver.AdServer;
import app.ads.AdCache;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** loadAll fills the "more apps" list, AdCache and the native configs from the ad server. */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    /**
     * Stopped in tearDown even when an assertion fails, so a server does not outlive its test.
     */
    private AdServer server;
    private final List<String> reports = new ArrayList<>();
    private final MyApplication.AdsCallback callback = new MyApplication.AdsCallback() {
        @Override
        public void onAdsLoaded() {
            reports.add("loaded");
        }

        @Override
        public void onAdsFailed() {
            reports.add("failed");
        }
    };

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    @Test
    public void loadAllFillsTwelveItemsAndTheCacheFromTheFirst() throws Exception {
        // Fourteen apps are served but twelve are expected, so loadAll keeps no more than twelve.
        // The last kept app is App11, at index 11.
        server = TestSupport.serve(TestSupport.configJson(1, "fb"), TestSupport.appsJson(14));
        ((MyApplication) RuntimeEnvironment.getApplication()).loadAll(callback);
        // Idles the main looper in real time until both callbacks have arrived.
        TestSupport.waitFor(() -> reports.size() == 2);
        assertEquals(List.of("loaded", "loaded"), reports);
        assertEquals(12, MyApplication.adItems.size());
        assertEquals("App11", MyApplication.adItems.get(11).name);
        assertEquals("app.p0", MyApplication.adItems.get(0).packageName);
        assertTrue(AdCache.isLoaded);
        // The value "inter0" comes from the admob_inter field of entry 0 (entry i carries "inter"
        // plus i). This shows the cache is taken from the first app.
        assertEquals("inter0", AdCache.admobInterstitialId);
        assertEquals("app", AdCache.admobAppId);
        assertEquals(1, MyApplication.nativeAds.size());
        // The single native config takes its package name "p" from the config answer's packagename
        // field.
        assertEquals("p", MyApplication.nativeAds.get(0).packageName);
    }

    @Test
    public void aMissingKeyARefusalOrNoServerReportsFailure() throws Exception {
        // The config entry has no check_ad, and the app entry has no package_name. Both answers
        // are expected to count as failures.
        server = TestSupport.serve("{\"success\":1,\"data\":[{\"check_native\":true}]}",
                "{\"success\":1,\"data\":[{\"app_name\":\"A\"}]}");
        ((MyApplication) RuntimeEnvironment.getApplication()).loadAll(callback);
        TestSupport.waitFor(() -> reports.size() == 2);
        assertEquals(List.of("failed", "failed"), reports);
        // A failed parse leaves no partial app list behind.
        assertTrue(MyApplication.adItems.isEmpty());

        server.stop();
        reports.clear();
        // Both answers carry success 0, which must be reported as failures even though the JSON is
        // valid.
        server = TestSupport.serve(TestSupport.configJson(0, "fb"), "{\"success\":0,\"data\":[]}");
        ((MyApplication) RuntimeEnvironment.getApplication()).loadAll(callback);
        TestSupport.waitFor(() -> reports.size() == 2);
        assertEquals(List.of("failed", "failed"), reports);

        reports.clear();
        TestSupport.serveNothing();
        ((MyApplication) RuntimeEnvironment.getApplication()).loadAll(callback);
        // The connection failures are not counted exactly. The check only needs two reports and
        // then requires all of them to be failures.
        TestSupport.waitFor(() -> reports.size() >= 2);
        assertTrue(reports.stream().allMatch("failed"::equals));
    }
}
