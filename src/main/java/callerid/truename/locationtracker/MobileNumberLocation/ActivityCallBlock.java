package callerid.truename.locationtracker.MobileNumberLocation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.telecom.TelecomManager;

/**
 * Android keeps the blocked-number list and lets only its own screen change it: this opens that
 * screen and finishes.
 */
public class ActivityCallBlock extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TelecomManager telecomManager = (TelecomManager) getSystemService(TELECOM_SERVICE);
        Intent intent = telecomManager.createManageBlockedNumbersIntent();
        if (intent != null) {
            startActivity(intent);
        }
        finish();
    }
}
