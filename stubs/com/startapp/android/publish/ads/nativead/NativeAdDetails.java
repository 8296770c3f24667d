/* Stand-in for the StartApp SDK (an ad service, not rebuilt here): only the members this app
 * calls, no network. Every load fails unless a test sets StartAppAd.serveBlankAds. */
package com.startapp.android.publish.ads.nativead;

import android.graphics.Bitmap;
import android.view.View;

/** One blank native ad: empty texts, no image, no rating. */
public class NativeAdDetails {
    public Bitmap getImageBitmap() {
        return null;
    }

    public String getTitle() {
        return "";
    }

    public String getDescription() {
        return "";
    }

    public float getRating() {
        return 0;
    }

    public void registerViewForInteraction(View view) {
    }
}
