/*
 * Checks that each of the eight operator buttons on CallHistory_MainActivity starts its matching
 * SIM-inquiry screen. With no config in place, a click starts the screen at once. With an "fb" or
 * "admob" config, a click starts nothing and only records a 1-based target. Idling the main looper
 * then ends the interstitial, and that ending starts the screen.
 */
package meldebex.cardinfo.phoncalldetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each operator button opens that operator's SIM-inquiry screen, at once or after the interstitial. */
@RunWith(RobolectricTestRunner.class)
public class CallHistoryMainActivityTest {
    /**
     * BUTTONS[i] pairs with SCREENS[i]. The index plus one is also the target number the activity
     * is expected to record.
     */
    private static final int[] BUTTONS = {R.id.btn_airtel, R.id.btn_aircel, R.id.btn_idea, R.id.btn_vodafone,
            R.id.btn_uninor, R.id.btn_docomo, R.id.btn_jio, R.id.btn_bsnl};
    private static final Class<?>[] SCREENS = {CallHistory_AirtelSimInquiryActivity.class,
            CallHistory_AirceSimInquiryActivity.class, CallHistory_IdeaSimInquiryActivity.class,
            CallHistory_VodafoneSimInquiryActivity.class, CallHistory_UninorSimInquiryActivity.class,
            CallHistory_DoComoSimInquiryActivity.class, CallHistory_JioSimInquiryActivity.class,
            CallHistory_BSNlSimInquiryActivity.class};

    @Before
    public void setUp() {
        // Clears the static configs and caches, so a config left by an earlier test cannot send
        // the clicks through an interstitial.
        TestSupport.reset();
    }

    /**
     * Pops the next intent from the application's started-activity queue and returns its class
     * name. It returns null when nothing was started.
     */
    private static String nextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void eachButtonOpensItsOperatorAtOnceWithoutConfig() {
        // After reset no config exists, so each click is expected to start its screen directly.
        CallHistory_MainActivity main = Robolectric.buildActivity(CallHistory_MainActivity.class).setup().get();
        for (int i = 0; i < BUTTONS.length; i++) {
            main.findViewById(BUTTONS[i]).performClick();
            assertEquals(SCREENS[i].getName(), nextStarted());
        }
    }

    @Test
    public void theInterstitialsEndOpensTheTappedOperatorForAllEight() {
        for (String network : new String[] {"fb", "admob"}) {
            // Each network starts from cleared state, so the "fb" config does not remain when
            // "admob" runs.
            TestSupport.reset();
            TestSupport.useConfig(network);
            CallHistory_MainActivity main = Robolectric.buildActivity(CallHistory_MainActivity.class).setup().get();
            for (int i = 0; i < BUTTONS.length; i++) {
                // Runs the queued main-thread work before each click, so every click finds the
                // activity settled.
                shadowOf(Looper.getMainLooper()).idle();
                main.findViewById(BUTTONS[i]).performClick();
                assertNull(nextStarted());
                // For the third button (i = 2) the activity must hold 3 in fbTarget or
                // admobTarget, depending on the network.
                assertEquals(i + 1, network.equals("fb") ? main.fbTarget : main.admobTarget);
                shadowOf(Looper.getMainLooper()).idle();
                // The message names the network and the 1-based button, for example "admob 5".
                assertEquals(network + " " + (i + 1), SCREENS[i].getName(), nextStarted());
            }
            shadowOf(Looper.getMainLooper()).idle();
            // After the eighth close, the fb case expects fbInterstitial to report a loaded ad
            // again.
            assertTrue(network.equals("fb") ? main.fbInterstitial.isAdLoaded() : main.admobInterstitial.a());
        }
    }
}
