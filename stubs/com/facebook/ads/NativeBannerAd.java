/* Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): only the
 * members this app calls, no network. Every load fails unless a test sets AdSettings.serveBlankAds. */
package com.facebook.ads;

import android.content.Context;

public class NativeBannerAd extends NativeAd {
    public NativeBannerAd(Context context, String placementId) {
        super(context, placementId);
    }
}
