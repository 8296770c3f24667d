/* Stand-in for the StartApp SDK (an ad service, not rebuilt here): only the members this app
 * calls, no network. Every load fails unless a test sets StartAppAd.serveBlankAds. */
package com.startapp.android.publish.ads.nativead;

import android.content.Context;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;

public class StartAppNativeAd extends Ad {
    private final ArrayList<NativeAdDetails> nativeAds = new ArrayList<>();

    public StartAppNativeAd(Context context) {
    }

    public void loadAd(NativeAdPreferences preferences, AdEventListener listener) {
        nativeAds.clear();
        if (com.startapp.android.publish.adsCommon.StartAppAd.serveBlankAds) {
            for (int i = 0; i < preferences.adsNumber; i++) {
                nativeAds.add(new NativeAdDetails());
            }
        }
        load(listener);
    }

    public ArrayList<NativeAdDetails> getNativeAds() {
        return nativeAds;
    }
}
