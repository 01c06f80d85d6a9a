// Stand-in for Google Mobile Ads' internal zzaky: the log calls the app makes (not served from a registry).
package com.google.android.gms.internal;

import android.util.Log;

/**
 * Writes the ads library's messages to the Android log.
 */
public class zzaky {

    private static final String TAG = "Ads";

    /** Logs a warning. */
    public static void zzc(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    /** Logs an error. */
    public static void zzb(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
