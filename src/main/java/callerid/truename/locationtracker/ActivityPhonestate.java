/*
 * Shows a dialog for the number and contact name passed in the "Number" and "names" extras, which
 * the phone-state receiver sends when a call goes idle; any exception while building or showing
 * the dialog is only printed.
 */
package callerid.truename.locationtracker;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

public class ActivityPhonestate extends FragmentActivity {
    static Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tr);
        activity = this;
        String number = getIntent().getStringExtra("Number");
        String names = getIntent().getStringExtra("names");
        try {
            TruecallerDialog dialog = new TruecallerDialog(ActivityPhonestate.this, number, names);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
