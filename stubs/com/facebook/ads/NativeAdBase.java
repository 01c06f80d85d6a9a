// Stand-in for Facebook Audience Network's NativeAdBase: the type AdChoicesView takes (served jar unusable here, see the README, "Stand-ins (stubs/)").
package com.facebook.ads;

/**
 * The base of native ads.
 */
public abstract class NativeAdBase {
}
