/*
 * Manages one interstitial ad used as a gate before opening another screen. The constructor picks
 * one network at random and starts loading it. goTo later stores the context and target intent,
 * then either shows a loaded ad or starts the target directly. When an ad is shown, the target
 * starts from the ad's dismiss or hide callback instead, guarded by loadonly. The Facebook ads are
 * per instance, while startAppAd is static and shared by every instance.
 */
package callerid.truename.locationtracker.CommonPlace;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.Random;

public class InterstitialCommon {

    /**
     * These are kept in fields because the ad callbacks run later and read them to start the
     * activity. Each goTo overwrites them.
     */
    Context activity;
    Intent targetIntent;
    boolean showAds;
    boolean showFinalAd;

    /**
     * Checked in every dismiss or hide callback. When true, closing an ad only reloads and does
     * not navigate.
     */
    boolean loadonly;

    ConnectionDetector connectionDetector;

    //    fb stuff
    InterstitialAd fb_inter;
    /**
     * Only assigned in load_reserve_ads. goTo tries it after fb_inter.
     */
    InterstitialAd fb_inter_reserved;

    //   start app
    private static StartAppAd startAppAd;
    private static final String TAG = "InterstitialCommon";

    InterstitialAd admob_inter;

    InterstitialAd admob_inter_reserved;

    public InterstitialCommon(final Context activity) {

        this.activity = activity;
        // AdSettings is static, so this marks Facebook requests as child-directed for the whole
        // process.
        AdSettings.setIsChildDirected(true);

        boolean load_master_ad;
        Random r = new Random();
        // nextInt(100) yields 0 to 99. An even value such as 42 picks Facebook and an odd value
        // such as 7 picks StartApp, so each is chosen about half the time.
        int randomValue = r.nextInt(100);
        Log.e(TAG, "InterstitialCommon: "+randomValue );

        // Randomly pick Facebook or StartApp for this instance
        load_master_ad = randomValue % 2 == 0;

        if (load_master_ad) {
            fb_inter = new InterstitialAd(activity, KeyStoreA.BG_Intertitial_KEY);
            fb_inter.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Reloads at once so this instance has a fresh ad for its next goTo, then
                    // continues to the stored target.
                    fb_inter.loadAd();
                    if (!loadonly) {
                        activity.startActivity(targetIntent);
                    }

                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Load failures are only logged. goTo then sees isAdLoaded as false and moves
                    // to the next option.
                    Log.e("Fb", "error" + adError);

                }

                @Override
                public void onAdLoaded(Ad ad) {
                    Log.e("Fb", "loaded");

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });
            fb_inter.loadAd();
        } else {
            startAppAd = new StartAppAd(activity);

            startAppAd.loadAd(new AdEventListener() {
                @Override
                public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                    Log.e("Start", "onReceiveAd");
                }

                @Override
                public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                    Log.e("Start", "onFailedToReceiveAd");
                }
            });
        }

    }



    public void goTo(Context activity, Intent targetIntent, boolean showAds, boolean showFinalAd) {


        this.activity = activity;
        this.targetIntent = targetIntent;
        this.showAds = showAds;
        this.showFinalAd = showFinalAd;
        // Cleared so the dismiss and hide callbacks will navigate for this call.
        loadonly = false;
        connectionDetector = new ConnectionDetector(activity);
        try {

            // Without a connection no ad is tried and the target opens right away.
            if (connectionDetector.isConnectingToInternet()) {
                // The order of preference is: loaded primary Facebook ad, loaded reserve Facebook
                // ad, ready StartApp ad, then direct navigation. When an ad is shown, the target
                // opens later from its callback.
                if (showAds && showFinalAd) {

                    if ((fb_inter != null && fb_inter.isAdLoaded())) {

                        fb_inter.show();

                    } else if (fb_inter_reserved != null && fb_inter_reserved.isAdLoaded()) {
                        fb_inter_reserved.show();
                    }
                    else if (startAppAd.isReady()) {

                        StartAppShowAds();
                    } else {
                        activity.startActivity(targetIntent);
                    }


                } else if (showAds && !showFinalAd) {
                    // Same order as the branch above; only the flags that select it differ.
                    if ((fb_inter != null && fb_inter.isAdLoaded())) {

                        fb_inter.show();

                    } else if (fb_inter_reserved != null && fb_inter_reserved.isAdLoaded()) {
                        fb_inter_reserved.show();
                    }
                    else if (startAppAd.isReady()) {
                        StartAppShowAds();
                    } else {
                        activity.startActivity(targetIntent);
                    }

                } else if (!showAds && !showFinalAd) {
                    // With ads off, navigation is direct.
                    activity.startActivity(targetIntent);
                }
            } else {
                activity.startActivity(targetIntent);
            }

        }
        catch (Exception e)  {
            // Any exception while checking or showing an ad still opens the target, so navigation
            // does not depend on the ad libraries.
            activity.startActivity(targetIntent);
        }


    }

    /**
     * Builds a second Facebook interstitial with the same key. Its dismiss callback reloads it and
     * navigates unless loadonly is set.
     */
    void load_reserve_ads()
    {
        fb_inter_reserved = new InterstitialAd(activity, KeyStoreA.BG_Intertitial_KEY);
        fb_inter_reserved.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                fb_inter_reserved.loadAd();
                if (!loadonly) {
                    activity.startActivity(targetIntent);
                }

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("Fb", "error" + adError);

            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e("Fb", "loaded");

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        fb_inter_reserved.loadAd();
    }

    private void StartAppShowAds() {
            // The target opens from adHidden, after the user closes the ad, unless loadonly is
            // set.
            startAppAd.showAd(new AdDisplayListener() {
                @Override
                public void adHidden(com.startapp.android.publish.adsCommon.Ad ad) {
                    Log.e("Start", "adHidden");
                    if (!loadonly) {
                        activity.startActivity(targetIntent);
                    }

                }

                @Override
                public void adDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
                    Log.e("Start", "adDisplayed");

                }

                @Override
                public void adClicked(com.startapp.android.publish.adsCommon.Ad ad) {
                    Log.e("Start", "adClicked");
                }

                @Override
                public void adNotDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
                    Log.e("Start", "adNotDisplayed");
                }

            });

    }
}
