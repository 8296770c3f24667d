/*
 * Acts as a menu screen: each of phone_activity's eight tiles opens one feature activity through
 * InterstitialCommon.goTo. findcontrol wires the tiles and fills two frames with native banner ads
 * and one container with a Banner50Ads banner. Back returns to CallerAndLocationActivity instead
 * of finishing normally.
 */
package callerid.truename.locationtracker;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import callerid.truename.locationtracker.Audio.AudiomanagerActivity;
import callerid.truename.locationtracker.BankingService.Activity_Bank_service;
import callerid.truename.locationtracker.CallerInfo.Activity_Caller_info;
import callerid.truename.locationtracker.CommonPlace.Banner50Ads;
import callerid.truename.locationtracker.CommonPlace.InterstitialCommon;
import callerid.truename.locationtracker.CommonPlace.NativeBanner120Ads;
import callerid.truename.locationtracker.DeviceInfo.Activity_Device_info;
import callerid.truename.locationtracker.MobileNumberLocation.Search_user_activity1;
import callerid.truename.locationtracker.Location.Activity_LocationDetails;
import callerid.truename.locationtracker.Siminfo.Activity_Sim_info;
import callerid.truename.locationtracker.SystemUsage.Activity_System_usage;

public class PhoneActivity extends AppCompatActivity implements View.OnClickListener
{
    /**
     * Created once in onCreate and reused for every navigation, so it must exist before any tap.
     */
    InterstitialCommon interstitialCommon;

    @Override
    public void onBackPressed()
    {

        // Returns to the CallerAndLocationActivity below instead of calling super. CLEAR_TOP
        // closes this activity and any other above that one, so the back stack does not grow.
        Intent i=new Intent(PhoneActivity.this,CallerAndLocationActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(i);

    }

    /**
     * Registers this activity as the click listener for all eight tiles, so the switch on the view
     * ID in onClick picks the target.
     */
    private void findcontrol()
    {
        findViewById(R.id.systemusage).setOnClickListener(this);
        findViewById(R.id.device).setOnClickListener(this);
        findViewById(R.id.locationinfo).setOnClickListener(this);
        findViewById(R.id.siminfo).setOnClickListener(this);
        findViewById(R.id.banking).setOnClickListener(this);
        findViewById(R.id.audio).setOnClickListener(this);
        findViewById(R.id.callerinfo).setOnClickListener(this);
        findViewById(R.id.search).setOnClickListener(this);

        // phone_activity must declare these IDs with these exact view types, or the assignments
        // throw ClassCastException.
        FrameLayout adBannerFrame = findViewById(R.id.adbanner);
        FrameLayout mainContainer = findViewById(R.id.MainContainer);
        RelativeLayout bannerContainer = findViewById(R.id.BannerContainer);
        NativeBanner120Ads.NativeBannerAdd120(this,adBannerFrame);
        NativeBanner120Ads.NativeBannerAdd120(this,mainContainer);
        // Banner50Ads takes the RelativeLayout container, while the native loader takes
        // FrameLayouts.
        Banner50Ads.BannerAdd(this,bannerContainer);

    }
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must run before findcontrol, because its findViewById calls search this inflated layout
        // and would return null otherwise.
        setContentView(R.layout.phone_activity);

        interstitialCommon=new InterstitialCommon(PhoneActivity.this);
        findcontrol();

    }

    /**
     * IDs not listed fall through the switch and do nothing.
     */
    @Override
    public void onClick(View v) {
        // Each case pairs a right_in/left_out transition override with goTo for one feature,
        // passing the same boolean arguments, true then false, in all eight cases.
        switch (v.getId())

        {
            case R.id.systemusage:
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
                interstitialCommon.goTo(PhoneActivity.this,new Intent(PhoneActivity.this,Activity_System_usage.class),true,false);
                break;
            case R.id.device:
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
                interstitialCommon.goTo(PhoneActivity.this,new Intent(PhoneActivity.this,Activity_Device_info.class),true,false);
                break;
            case R.id.locationinfo:
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
                interstitialCommon.goTo(PhoneActivity.this,new Intent(PhoneActivity.this,Activity_LocationDetails.class),true,false);
                break;

            case R.id.siminfo:
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
                interstitialCommon.goTo(PhoneActivity.this,new Intent(PhoneActivity.this,Activity_Sim_info.class),true,false);
                break;

            case R.id.banking:
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
                interstitialCommon.goTo(PhoneActivity.this, new Intent(PhoneActivity.this, Activity_Bank_service.class),true,false);
                break;
            case R.id.audio:
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
                interstitialCommon.goTo(PhoneActivity.this,new Intent(PhoneActivity.this,AudiomanagerActivity.class),true,false);
                break;
            case R.id.callerinfo:
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
                interstitialCommon.goTo(PhoneActivity.this,new Intent(PhoneActivity.this,Activity_Caller_info.class),true,false);
                break;
            case R.id.search:
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
                interstitialCommon.goTo(PhoneActivity.this,new Intent(PhoneActivity.this,Search_user_activity1.class),true,false);
                break;

        }

    }
}
