package config;

/**
 * The ad settings that the gallery and the detail screen read. The ids are placeholders: put the
 * app's own ids here before a release.
 */
public class AdConfig {
    // Interstitials, shown from the gallery every frequency + 1 taps.
    public static String primaryNetwork = "ADMOB";
    /**
     * Network names must match the case labels of AdManager and AdNetworks exactly, such as
     * "ADMOB" or "FACEBOOK"; an unknown name shows nothing.
     */
    public static String secondaryNetwork = "FACEBOOK";
    /**
     * adUnitId goes to the primary network, placementId to the secondary.
     */
    public static String adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static String placementId = "XXXXXXXXXXXXXXX_XXXXXXXXXXXXXXX";
    /**
     * 3 means three taps are counted and the fourth shows an interstitial.
     */
    public static int frequency = 3;
    public static String primaryAd = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static String secondaryAd = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static String primaryRew = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static String secondaryRew = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static String primaryAppOpen = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    // The detail screen's banner, and the network that takes its place when it fails.
    public static String adNetwork = "ADMOB";
    public static String backupAdNetwork = "FACEBOOK";
    public static String mainBannerId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static String backupBannerId = "XXXXXXXXXXXXXXX_XXXXXXXXXXXXXXX";
    public static String showLoadAdsFullPageReturn = "1";
    public static String countFullPageReturn = "0";
    public static String countFullPageTarget = "3";
    public static String admobNative = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static String showLoadAdsNativeReturn = "1";
}
