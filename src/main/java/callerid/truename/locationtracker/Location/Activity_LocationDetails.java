/*
 * Shows the device's last known location as a place name with latitude and longitude. onCreate
 * asks LocationManager for the last GPS fix, falls back to the network one, turns it into one
 * address line through Geocoder and writes all three values to AppPreferances. The text is then
 * read back from the preferences, so a fix stored on an earlier visit still shows when there is no
 * new one.
 */
package callerid.truename.locationtracker.Location;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.util.List;

import callerid.truename.locationtracker.CommonPlace.AppPreferances;
import callerid.truename.locationtracker.R;

/**
 * The last known location (GPS, else network) is stored in the preferences with its place name,
 * and the stored place is shown, so the last fix still shows when there is none now.
 */
public class Activity_LocationDetails extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info_activity);
        AppPreferances appPreferances = new AppPreferances(this);
        Location location = null;
        try {
            LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
            // getLastKnownLocation returns only a cached fix and does not request a new one, so
            // the result can be null or old.
            location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location == null) {
                location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        } catch (SecurityException e) {
            // Without location permission the call throws; location stays null and the previously
            // stored values are shown.
            e.printStackTrace();
        }
        if (location != null) {
            // An empty place is stored when geocoding fails or finds no address, replacing any
            // earlier place name.
            String place = "";
            try {
                // Geocoder can throw IOException when no backend or network is available. Asking
                // for one result keeps only the first match.
                List<Address> addresses = new Geocoder(this).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty() && addresses.get(0).getAddressLine(0) != null) {
                    place = addresses.get(0).getAddressLine(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Coordinates are stored as decimal strings, e.g. 12.9716 is stored as "12.9716".
            appPreferances.setLatitude(String.valueOf(location.getLatitude()));
            appPreferances.setLongitude(String.valueOf(location.getLongitude()));
            appPreferances.setPlaceName(place);
        }
        TextView info = findViewById(R.id.info);
        // isEmpty is called on getLatitude's result, so it must not be null; an empty value means
        // no fix has ever been stored.
        if (appPreferances.getLatitude().isEmpty()) {
            info.setText("Location not available");
        } else {
            info.setText("Place: " + appPreferances.getPlaceName()
                    + "\nLatitude: " + appPreferances.getLatitude()
                    + "\nLongitude: " + appPreferances.getLongitude());
        }
    }
}
