/*
 * Shows SIM and network details from TelephonyManager as one block of text, turning the numeric
 * SIM state and phone type into labels.
 */
package callerid.truename.locationtracker.Siminfo;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import callerid.truename.locationtracker.R;

/**
 * SIM operator and country, network operator, SIM state and phone type.
 */
public class Activity_Sim_info extends AppCompatActivity {
    /**
     * Indexed by TelephonyManager's SIM_STATE values 0 to 9 in that order, so entries must not be
     * reordered.
     */
    static final String[] SIM_STATES = {"Unknown", "Absent", "PIN required", "PUK required",
            "Network locked", "Ready", "Not ready", "Permanently disabled", "Card IO error", "Card restricted"};
    /**
     * Indexed by PHONE_TYPE values: 0 none, 1 GSM, 2 CDMA, 3 SIP.
     */
    static final String[] PHONE_TYPES = {"None", "GSM", "CDMA", "SIP"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info_activity);
        TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        int state = tm.getSimState();
        // Both tables guard only against values past their end; for example, a state of 10 shows
        // as Unknown.
        int type = tm.getPhoneType();
        ((TextView) findViewById(R.id.info)).setText("SIM operator: " + tm.getSimOperatorName()
                + "\nSIM country: " + tm.getSimCountryIso().toUpperCase()
                + "\nNetwork operator: " + tm.getNetworkOperatorName()
                + "\nSIM state: " + (state < SIM_STATES.length ? SIM_STATES[state] : "Unknown")
                + "\nPhone type: " + (type < PHONE_TYPES.length ? PHONE_TYPES[type] : "Unknown"));
    }
}
