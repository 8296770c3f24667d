package callerid.truename.locationtracker;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

/**
 * Shows the splash layout for two seconds, then opens ActivityStart and finishes, so Back from the
 * start screen does not come back here.
 */
public class SplashAct extends AppCompatActivity {
    static final long DELAY_MS = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashAct.this, ActivityStart.class));
                finish();
            }
        }, DELAY_MS);
    }
}
