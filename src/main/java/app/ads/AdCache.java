/*
 * Process-wide ad settings in static fields: a loaded flag and AdMob ids, each empty until
 * assigned.
 */
package app.ads;

 public class AdCache
{

	public static boolean isLoaded = false;
    public static String admobInterstitialId = "";
    public static String admobBannerId = "";
    public static String admobNativeId = "";
    public static String admobAppId = "";
}
