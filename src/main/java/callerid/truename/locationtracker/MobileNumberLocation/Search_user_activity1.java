/*
 * Places a new Search fragment in fragment_container with slide animations, then fills a native
 * banner container and a banner container with ads. Back does not simply close this screen: it
 * sends LocationActivity through the interstitial helper, using the same flags as the menu.
 */
package callerid.truename.locationtracker.MobileNumberLocation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import callerid.truename.locationtracker.CommonPlace.Banner50Ads;
import callerid.truename.locationtracker.CommonPlace.InterstitialCommon;
import callerid.truename.locationtracker.CommonPlace.NativeBanner120Ads;
import callerid.truename.locationtracker.R;
import callerid.truename.locationtracker.searchuser.Search;

public class Search_user_activity1 extends AppCompatActivity {
    InterstitialCommon interstitialCommon;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_user_activity);
        interstitialCommon = new InterstitialCommon(Search_user_activity1.this);
        // The four animations are used for enter, exit, pop-enter and pop-exit. replace removes
        // whatever the container holds and then adds the new Search instance.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_up, R.anim.slide_down, R.anim.slide_up, R.anim.slide_down);
        fragmentTransaction.replace(R.id.fragment_container, Search.newInstance());
        // commit schedules the transaction on the main thread rather than running it immediately.
        fragmentTransaction.commit();
        FrameLayout adBanner = findViewById(R.id.adbanner);
        NativeBanner120Ads.NativeBannerAdd120(Search_user_activity1.this, adBanner);
        RelativeLayout bannerView = findViewById(R.id.adViewContainer);
        Banner50Ads.BannerAdd(Search_user_activity1.this, bannerView);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so Back never closes this screen by itself. The
        // animation pair is set before the helper receives the intent for LocationActivity.
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
        interstitialCommon.goTo(Search_user_activity1.this,new Intent(Search_user_activity1.this,LocationActivity.class),true,false);
    }
}
