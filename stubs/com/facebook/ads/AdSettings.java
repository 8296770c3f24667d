/* Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): only the
 * members this app calls, no network. Every load fails unless a test sets AdSettings.serveBlankAds. */
package com.facebook.ads;

public class AdSettings {
    /** Set only by a test's own call: loads then serve one blank ad instead of failing. */
    public static boolean serveBlankAds;

    public static void setIsChildDirected(boolean childDirected) {
    }

    /** Reports the load to the listener and says whether an ad was served. */
    static boolean load(Ad ad, AdListener listener) {
        if (serveBlankAds) {
            listener.onAdLoaded(ad);
        } else {
            listener.onError(ad, new AdError("No fill: no ad network here"));
        }
        return serveBlankAds;
    }

    /** A blank view of the given height in dp and the container's width, standing for a rendered ad. */
    static android.view.View blank(android.content.Context context, int heightDp) {
        return new AdView(context, null, new AdSize(heightDp));
    }
}
