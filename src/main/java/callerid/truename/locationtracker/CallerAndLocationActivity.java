/*
 * Menu screen whose two buttons open PhoneActivity or LocationActivity. Both go through the one
 * InterstitialCommon made in onCreate, whose goTo may put an interstitial ad in front of the
 * target before starting it.
 */
package callerid.truename.locationtracker;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import callerid.truename.locationtracker.CommonPlace.InterstitialCommon;
import callerid.truename.locationtracker.MobileNumberLocation.LocationActivity;

/**
 * The choice between the two menus: Caller opens PhoneActivity, Location opens LocationActivity,
 * both through the interstitial helper.
 */
public class CallerAndLocationActivity extends AppCompatActivity implements View.OnClickListener {
    InterstitialCommon interstitialCommon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.caller_and_location);
        interstitialCommon = new InterstitialCommon(this);
        findViewById(R.id.caller).setOnClickListener(this);
        findViewById(R.id.location).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any id other than caller opens LocationActivity, so a new button on this listener would
        // land there.
        Class<?> target = v.getId() == R.id.caller ? PhoneActivity.class : LocationActivity.class;
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
        interstitialCommon.goTo(this, new Intent(this, target), true, false);
    }
}
