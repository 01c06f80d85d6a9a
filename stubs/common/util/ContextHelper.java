// Stand-in for the Google Mobile Ads helpers the app calls through common.util.ContextHelper: SDK start-up and a null check (not served from a registry).
package common.util;

import android.content.Context;

/**
 * Starts the ads SDK and checks arguments.
 */
public final class ContextHelper {

    private ContextHelper() {
    }

    /** Starts the ads SDK for the given app id; the stand-in needs nothing started. */
    public static void initialize(Context context, String appId) {
    }

    /** Returns the value, or throws a NullPointerException with the message when it is null. */
    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
