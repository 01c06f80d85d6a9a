package meldebex.cardinfo.phoncalldetail;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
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

/** Job 1: the splash fetches the config, shows its interstitial and moves on to the tap-to-start screen. */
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

    private Splace_Activity start(boolean granted) {
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(Splace_Activity.class).setup().get();
    }

    /** Takes the started activities off the queue; true if one was TapToStartActivity. */
    private static boolean opened(Splace_Activity splash) {
        for (Intent next; (next = shadowOf(splash).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(TapToStartActivity.class.getName())) return true;
        }
        return false;
    }

    @Test
    public void admobConfigShowsTheSplashAdAndItsCloseOpensTapToStart() throws Exception {
        server = TestSupport.serve(TestSupport.configJson(1, "admob"), null);
        Splace_Activity splash = start(true);
        TestSupport.waitFor(() -> splash.adContainer.getVisibility() == View.VISIBLE);
        assertEquals("admob", Splace_Activity.adConfigs.get(0).adNetwork);
        assertEquals("fbinter3", Splace_Activity.adConfigs.get(0).simInquiryInterstitialId);
        assertEquals("fbbanner4", Splace_Activity.adConfigs.get(0).callDetailsBannerId);
        assertFalse(opened(splash));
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
    public void withoutAdsItMovesOnAtOnceOrAfterTheTimeout() throws Exception {
        server = TestSupport.serve("not json", null);
        Splace_Activity failed = start(true);
        long begun = System.currentTimeMillis();
        TestSupport.waitFor(() -> opened(failed));
        assertTrue(System.currentTimeMillis() - begun < 4000);

        server.stop();
        server = TestSupport.serve(TestSupport.configJson(0, "admob"), null);
        Splace_Activity refused = start(true);
        Thread.sleep(3000);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(opened(refused));
        TestSupport.waitFor(() -> opened(refused));
        assertTrue(Splace_Activity.adConfigs.isEmpty());
    }

    @Test
    public void refusedPermissionClosesAndBackMovesOn() {
        Splace_Activity splash = start(false);
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertTrue(splash.isFinishing());
        assertFalse(opened(splash));

        Splace_Activity other = start(false);
        other.onBackPressed();
        assertTrue(opened(other));
    }
}
