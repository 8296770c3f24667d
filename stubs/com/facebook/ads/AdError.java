/* Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): only the
 * members this app calls, no network. Every load fails unless a test sets AdSettings.serveBlankAds. */
package com.facebook.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError: " + message;
    }
}
