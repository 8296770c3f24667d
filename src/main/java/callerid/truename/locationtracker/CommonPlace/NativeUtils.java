/*
 * Shows a larger native ad in a container with a roll-in animation, trying Facebook first and
 * StartApp as the fallback. FBAdd requests a Facebook native ad and renders it with the SDK's
 * 300-high template. Its error callback calls StartAppNative, which requests one StartApp native
 * ad, binds image, title, description and rating into an inflated layout, and animates it in.
 * Unlike the Facebook path, the StartApp path clears the container before adding.
 */
package callerid.truename.locationtracker.CommonPlace;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import callerid.truename.locationtracker.R;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.github.florent37.viewanimator.ViewAnimator;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;

public class NativeUtils {

    public static void FBAdd(final Activity activity, final ViewGroup nativeAdContainer) {

        final NativeAd nativeAd;
        try {
            nativeAd = new NativeAd(activity, KeyStoreA.BG_Native_KEY);
            nativeAd.setAdListener(new NativeAdListener() {

                @Override
                public void onMediaDownloaded(Ad ad) {

                }

                // An error hands the same container to the StartApp request, passing the activity
                // on as a Context.
                @Override
                public void onError(Ad ad, AdError error) {
                    // Ad error callback
                    StartAppNative(activity, nativeAdContainer);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Ad loaded callback
                    View aad = NativeAdView.render(activity, nativeAd, NativeAdView.Type.HEIGHT_300);
                    Log.e("Native Ad", "Loaded");
                    // Appended without clearing the container, so anything already inside stays
                    // alongside the ad.
                    nativeAdContainer.addView(aad);

                    // The 500 ms roll-in animates the whole container, not just the new ad view.
                    new ViewAnimator()
                            .addAnimationBuilder(nativeAdContainer)
                            .duration(500)
                            .rollIn()
                            .start();

                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }
            });

            // Construction or request errors are swallowed, and no fallback is tried then.
            nativeAd.loadAd();
        }
        catch (Exception ignored)
        {

        }


    }

//    startApp stuff
    public static void StartAppNative(final Context ctx, final ViewGroup nativeAdContainer) {
        // Created per call and captured by the listener, which reads the results through
        // getNativeAds.
        final StartAppNativeAd startAppNativeAd = new StartAppNativeAd(ctx);
        AdEventListener listener = new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {

                NativeAdDetails adDetails = null;
                ArrayList<NativeAdDetails> ads = startAppNativeAd.getNativeAds(); // get NativeAds list
                // Only the first ad is used. With an empty list the method returns and the
                // container is left as it was.
                if (ads.size() > 0) {
                    adDetails = ads.get(0);
                }
                if (adDetails == null) {
                    return;
                }

                LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflated with no parent, so layout attributes on its root are not applied from
                // the XML.
                View layout = inflater.inflate(R.layout.sp_native_ad_layout, null);
                ImageView imgApp = layout.findViewById(R.id.imgApp);
                TextView tvFreeApp = layout.findViewById(R.id.txtFreeApp);
                TextView tvShortDesc = layout.findViewById(R.id.txtDesc);
                RatingBar ratingBar = layout.findViewById(R.id.ratingBar);

                //  Set some data
                imgApp.setImageBitmap(adDetails.getImageBitmap());
                tvFreeApp.setText(adDetails.getTitle());
                tvShortDesc.setText(adDetails.getDescription());
                ratingBar.setRating(adDetails.getRating());

                // The container is cleared first so this layout replaces any earlier content. The
                // whole container is then registered for clicks.
                nativeAdContainer.removeAllViews();
                nativeAdContainer.addView(layout);
                adDetails.registerViewForInteraction(nativeAdContainer);
                // Same 500 ms roll-in as the Facebook path, so the ad enters the same way from
                // either network.
                new ViewAnimator()
                        .addAnimationBuilder(nativeAdContainer)
                        .duration(500)
                        .rollIn()
                        .start();
            }

            // A failure leaves the container as it was.
            @Override
            public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {

            }
        };

        // One ad with its bitmaps downloaded up front, so getImageBitmap has an image when
        // onReceiveAd runs.
        startAppNativeAd.loadAd(new NativeAdPreferences()
                .setAdsNumber(1)                // Load only one ad
                .setAutoBitmapDownload(true)    // Retrieve IconBitmap and ImageBitmap
                .setPrimaryImageSize(2), listener);
    }
}
