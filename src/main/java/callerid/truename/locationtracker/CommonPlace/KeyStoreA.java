package callerid.truename.locationtracker.CommonPlace;

/**
 * Ad placement ids that the ad classes read.
 */
public class KeyStoreA {
    public static final String BG_BANNER_ON_HOME = "banner_home";
    public static final String BG_Intertitial_KEY = "interstitial";
    public static final String BG_Native_Banner = "native_banner";
    public static final String BG_Native_KEY = "native";
}
