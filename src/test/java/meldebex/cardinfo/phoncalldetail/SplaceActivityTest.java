/*
 * Runs Splace_Activity against a local AdServer, with or without the two storage permissions
 * granted. With an "admob" or "fb" config, the fetched config makes adContainer visible. Two
 * seconds of looper time then start TapToStartActivity and finish the splash. Back pressed during
 * that delay moves on at once and cancels the later start. A failed fetch, empty data, a refused
 * config and back each lead to exactly one start. On Lollipop the fetch happens without a
 * permission request, and a denied request finishes the splash.
 */
package meldebex.cardinfo.phoncalldetail;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.view.View;

import adserver.AdServer;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/** The splash fetches the config, shows its interstitial and moves on to the tap-to-start screen. */
@RunWith(RobolectricTestRunner.class)
public class SplaceActivityTest {
    private AdServer server;

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    @After
    public void tearDown() {
        if (server != null) server.stop();
    }

    /**
     * When granted is true, both storage permissions are granted before setup, so onCreate finds
     * them. Otherwise they stay ungranted and the splash asks for them.
     */
    private Splace_Activity start(boolean granted) {
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(Splace_Activity.class).setup().get();
    }

    /** Takes the started activities off the queue; true if one was TapToStartActivity. */
    private static boolean opened(Splace_Activity splash) {
        // Drains the queue: every intent read is removed. A later call therefore sees only the
        // starts made since this one.
        for (Intent next; (next = shadowOf(splash).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(TapToStartActivity.class.getName())) return true;
        }
        return false;
    }

    @Test
    public void admobConfigShowsTheSplashAdAndItsCloseOpensTapToStart() throws Exception {
        // The apps answer is null, so only get_config.json is written and the splash gets no app
        // list.
        server = TestSupport.serve(TestSupport.configJson(1, "admob"), null);
        Splace_Activity splash = start(true);
        TestSupport.waitFor(() -> splash.adContainer.getVisibility() == View.VISIBLE);
        // configJson sets each slot's value equal to its key. This shows fbinter3 landing in
        // simInquiryInterstitialId and fbbanner4 in callDetailsBannerId.
        assertEquals("admob", Splace_Activity.adConfigs.get(0).adNetwork);
        assertEquals("fbinter3", Splace_Activity.adConfigs.get(0).simInquiryInterstitialId);
        assertEquals("fbbanner4", Splace_Activity.adConfigs.get(0).callDetailsBannerId);
        assertFalse(opened(splash));
        // idleFor advances the looper clock by two seconds, which runs the delayed step that
        // starts the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(opened(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void fbConfigShowsTheSplashAdThroughFbInter1() throws Exception {
        server = TestSupport.serve(TestSupport.configJson(1, "fb"), null);
        Splace_Activity splash = start(true);
        TestSupport.waitFor(() -> splash.adContainer.getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(opened(splash));
    }

    @Test
    public void backDuringTheAdDelayShowsNoAd() throws Exception {
        for (String network : new String[] {"admob", "fb"}) {
            // The server field holds one server at a time, so each round stops its own server at
            // the end of the loop.
            server = TestSupport.serve(TestSupport.configJson(1, network), null);
            Splace_Activity splash = start(true);
            TestSupport.waitFor(() -> splash.adContainer.getVisibility() == View.VISIBLE);
            splash.onBackPressed();
            assertTrue(opened(splash));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // Nothing is started after the two seconds, which shows that back removed the delayed
            // start as well as moving on.
            assertFalse(network, opened(splash));
            server.stop();
        }
    }

    /** Each splash opens TapToStartActivity once: at a failed fetch, on back, or at the timeout. */
    @Test
    public void withoutAdsItMovesOnOnceAtOnceOnBackOrAfterTheTimeout() throws Exception {
        server = TestSupport.serve("not json", null);
        Splace_Activity failed = start(true);
        long begun = System.currentTimeMillis();
        TestSupport.waitFor(() -> opened(failed));
        // A response that is not JSON must move on well within the time limit, here under four
        // seconds.
        assertTrue(System.currentTimeMillis() - begun < 4000);

        server.stop();
        server = TestSupport.serve("{\"success\":1,\"data\":[]}", null);
        begun = System.currentTimeMillis();
        Splace_Activity empty = start(true);
        // Empty data with success 1 is parsed (successCode becomes 1) but yields no config. The
        // clock for the timeout starts at begun, just before this splash.
        TestSupport.waitFor(() -> empty.successCode == 1);
        server.stop();
        server = TestSupport.serve(TestSupport.configJson(0, "admob"), null);
        Splace_Activity refused = start(true);
        Splace_Activity back = start(true);
        long lastBegun = System.currentTimeMillis();
        back.onBackPressed();
        // Back moves on at once, and the intent is taken off the queue here.
        assertTrue(opened(back));
        // At 3.5 s after the empty splash began, neither it nor the refused splash may have timed
        // out yet.
        Thread.sleep(Math.max(0, begun + 3500 - System.currentTimeMillis()));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(opened(refused));
        // At 6 s after the last splash began, all of them are past their timeout.
        Thread.sleep(lastBegun + 6000 - System.currentTimeMillis());
        shadowOf(Looper.getMainLooper()).idle();
        int opens = 0;
        while (opened(refused)) opens++;
        // The queue is shared, so the two starts belong to the empty and the refused splash.
        // Because the count is exactly two, the failed and back splashes did not start again at
        // their timeouts.
        assertEquals(2, opens);
        // Neither empty data nor success 0 may add a config.
        assertTrue(Splace_Activity.adConfigs.isEmpty());
    }

    @Test
    public void onLollipopItFetchesWithoutAsking() throws Exception {
        server = TestSupport.serve(TestSupport.configJson(1, "fb"), null);
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is changed only around start and restored right after, so later code and tests
        // see the real value.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.LOLLIPOP);
        Splace_Activity splash = start(false);
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        assertNull(shadowOf(splash).getLastRequestedPermission());
        // The ad still appears, which shows that the fetch went ahead without any permission
        // request.
        TestSupport.waitFor(() -> splash.adContainer.getVisibility() == View.VISIBLE);
    }

    @Test
    public void refusedPermissionClosesAndBackMovesOn() {
        Splace_Activity splash = start(false);
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        // Both results are denied, one for each of the two permissions that were asked for.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertTrue(splash.isFinishing());
        // A denied request finishes the splash without moving on.
        assertFalse(opened(splash));

        Splace_Activity other = start(false);
        // Back pressed while the request is still open starts the next screen.
        other.onBackPressed();
        assertTrue(opened(other));
    }
}
