/*
 * Robolectric tests of the phone menu, its screens, and the location values stored through
 * Location details. Each test first sets up the shadows of the system services a screen reads
 * (activity, storage, location, telephony, audio), then builds the screen and compares its text
 * with the expected wording. The location test covers the stored preferences across three screen
 * builds in order: none stored, a fix stored, then the stored fix shown with no live fix.
 */
package callerid.truename.locationtracker;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioManager;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowTelephonyManager;

import callerid.truename.locationtracker.Audio.AudiomanagerActivity;
import callerid.truename.locationtracker.BankingService.Activity_Bank_service;
import callerid.truename.locationtracker.CallerInfo.Activity_Caller_info;
import callerid.truename.locationtracker.CommonPlace.AppPreferances;
import callerid.truename.locationtracker.DeviceInfo.Activity_Device_info;
import callerid.truename.locationtracker.Location.Activity_LocationDetails;
import callerid.truename.locationtracker.MobileNumberLocation.Search_user_activity1;
import callerid.truename.locationtracker.Siminfo.Activity_Sim_info;
import callerid.truename.locationtracker.SystemUsage.Activity_System_usage;

import static callerid.truename.locationtracker.TestKit.click;
import static callerid.truename.locationtracker.TestKit.next;
import static callerid.truename.locationtracker.TestKit.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The phone menu and its screens; the stored location preferences through Location details. */
@RunWith(RobolectricTestRunner.class)
public class PhoneMenuTest {
    /**
     * Bytes per megabyte, used to express memory sizes.
     */
    static final long MB = 1024 * 1024;
    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void tilesOpenTheirScreensAndBackOpensMainChoice() {
        PhoneActivity menu = Robolectric.buildActivity(PhoneActivity.class).setup().get();
        int[] tiles = {R.id.systemusage, R.id.device, R.id.locationinfo, R.id.siminfo, R.id.banking, R.id.audio,
                R.id.callerinfo, R.id.search};
        // Parallel to tiles: a click on tiles[i] must start screens[i].
        Class[] screens = {Activity_System_usage.class, Activity_Device_info.class, Activity_LocationDetails.class,
                Activity_Sim_info.class, Activity_Bank_service.class, AudiomanagerActivity.class,
                Activity_Caller_info.class, Search_user_activity1.class};
        for (int i = 0; i < tiles.length; i++) {
            click(menu, tiles[i]);
            assertEquals(screens[i].getName(), next(menu));
            // Building each target screen here only checks that it starts; any exception during
            // setup fails the test.
            Robolectric.buildActivity(screens[i]).setup();
        }
        menu.onBackPressed();
        Intent back = shadowOf(menu).getNextStartedActivity();
        assertEquals(CallerAndLocationActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void systemUsageShowsMemoryAndStorage() {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 4096 MB total with 1024 MB available gives the expected "3072 MB used of 4096 MB".
        memory.totalMem = 4096 * MB;
        memory.availMem = 1024 * MB;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        // 262144 blocks in total with 65536 free and available. The expected "768 MB used of 1024
        // MB" corresponds to 4096-byte blocks: 262144 blocks make 1024 MB and 65536 blocks make
        // 256 MB available.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 262144, 65536, 65536);
        Activity_System_usage screen = Robolectric.buildActivity(Activity_System_usage.class).setup().get();
        assertEquals("RAM: 3072 MB used of 4096 MB\nStorage: 768 MB used of 1024 MB", text(screen, R.id.info));
    }

    @Test
    public void locationDetailsStoresTheFixAndShowsItLater() {
        // With no last known location and nothing stored, the screen is expected to show "Location
        // not available".
        assertEquals("Location not available",
                text(Robolectric.buildActivity(Activity_LocationDetails.class).setup().get(), R.id.info));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(23.0225);
        fix.setLongitude(72.5714);
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // Creating the screen while a GPS fix exists is expected to store its latitude and
        // longitude as strings in AppPreferances.
        Robolectric.buildActivity(Activity_LocationDetails.class).setup();
        AppPreferances preferances = new AppPreferances(context);
        assertEquals("23.0225", preferances.getLatitude());
        assertEquals("72.5714", preferances.getLongitude());

        // Once the live fix is removed, the next screen must fall back to the stored values and
        // show an empty place.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        assertEquals("Place: \nLatitude: 23.0225\nLongitude: 72.5714",
                text(Robolectric.buildActivity(Activity_LocationDetails.class).setup().get(), R.id.info));
    }

    @Test
    public void simInfoShowsTelephonyValuesInWords() {
        ShadowTelephonyManager telephony = shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
        telephony.setSimOperatorName("Airtel");
        // The lowercase country code "in" is expected to show as "IN". SIM_STATE_READY is expected
        // as "Ready" and PHONE_TYPE_GSM as "GSM".
        telephony.setSimCountryIso("in");
        telephony.setNetworkOperatorName("Airtel 4G");
        telephony.setSimState(TelephonyManager.SIM_STATE_READY);
        telephony.setPhoneType(TelephonyManager.PHONE_TYPE_GSM);
        assertEquals("SIM operator: Airtel\nSIM country: IN\nNetwork operator: Airtel 4G\nSIM state: Ready\nPhone type: GSM",
                text(Robolectric.buildActivity(Activity_Sim_info.class).setup().get(), R.id.info));
    }

    @Test
    public void audioButtonsSetTheRingerMode() {
        AudiomanagerActivity screen = Robolectric.buildActivity(AudiomanagerActivity.class).setup().get();
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Each button sets the system ringer mode and updates the mode label.
        click(screen, R.id.vibrate);
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.getRingerMode());
        assertEquals("Current mode: Vibrate", text(screen, R.id.mode));
        click(screen, R.id.silent);
        assertEquals(AudioManager.RINGER_MODE_SILENT, audio.getRingerMode());
        click(screen, R.id.normal);
        assertEquals("Current mode: Normal", text(screen, R.id.mode));
    }

    @Test
    public void bankEntryOpensTheDiallerWithHashEncoded() {
        Activity_Bank_service screen = Robolectric.buildActivity(Activity_Bank_service.class).setup().get();
        ListView list = screen.findViewById(R.id.list);
        // Entry 0 dials "*99#". The '#' is encoded as %23 because a bare '#' in a URI would begin
        // a fragment.
        list.performItemClick(null, 0, 0);
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:*99%23", dial.getDataString());
    }
}
