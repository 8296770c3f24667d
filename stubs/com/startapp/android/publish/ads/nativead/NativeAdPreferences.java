/* Stand-in for the StartApp SDK (an ad service, not rebuilt here): only the members this app
 * calls, no network. Every load fails unless a test sets StartAppAd.serveBlankAds. */
package com.startapp.android.publish.ads.nativead;

public class NativeAdPreferences {
    int adsNumber = 1;

    public NativeAdPreferences setAdsNumber(int adsNumber) {
        this.adsNumber = adsNumber;
        return this;
    }

    public NativeAdPreferences setAutoBitmapDownload(boolean autoBitmapDownload) {
        return this;
    }

    public NativeAdPreferences setPrimaryImageSize(int size) {
        return this;
    }
}
