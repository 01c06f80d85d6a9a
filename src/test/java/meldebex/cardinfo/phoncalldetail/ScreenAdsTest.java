/*
 * Opens every screen with an "admob" config and then with an "fb" config, and checks the native ad
 * that each screen's listener put in place. For "admob", the first child of fl_adplaceholder must
 * be an install-ad view with a headline view set. For "fb", native_ad_container must hold a
 * native_ad_title view.
 */
package meldebex.cardinfo.phoncalldetail;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each screen's own listeners bind the ads that its loaders deliver into its containers. */
@RunWith(RobolectricTestRunner.class)
public class ScreenAdsTest {
    /**
     * Covers the main screen, the exit screen, and the SIM-inquiry and call-details screen of each
     * of the eight operators.
     */
    private static final Class<?>[] SCREENS = {CallHistory_MainActivity.class, AdViewExitActivity.class,
            CallHistory_AirtelSimInquiryActivity.class, CallHistory_AirtelCallDetails.class,
            CallHistory_AirceSimInquiryActivity.class, CallHistory_AircelCallDetails.class,
            CallHistory_IdeaSimInquiryActivity.class, CallHistory_IdeaCallDetails.class,
            CallHistory_VodafoneSimInquiryActivity.class, CallHistory_VodafoneCallDetails.class,
            CallHistory_UninorSimInquiryActivity.class, CallHistory_UninorCallDetails.class,
            CallHistory_DoComoSimInquiryActivity.class, CallHistory_DoComoCallDetails.class,
            CallHistory_JioSimInquiryActivity.class, CallHistory_JioCallDetails.class,
            CallHistory_BSNlSimInquiryActivity.class, CallHistory_BSNlCallDetails.class};

    @Before
    public void setUp() {
        // Without this, a config left from an earlier test would remain in adConfigs next to the
        // one this test adds.
        TestSupport.reset();
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Class<?> screen) {
        // setup takes the screen through create, start and resume, and the idle that follows lets
        // the loaders' callbacks bind their ads before the checks.
        Activity activity = Robolectric.buildActivity((Class<? extends Activity>) screen).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void appInstallAdIsRenderedInTheAdPlaceholder() {
        // An "admob" config also fills AdCache and sets isLoaded, so the screens find their ids
        // there.
        TestSupport.useConfig("admob");
        for (Class<?> screen : SCREENS) {
            FrameLayout placeholder = open(screen).findViewById(R.id.fl_adplaceholder);
            // The message is the screen's simple name, so a failure shows which screen did not
            // bind.
            assertTrue(screen.getSimpleName(), placeholder.getChildAt(0) instanceof NativeAppInstallAdView);
            assertNotNull(((NativeAppInstallAdView) placeholder.getChildAt(0)).getHeadlineView());
        }
    }

    @Test
    public void facebookNativeAdIsBoundInTheNativeAdContainer() {
        TestSupport.useConfig("fb");
        for (Class<?> screen : SCREENS) {
            Activity activity = open(screen);
            // The title is searched only inside native_ad_container, so a title elsewhere in the
            // layout does not count.
            assertNotNull(screen.getSimpleName(), activity.findViewById(R.id.native_ad_container).findViewById(R.id.native_ad_title));
        }
    }
}
