package app.ads;

 /**
  * Process-wide static state that starts unloaded with empty strings and is shared by all callers.
  */
 public class AdCache
{

	public static boolean isLoaded = false;
    public static String cachedId = "";
    public static String cachedToken = "";
    public static String cachedName = "";
    public static String cachedAppId = "";
}
