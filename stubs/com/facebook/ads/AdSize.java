/* Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): only the
 * members this app calls, no network. Every load fails unless a test sets AdSettings.serveBlankAds. */
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    final int height;

    AdSize(int height) {
        this.height = height;
    }
}
