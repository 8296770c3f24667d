/* Stand-in for the StartApp SDK (an ad service, not rebuilt here): only the members this app
 * calls, no network. Every load fails unless a test sets StartAppAd.serveBlankAds. */
package com.startapp.android.publish.adsCommon;

import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class Ad {
    protected boolean ready;

    /** Reports the load to the listener; with no ad network here it fails. */
    protected void load(AdEventListener listener) {
        ready = StartAppAd.serveBlankAds;
        if (ready) {
            listener.onReceiveAd(this);
        } else {
            listener.onFailedToReceiveAd(this);
        }
    }
}
