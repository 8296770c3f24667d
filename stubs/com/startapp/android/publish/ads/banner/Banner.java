/* Stand-in for the StartApp SDK (an ad service, not rebuilt here): only the members this app
 * calls, no network. Every load fails unless a test sets StartAppAd.serveBlankAds. */
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.view.View;

/** A plain blank view where the banner would be, as high as that banner (50dp) and as wide as the container. */
public class Banner extends View {
    public Banner(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (50 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }
}
