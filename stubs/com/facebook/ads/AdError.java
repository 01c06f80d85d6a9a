// Stand-in for Facebook Audience Network's AdError: the type of the error its listeners receive (served jar unusable here, see the README, "Stand-ins (stubs/)").
package com.facebook.ads;

/**
 * Why an ad did not load.
 */
public class AdError {

    /**
     * The stub carries no error code or message, unlike Audience Network's AdError, which has
     * both.
     */
    AdError() {
    }
}
