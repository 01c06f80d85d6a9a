/*
 * Tests TapToStartActivity against a local AdServer and the exit screen. Three served apps must
 * appear as three rows, and tapping a row must start a view intent for that app's store page. With
 * no server, the start button opens the operator screen, back opens the exit screen, and the exit
 * button finishes the exit screen.
 */
package meldebex.cardinfo.phoncalldetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adserver.AdServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The "more apps" list, the start button, and the exit screen behind back. */
@RunWith(RobolectricTestRunner.class)
public class TapToStartActivityTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    /**
     * Returns the whole intent, because the store check needs its action and data rather than a
     * class name.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void listsTheServersAppsAndARowTapOpensItsStorePage() throws Exception {
        AdServer server = TestSupport.serve(TestSupport.configJson(1, "fb"), TestSupport.appsJson(3));
        try {
            TapToStartActivity screen = Robolectric.buildActivity(TapToStartActivity.class).setup().get();
            // itemList is static and is filled by the load callback, so the wait watches the list
            // rather than the view.
            TestSupport.waitFor(() -> TapToStartActivity.itemList.size() == 3);
            // After notifyDataSetChanged the rows exist only once the RecyclerView has laid out,
            // and this idle runs that layout.
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView list = screen.findViewById(R.id.recyclerView);
            assertEquals(3, list.getChildCount());
            // Row 1 shows App1, since appsJson names entry i "App" plus i.
            assertEquals("App1", ((TextView) list.getChildAt(1).findViewById(R.id.appname)).getText().toString());
            list.getChildAt(1).performClick();
            Intent store = nextStarted();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            // The package app.p1 of row 1 ends up in the data of the store intent.
            assertEquals("market://details?id=app.p1", store.getDataString());
        } finally {
            // Stops the server even when an assertion fails, so its port and property do not carry
            // over.
            server.stop();
        }
    }

    @Test
    public void startOpensTheOperatorsAndBackTheExitScreenWhoseButtonCloses() throws Exception {
        // Every request fails to connect, so the list gets no rows and the screen's buttons are
        // tested on their own.
        TestSupport.serveNothing();
        TapToStartActivity screen = Robolectric.buildActivity(TapToStartActivity.class).setup().get();
        screen.findViewById(R.id.btn_start).performClick();
        assertEquals(CallHistory_MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        screen.onBackPressed();
        assertEquals(AdViewExitActivity.class.getName(), nextStarted().getComponent().getClassName());
        // No load has put anything in the static list.
        assertTrue(TapToStartActivity.itemList.isEmpty());

        AdViewExitActivity exit = Robolectric.buildActivity(AdViewExitActivity.class).setup().get();
        exit.findViewById(R.id.btn_exit).performClick();
        // The exit button finishes the exit screen itself.
        assertTrue(exit.isFinishing());
    }
}
