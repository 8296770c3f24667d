/*
 * Shows the caller-information screen. onCreate swaps the CallerInformation fragment into its
 * container and fills one native-ad slot and one banner slot. The InterstitialCommon built there
 * starts preloading an interstitial at once, and back presses route to PhoneActivity through it.
 */
package callerid.truename.locationtracker.CallerInfo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import callerid.truename.locationtracker.CommonPlace.Banner50Ads;
import callerid.truename.locationtracker.CommonPlace.InterstitialCommon;
import callerid.truename.locationtracker.CommonPlace.NativeUtils;
import callerid.truename.locationtracker.PhoneActivity;
import callerid.truename.locationtracker.R;

public class Activity_Caller_info extends AppCompatActivity {

    InterstitialCommon interstitialCommon;

    /**
     * Super is not called, so back never just finishes this screen. With showAds true and
     * showFinalAd false, goTo opens PhoneActivity either directly or after a loaded interstitial
     * is closed.
     */
    @Override
    public void onBackPressed() {
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
        interstitialCommon.goTo(this, new Intent(Activity_Caller_info.this, PhoneActivity.class), true, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.caller_info_activity);
        // This must exist before any back press, since onBackPressed calls into it. Creating it
        // here also gives the ad time to load.
        interstitialCommon=new InterstitialCommon(this);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_up, R.anim.slide_down, R.anim.slide_up, R.anim.slide_down);
        fragmentTransaction.replace(R.id.fragment_container, CallerInformation.newInstance());
        fragmentTransaction.commit();

        FrameLayout nativeAdContainer = findViewById(R.id.adbanner);
        NativeUtils.FBAdd(this, nativeAdContainer);

        RelativeLayout adViewContainer = findViewById(R.id.adViewContainer);
        Banner50Ads.BannerAdd(this, adViewContainer);

    }
}
