/* Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): only the
 * members this app calls, no network. Every load fails unless a test sets AdSettings.serveBlankAds. */
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
