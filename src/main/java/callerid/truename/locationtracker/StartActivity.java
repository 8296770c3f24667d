/*
 * Entry step that requests whichever of the phone-state, call-log, contacts and fine-location
 * permissions are not yet granted, then moves on to CallerAndLocationActivity. onCreate checks
 * each permission and either continues at once when none is missing or asks for the missing ones.
 * onRequestPermissionsResult continues whatever the answers, so later screens must cope with
 * denied permissions. next finishes this activity, so Back does not return here.
 */
package callerid.truename.locationtracker;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * Asks for the run-time permissions the caller pop-up, call lists, contacts and location details
 * need, then opens CallerAndLocationActivity whatever the answer.
 */
public class StartActivity extends AppCompatActivity {
    static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG,
            Manifest.permission.READ_CONTACTS, Manifest.permission.ACCESS_FINE_LOCATION};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            next();
        } else {
            // Only the missing permissions are requested. The request code 1 is not checked in the
            // result callback.
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Reached once the permission dialog closes, whether the permissions were granted or
        // denied.
        next();
    }

    private void next() {
        startActivity(new Intent(this, CallerAndLocationActivity.class));
        finish();
    }
}
