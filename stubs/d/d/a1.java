// Stand-in for the push library the app starts in MyApplication.onCreate (package d.d, class a1); its real package needs Google Play services, which is not served. Init does nothing.
package d.d;

import android.content.Context;

/**
 * The push library's entry point: d(context) starts a set-up, whose a() finishes it.
 */
public final class a1 {

    private a1() {
    }

    /** How a notification that arrives while the app is in front is shown. */
    public enum n {
        Notification
    }

    /** Starts the push set-up for the given context. */
    public static f_2 d(Context context) {
        return new f_2();
    }

    /** The push set-up; the stand-in keeps nothing and starts nothing. */
    public static final class f_2 {

        /** Sets how notifications show while the app is in front. */
        public void a(n displayOption) {
        }

        /** Sets whether to unsubscribe when notifications are disabled. */
        public void a(boolean unsubscribe) {
        }

        /** Finishes the set-up and starts the library. */
        public void a() {
        }
    }
}
