/*
 * Lets the user switch the phone's ringer between normal, vibrate and silent, and shows the mode
 * in force. onCreate wires the three buttons to onClick, which maps the tapped view's id to an
 * AudioManager ringer mode, applies it and refreshes the label through showMode. showMode reads
 * the mode back from AudioManager instead of echoing the requested one, so a refused change leaves
 * the old mode on screen.
 */
package callerid.truename.locationtracker.Audio;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import callerid.truename.locationtracker.R;

/**
 * Normal, Vibrate and Silent set the ringer mode; the line below shows the current one.
 */
public class AudiomanagerActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Indexed by AudioManager's ringer-mode values, which are 0 for silent, 1 for vibrate and 2
     * for normal, so this order must match them.
     */
    static final String[] MODES = {"Silent", "Vibrate", "Normal"};
    AudioManager audioManager;
    TextView mode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.audio_activity);
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        mode = findViewById(R.id.mode);
        findViewById(R.id.normal).setOnClickListener(this);
        findViewById(R.id.vibrate).setOnClickListener(this);
        findViewById(R.id.silent).setOnClickListener(this);
        showMode();
    }

    @Override
    public void onClick(View v) {
        // Any id other than normal or vibrate falls through to silent, so only these three buttons
        // may use this listener.
        int ringerMode = v.getId() == R.id.normal ? AudioManager.RINGER_MODE_NORMAL
                : v.getId() == R.id.vibrate ? AudioManager.RINGER_MODE_VIBRATE : AudioManager.RINGER_MODE_SILENT;
        try {
            audioManager.setRingerMode(ringerMode);
        } catch (SecurityException e) {
            // Android wants Do Not Disturb access for this change.
            startActivity(new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS));
        }
        // Runs after a refused change too, so the label always reflects what AudioManager reports.
        showMode();
    }

    private void showMode() {
        mode.setText("Current mode: " + MODES[audioManager.getRingerMode()]);
    }
}
