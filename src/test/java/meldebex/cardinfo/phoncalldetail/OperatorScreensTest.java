/*
 * Walks the eight operator rows of OPERATORS through their two screens. The SIM-inquiry button
 * must start the row's call-details screen. The call-details button must put a clip labelled
 * "Copied" that contains the row's link piece on the clipboard and show the "Link Copied" toast.
 * The row with no link piece must instead start its details screen again. The last test repeats
 * both steps with "fb" and "admob" configs: a click first does nothing visible, and the job
 * happens only after the main looper idles.
 */
package meldebex.cardinfo.phoncalldetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** For the eight operators, SIM inquiry opens the call details, which copy the operator's link. */
@RunWith(RobolectricTestRunner.class)
public class OperatorScreensTest {
    /** SIM screen, its button, call-details screen, its button, a piece of the link it copies (Airtel: none). */
    private static final Object[][] OPERATORS = {
            {CallHistory_AirtelSimInquiryActivity.class, R.id.btn_airtelcallDetails, CallHistory_AirtelCallDetails.class, R.id.btn_airtelcopylink, null},
            {CallHistory_AirceSimInquiryActivity.class, R.id.btn_aircelcallDetails, CallHistory_AircelCallDetails.class, R.id.btn_aircelcopylink, "www.aircel.com/AircelWar"},
            {CallHistory_IdeaSimInquiryActivity.class, R.id.btn_ideacallDetails, CallHistory_IdeaCallDetails.class, R.id.btn_ideacopylink, "www.ideacellular.com/ideacare"},
            {CallHistory_VodafoneSimInquiryActivity.class, R.id.btn_vodafonecallDetails, CallHistory_VodafoneCallDetails.class, R.id.btn_vodafonecopylink, "myvodafone.vodafone.in/CSSPortal"},
            {CallHistory_UninorSimInquiryActivity.class, R.id.btn_uninorcallDetails, CallHistory_UninorCallDetails.class, R.id.btn_uninorcopylink, "www.telenor.bg/en/services"},
            {CallHistory_DoComoSimInquiryActivity.class, R.id.btn_doCoMocallDetails, CallHistory_DoComoCallDetails.class, R.id.btn_doCoMocopylink, "www.tatadocomo.com/en-in/myaccount"},
            {CallHistory_JioSimInquiryActivity.class, R.id.btn_jiocallDetails, CallHistory_JioCallDetails.class, R.id.btn_jiocopylink, "www.jio.com/Jio/portal/jioLogin"},
            {CallHistory_BSNlSimInquiryActivity.class, R.id.btn_bsnlcallDetails, CallHistory_BSNlCallDetails.class, R.id.btn_bsnlcopylink, "http://www.bsnl.co.in/"},
    };

    @Before
    public void setUp() {
        // Clears the static configs, so the first two tests run with no ads and each click acts at
        // once.
        TestSupport.reset();
    }

    @SuppressWarnings("unchecked")
    private static void click(Object screen, Object button) {
        // The casts are needed because OPERATORS is Object[][]. A row with a wrong type fails here
        // with a ClassCastException.
        Activity activity = Robolectric.buildActivity((Class<? extends Activity>) screen).setup().get();
        // Lets the work the screen posts in setup run before the click, so the click happens on a
        // settled screen.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById((Integer) button).performClick();
    }

    private static String nextStarted() {
        // Reads the application's shared started-activity queue. Each call removes the intent it
        // returns.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static ClipboardManager clipboard() {
        return (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /** The details screen's job: its link copied under "Copied" with a toast, or Airtel's details opened again. */
    private static void assertLinkCopied(Object[] operator) {
        // A null fifth column marks the row whose details button starts a details screen rather
        // than copying a link.
        if (operator[4] == null) {
            assertEquals(CallHistory_AirtelCallDetails.class.getName(), nextStarted());
            return;
        }
        ClipData clip = clipboard().getPrimaryClip();
        assertEquals("Copied", clip.getDescription().getLabel());
        // Matches only the piece in the row, not the whole copied text.
        assertTrue(clip.getItemAt(0).getText().toString().contains((String) operator[4]));
        assertEquals("Link Copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void simInquiryButtonOpensTheOperatorsCallDetails() {
        for (Object[] operator : OPERATORS) {
            click(operator[0], operator[1]);
            // Each row builds a fresh SIM screen, so one row's click cannot reach another row's
            // screen.
            assertEquals(((Class<?>) operator[2]).getName(), nextStarted());
        }
    }

    @Test
    public void callDetailsButtonCopiesTheOperatorsLink() {
        for (Object[] operator : OPERATORS) {
            click(operator[2], operator[3]);
            assertLinkCopied(operator);
        }
    }

    @Test
    public void aLoadedInterstitialIsShownFirstAndItsEndDoesTheJob() {
        // From Android 9 on, a start from a non-activity context without FLAG_ACTIVITY_NEW_TASK throws.
        RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion = Build.VERSION_CODES.P;
        for (String network : new String[] {"fb", "admob"}) {
            // Each network starts from cleared state, with only its own config in place.
            TestSupport.reset();
            TestSupport.useConfig(network);
            for (Object[] operator : OPERATORS) {
                click(operator[0], operator[1]);
                // The message names the network and the screen class, so a failure points to the
                // row.
                assertNull(network + " " + operator[0], nextStarted());
                // Idling ends the interstitial, and its ending starts the details screen.
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(((Class<?>) operator[2]).getName(), nextStarted());

                // Clearing the clipboard and the latest toast ensures that assertLinkCopied sees
                // only what this click caused.
                clipboard().clearPrimaryClip();
                ShadowToast.reset();
                click(operator[2], operator[3]);
                assertNull(nextStarted());
                // Before the ad ends, neither a start nor a copy may have happened.
                assertNull(clipboard().getPrimaryClip());
                shadowOf(Looper.getMainLooper()).idle();
                assertLinkCopied(operator);
            }
        }
    }
}
