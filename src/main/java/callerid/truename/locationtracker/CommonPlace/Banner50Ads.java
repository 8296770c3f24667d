/*
 * Fills a container with a 50-high Facebook banner, falling back to a StartApp banner when the
 * Facebook request reports an error.
 */
package callerid.truename.locationtracker.CommonPlace;

import android.content.Context;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.startapp.android.publish.ads.banner.Banner;

public class Banner50Ads {

   public static void BannerAdd(final Context context, final RelativeLayout BannerContainer) {

        try {

            final AdView adView = new AdView(context, KeyStoreA.BG_BANNER_ON_HOME, AdSize.BANNER_HEIGHT_50);
            // A view is added only from a callback, so the container stays empty until one fires.
            // The container is not cleared first, so repeated calls append more views.
            adView.setAdListener(new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                   Banner banner=new Banner(context);
                   BannerContainer.addView(banner);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                BannerContainer.addView(adView);
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });
            // Errors while building or requesting the banner are swallowed and leave the container
            // unchanged.
            adView.loadAd();

        }
        catch (Exception ignored)
        {

        }

    }
}
