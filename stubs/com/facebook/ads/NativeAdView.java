/* Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): only the
 * members this app calls, no network. Every load fails unless a test sets AdSettings.serveBlankAds. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdView {
    public enum Type {
        HEIGHT_300
    }

    public static View render(Context context, NativeAd ad, Type type) {
        return AdSettings.blank(context, 300);
    }
}
