// Stand-in for Facebook Audience Network's Ad: the type its listeners receive (served jar unusable here, see the README, "Stand-ins (stubs/)").
package com.facebook.ads;

/**
 * An Audience Network ad.
 */
public interface Ad {
}
