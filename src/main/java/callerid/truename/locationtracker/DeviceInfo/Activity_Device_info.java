/*
 * Shows one block of text about the device, read from the Build constants and the display metrics
 * when the screen is created.
 */
package callerid.truename.locationtracker.DeviceInfo;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.widget.TextView;

import callerid.truename.locationtracker.R;

/**
 * Manufacturer, model, Android version, API level and screen size in pixels.
 */
public class Activity_Device_info extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info_activity);
        // These pixel sizes come from the current display metrics, so width and height follow the
        // orientation the screen was created in.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        ((TextView) findViewById(R.id.info)).setText("Manufacturer: " + Build.MANUFACTURER
                + "\nModel: " + Build.MODEL
                + "\nAndroid version: " + Build.VERSION.RELEASE
                + "\nAPI level: " + Build.VERSION.SDK_INT
                + "\nScreen: " + metrics.widthPixels + " x " + metrics.heightPixels + " pixels");
    }
}
