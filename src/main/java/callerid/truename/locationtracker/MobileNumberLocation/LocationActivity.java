/*
 * A menu screen of six image buttons, each opening a different screen through the shared
 * InterstitialCommon helper, with a native ad and a banner ad placed in their containers once the
 * layout is built. onCreate has to create the helper and look up the views before listeners are
 * attached, because setListener uses the fields that init fills. Back does not pop this screen but
 * brings back the caller-and-location screen beneath it.
 */
package callerid.truename.locationtracker.MobileNumberLocation;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import callerid.truename.locationtracker.CallerAndLocationActivity;
import callerid.truename.locationtracker.CommonPlace.Banner50Ads;
import callerid.truename.locationtracker.CommonPlace.InterstitialCommon;
import callerid.truename.locationtracker.CommonPlace.NativeUtils;
import callerid.truename.locationtracker.R;

public class LocationActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Filled by init from location_activity; if an id is missing from that layout the field stays
     * null and setListener throws NullPointerException on it.
     */
    ImageView imgSearch,imgCallBlock,imgBlockLog,imgContact,imgStd,imgSettings;
    FrameLayout nativeAdContainer;
    RelativeLayout bannerContainer;
    /**
     * Created in onCreate before any click can arrive, so onClick uses it without a null check;
     * every navigation from this menu goes through its goTo with the flags true and false.
     */
    InterstitialCommon interstitialCommon;
    @Override
    public void onClick(View v) {
        // Dispatch is by view id, and an id with no case does nothing. Each case sets the same
        // slide animation pair first, then gives the helper a new explicit Intent for the target
        // screen instead of calling startActivity here.
        switch (v.getId())
        {
            case R.id.imgSearch:
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
                interstitialCommon.goTo(LocationActivity.this,new Intent(LocationActivity.this,Search_user_activity1.class),true,false);
                break;

            case R.id.imgCallBlock:
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
                interstitialCommon.goTo(LocationActivity.this,new Intent(LocationActivity.this,ActivityCallBlock.class),true,false);
                break;
            case R.id.imgBlockLog:
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
                interstitialCommon.goTo(LocationActivity.this,new Intent(LocationActivity.this,ActivityCallBlockLogs.class),true,false);
                break;
            case R.id.imgContact:
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
                interstitialCommon.goTo(LocationActivity.this,new Intent(LocationActivity.this,ContactActivity.class),true,false);
                break;
            case R.id.imgStd:
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
                interstitialCommon.goTo(LocationActivity.this,new Intent(LocationActivity.this,SearchActivity.class),true,false);
                break;
            case R.id.imgSettings:
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
                interstitialCommon.goTo(LocationActivity.this,new Intent(LocationActivity.this,SettingsActivity.class),true,false);
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.location_activity);
        // Built before init and setListener, so the helper already exists when the first click is
        // delivered.
        interstitialCommon = new InterstitialCommon(LocationActivity.this);
        init();
        setListener();
        // Ads are requested only after init has found their container views, since both calls
        // receive those fields.
        NativeUtils.FBAdd(LocationActivity.this,nativeAdContainer);
        Banner50Ads.BannerAdd(LocationActivity.this,bannerContainer);
    }

    private void init(){
        imgSearch =  findViewById(R.id.imgSearch);
        imgCallBlock =  findViewById(R.id.imgCallBlock);
        imgBlockLog =  findViewById(R.id.imgBlockLog);
        imgContact =  findViewById(R.id.imgContact);
        imgStd =  findViewById(R.id.imgStd);
        imgSettings =  findViewById(R.id.imgSettings);
        nativeAdContainer =  findViewById(R.id.nativeAdContainer);
        bannerContainer =  findViewById(R.id.bannerAdContainer);
    }
    private void setListener(){
        imgSearch.setOnClickListener(this);
        imgCallBlock.setOnClickListener(this);
        imgBlockLog.setOnClickListener(this);
        imgContact.setOnClickListener(this);
        imgStd.setOnClickListener(this);
        imgSettings.setOnClickListener(this);
    }

    /**
     * super.onBackPressed() is not called. Back returns to the CallerAndLocationActivity below,
     * and CLEAR_TOP closes this screen and any other above it, so the back stack does not grow.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(LocationActivity.this, CallerAndLocationActivity.class);
        // SINGLE_TOP together with CLEAR_TOP lets the existing instance receive the intent in
        // onNewIntent instead of being created again, once the screens above it are cleared.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }
}
