/*
 * Fills a container with a native banner ad, trying Facebook first and StartApp as the fallback.
 * NativeBannerAdd120 requests a Facebook native banner and, once it loads, renders it with the
 * SDK's 120-high template. On a load error it calls StartAppNativeBanner, which requests one
 * StartApp native ad and binds it into a small inflated layout. In both paths the container is
 * cleared before the ad view is added, so it ends up holding only the ad.
 */
package callerid.truename.locationtracker.CommonPlace;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import callerid.truename.locationtracker.R;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;

public class NativeBanner120Ads {


    public static void NativeBannerAdd120(final Context context, final ViewGroup BannerContainer) {
        // Final so the listener can render this same object in onAdLoaded.
        final NativeBannerAd nativeAd;
        try {
            nativeAd = new NativeBannerAd(context, KeyStoreA.BG_Native_Banner);
            nativeAd.setAdListener(new NativeAdListener() {

                @Override
                public void onMediaDownloaded(Ad ad) {

                }

                @Override
                public void onError(Ad ad, AdError error) {
                    // The StartApp request is made from here, after Facebook reports an error,
                    // into the same container.
                    StartAppNativeBanner(context, BannerContainer);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    try {

                        // A render failure is printed and leaves the container as it was, because
                        // removeAllViews runs only after render returns.
                        View adView = NativeBannerAdView.render(context, nativeAd, NativeBannerAdView.Type.HEIGHT_120);
                        Log.e("Native Ad", "Loaded");
                        BannerContainer.removeAllViews();
                        BannerContainer.addView(adView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdClicked(Ad ad) {


                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Native ad impression

                }
            });

// Request an ad
            nativeAd.loadAd();
        } catch (Exception e) {
            // Errors building or requesting the Facebook ad are printed, and no fallback is tried.
            e.printStackTrace();
        }
    }

    public static void StartAppNativeBanner(final Context ctx, final ViewGroup nativeAdContainer) {
        final StartAppNativeAd startAppNativeAd = new StartAppNativeAd(ctx);
        AdEventListener listener = new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {

                NativeAdDetails adDetails = null;
                // Only the first returned ad is used. An empty list leaves the container
                // untouched.
                ArrayList<NativeAdDetails> ads = startAppNativeAd.getNativeAds(); // get NativeAds list
                if (ads.size() > 0) {
                    adDetails = ads.get(0);
                }
                if (adDetails == null) {
                    return;
                }

                LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflated with no parent, so layout attributes on its root are not applied from
                // the XML.
                View layout = inflater.inflate(R.layout.sp_small_native_ad_layout, null);
                ImageView imgApp = layout.findViewById(R.id.imgApp);
                TextView tvFreeApp = layout.findViewById(R.id.txtFreeApp);
                TextView tvShortDesc = layout.findViewById(R.id.txtDesc);

                //  Set some data
                imgApp.setImageBitmap(adDetails.getImageBitmap());
                tvFreeApp.setText(adDetails.getTitle());
                tvShortDesc.setText(adDetails.getDescription());

                nativeAdContainer.removeAllViews();
                nativeAdContainer.addView(layout);
                // The whole container, not just the inflated layout, is registered for the ad's
                // click handling.
                adDetails.registerViewForInteraction(nativeAdContainer);
            }

            // A StartApp failure leaves the container as it was.
            @Override
            public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {

            }
        };

        // Requests a single ad and has the SDK download its bitmaps, so getImageBitmap can be used
        // in onReceiveAd.
        startAppNativeAd.loadAd(new NativeAdPreferences()
                .setAdsNumber(1)                // Load only one ad
                .setAutoBitmapDownload(true)    // Retrieve IconBitmap and ImageBitmap
                .setPrimaryImageSize(2), listener);
    }
}
