// Stand-in for Google Mobile Ads' internal zzwe: an options object the set-up takes and ignores (not served from a registry).
package com.google.android.gms.internal;

/**
 * Set-up options; the stand-in has none.
 */
public class zzwe {
}
