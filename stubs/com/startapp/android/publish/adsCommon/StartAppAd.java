/* Stand-in for the StartApp SDK (an ad service, not rebuilt here): only the members this app
 * calls, no network. Every load fails unless a test sets StartAppAd.serveBlankAds. */
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class StartAppAd extends Ad {
    /** Set only by a test's own call: loads then serve one blank ad instead of failing. */
    public static boolean serveBlankAds;

    public StartAppAd(Context context) {
    }

    public void loadAd(AdEventListener listener) {
        load(listener);
    }

    public boolean isReady() {
        return ready;
    }

    /** Reports the ad displayed at once and hidden on the main thread's next turn. */
    public boolean showAd(final AdDisplayListener listener) {
        if (!ready) {
            listener.adNotDisplayed(this);
            return false;
        }
        ready = false;
        listener.adDisplayed(this);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.adHidden(StartAppAd.this);
            }
        });
        return true;
    }
}
