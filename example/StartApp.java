/*
 * Drives the app under Robolectric as a scripted user. open() builds an activity and pushes its
 * controller on a stack whose top is the foreground screen. settle() advances the main looper by
 * real elapsed time and turns each started intent into either a newly pushed activity or a
 * recorded outside intent, and report() prints and draws the top screen. start() runs these in
 * order: launch, permission answer, settle and report, then one click or back plus settle and
 * report per step. The Host shadow shares one static flag with settle, which empties the stack
 * once any activity has called finishAffinity.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: does the host's part and no more. Launches the manifest's launcher activity, answers
 * its storage-permission prompt (-Dpermission=allow|deny), then plays -Dsteps (a view's id name to
 * click, or "back", comma separated), following every activity that gets started and waiting in
 * real time with the main looper idled. After each step it prints the screen, with the intents
 * started that no activity of the app answers, and writes a PNG to target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = StartApp.Host.class)
public class StartApp {
    /** The host's finishAffinity: it closes every activity of the task, which Robolectric does not. */
    @Implements(Activity.class)
    public static class Host extends ShadowActivity {
        /**
         * Set by any activity's finishAffinity and read by settle; nothing in this test resets it,
         * so once set every later settle pass clears the stack.
         */
        static boolean closedAll;

        @Implementation
        @Override
        protected void finishAffinity() {
            closedAll = true;
            super.finishAffinity();
        }
    }

    /**
     * Controllers of the open activities, most recent on top; empty means the app has closed, and
     * current() must not be called then.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** Started intents that name no activity of the app (the permission request aside), for the next report. */
    private final List<Intent> outside = new ArrayList<>();
    private int shot;

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        open(launch);
        // Null when the first activity requested no permission, which skips the answer entirely.
        String[] asked = shadowOf(current()).getLastRequestedPermission() == null ? null
                : shadowOf(current()).getLastRequestedPermission().requestedPermissions;
        if (asked != null) {
            // Any value but "deny", unset included, allows: -Dpermission=deny denies, while
            // -Dpermission=x grants.
            boolean allow = !"deny".equals(System.getProperty("permission"));
            int[] results = new int[asked.length];
            for (int i = 0; i < asked.length; i++) {
                results[i] = allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            }
            // Granting on the application makes later permission checks report granted; on deny
            // nothing is granted and only the denied results are delivered.
            if (allow) shadowOf((android.app.Application) app).grantPermissions(asked);
            // Delivers the answer with the activity's own request code, as the system would after
            // its dialog.
            current().onRequestPermissionsResult(shadowOf(current()).getLastRequestedPermission().requestCode, asked, results);
        }
        // Up to 10 s, but with untilLeft a splash that moves on at 3 s ends this wait near 4 s.
        settle(10000, true);
        report("start");
        for (String step : System.getProperty("steps", "").split(",")) {
            step = step.trim();
            // An empty step, or any step after the app closed, is skipped without a report.
            if (step.isEmpty() || stack.isEmpty()) continue;
            if (step.equals("back")) {
                current().onBackPressed();
            } else {
                int id = app.getResources().getIdentifier(step, "id", app.getPackageName());
                View view = id == 0 ? null : current().findViewById(id);
                if (view == null) {
                    // A missing view prints a note instead of a report, and the next step runs on
                    // the same screen.
                    System.out.println("No view '" + step + "' on " + current().getClass().getSimpleName());
                    continue;
                }
                view.performClick();
            }
            settle(1500, false);
            report(step);
        }
    }

    private Activity current() {
        // peek() returns null on an empty stack, so this throws there; callers check isEmpty first
        // where the stack can be empty.
        return stack.peek().get();
    }

    private void open(Intent intent) throws Exception {
        Class<?> type = Class.forName(intent.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity((Class<? extends Activity>) type, intent);
        // Pauses only the previous top and leaves it on the stack, so back can resume it.
        if (!stack.isEmpty()) stack.peek().pause();
        stack.push(controller);
        // setup runs create, start, postCreate and resume and makes the window visible, so the
        // view tree exists before any report.
        controller.setup();
    }

    /**
     * Waits up to millis of real time, the main looper's clock kept with it, following started or
     * finished activities; with untilLeft, only until a second after the first screen is left.
     */
    private void settle(long millis, boolean untilLeft) throws Exception {
        Activity first = current();
        long last = System.currentTimeMillis();
        long end = last + millis;
        while (System.currentTimeMillis() < end && !stack.isEmpty()) {
            long now = System.currentTimeMillis();
            // Advances the looper by the real time since the last pass, so posted delays such as a
            // 3 s timer fire after about 3 s of wall time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
            last = now;
            if (Host.closedAll) stack.clear();
            if (stack.isEmpty()) break;
            if (untilLeft && current() != first) {
                untilLeft = false;
                // Example: millis 10000 starting at t=0 and leaving the first screen at t=3000
                // gives end 4000.
                end = Math.min(end, now + 1000);
            }
            // getNextStartedActivity consumes the intent, so each start is handled once; starts
            // made through the application are checked second.
            Intent next = shadowOf(current()).getNextStartedActivity();
            if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                // Read before open() because open pushes the new activity, and current() then
                // returns that one.
                boolean finishing = current().isFinishing();
                open(next);
                // Drops the starter if it finished itself after starting the next screen; continue
                // skips the sleep so further starts drain at once.
                if (finishing) removeFinished();
                continue;
            }
            // An intent with no component is kept for the report, except the permission request
            // that requestPermissions starts.
            if (next != null && !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                outside.add(next);
            }
            // Back or finish(): all finishing activities leave the stack, and the new top, if any,
            // is resumed.
            if (current().isFinishing()) {
                removeFinished();
                if (!stack.isEmpty()) stack.peek().resume();
                continue;
            }
            Thread.sleep(50);
        }
    }

    private void removeFinished() {
        // Scans the whole stack, not only the top, so a finished activity below the top also goes.
        stack.removeIf(c -> c.get().isFinishing());
    }

    private void report(String step) {
        System.out.println("== after " + step + ": "
                + (stack.isEmpty() ? "(no activity: the app closed)" : current().getClass().getSimpleName()));
        for (Intent intent : outside) {
            System.out.println("   opened outside the app: " + intent.getAction() + " " + intent.getDataString());
        }
        // Cleared so each report lists only the intents started since the previous one.
        outside.clear();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();
        System.out.println("   clipboard: " + (clip == null ? "" : clip.getItemAt(0).getText()));
        // This is the latest toast of the whole run, so it can repeat across reports.
        System.out.println("   last toast: " + ShadowToast.getTextOfLatestToast());
        if (stack.isEmpty()) return;
        View root = current().getWindow().getDecorView();
        texts(root);
        try {
            // Exactly 480 by 800 pixels, so every screenshot has the same size whatever the
            // configured device.
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 800);
            Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File dir = new File("target/screens");
            dir.mkdirs();
            // Example: the first shot of a screen class named Home becomes 00-Home.png; %02d pads
            // the number to two digits.
            File file = new File(dir, String.format("%02d-%s.png", shot++, current().getClass().getSimpleName()));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   screen: " + file);
        } catch (Throwable t) {
            System.out.println("   screen: not drawn (" + t + ")");
        }
    }

    private void texts(View view) {
        // A view that is not VISIBLE hides its whole subtree from the listing.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            String name = view.getId() > 0 ? idName(view) : "";
            System.out.println("   " + name + " \"" + ((TextView) view).getText() + "\"");
        } else if (view.getId() > 0 && view.isClickable()) {
            System.out.println("   " + idName(view) + " (" + view.getClass().getSimpleName() + ")");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i));
        }
    }

    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            return "";
        }
    }
}
