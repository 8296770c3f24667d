/*
 * Robolectric tests of the location menu and the screens it opens. Each test builds an activity
 * with setup, drives it by clicks or list item clicks, and reads the intents it starts through
 * TestKit.next or the shadow's queue of started activities. The list screens read rows that
 * TestKit.table serves from an in-memory provider, so the table must be registered before the
 * screen is built. Permissions are granted on the application shadow and a fresh activity is built
 * afterwards, because the tests expect each screen to check the permission while it is being
 * created.
 */
package callerid.truename.locationtracker;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.telecom.TelecomManager;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import callerid.truename.locationtracker.MobileNumberLocation.ActivityCallBlock;
import callerid.truename.locationtracker.MobileNumberLocation.ActivityCallBlockLogs;
import callerid.truename.locationtracker.MobileNumberLocation.ContactActivity;
import callerid.truename.locationtracker.MobileNumberLocation.LocationActivity;
import callerid.truename.locationtracker.MobileNumberLocation.SearchActivity;
import callerid.truename.locationtracker.MobileNumberLocation.Search_user_activity1;
import callerid.truename.locationtracker.MobileNumberLocation.SettingsActivity;

import static callerid.truename.locationtracker.TestKit.click;
import static callerid.truename.locationtracker.TestKit.count;
import static callerid.truename.locationtracker.TestKit.item;
import static callerid.truename.locationtracker.TestKit.next;
import static callerid.truename.locationtracker.TestKit.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The location menu and its screens. */
@RunWith(RobolectricTestRunner.class)
public class LocationMenuTest {
    /**
     * Application context used to reach the system services whose shadows the tests configure.
     */
    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void iconsOpenTheirScreensAndBackOpensMainChoice() {
        LocationActivity menu = Robolectric.buildActivity(LocationActivity.class).setup().get();
        // icons and screens are parallel arrays: a click on icons[i] must start screens[i]. Each
        // next call consumes one started intent, so every assertion sees only the intent from its
        // own click.
        int[] icons = {R.id.imgSearch, R.id.imgCallBlock, R.id.imgBlockLog, R.id.imgContact, R.id.imgStd, R.id.imgSettings};
        Class<?>[] screens = {Search_user_activity1.class, ActivityCallBlock.class, ActivityCallBlockLogs.class,
                ContactActivity.class, SearchActivity.class, SettingsActivity.class};
        for (int i = 0; i < icons.length; i++) {
            click(menu, icons[i]);
            assertEquals(screens[i].getName(), next(menu));
        }
        // Back on the menu is expected to start the main choice screen with
        // FLAG_ACTIVITY_CLEAR_TOP set, not simply to finish.
        menu.onBackPressed();
        Intent back = shadowOf(menu).getNextStartedActivity();
        assertEquals(CallerAndLocationActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void blockLogListsOnlyBlockedCallsAndNeedsThePermission() {
        // The values form rows of four (name, number, type, date). Only the two type 6 rows are
        // expected in the list, not the type 1 row. The expected order puts 1400222 (date 200)
        // before Spam (date 100), so the newest row comes first. The row with a blank name is
        // expected to show its number in place of the name.
        TestKit.table("call_log", "name, number, type, date", "Spam", "1400111", "6", "100", "Asha", "98100", "1", "300",
                "", "1400222", "6", "200");
        ActivityCallBlockLogs denied = Robolectric.buildActivity(ActivityCallBlockLogs.class).setup().get();
        // Without READ_CALL_LOG the list has no items and the empty view shows the permission
        // message.
        assertEquals(0, count(denied));
        assertEquals("Allow the permission to see this list", text(denied, R.id.empty));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALL_LOG);
        ActivityCallBlockLogs screen = Robolectric.buildActivity(ActivityCallBlockLogs.class).setup().get();
        assertEquals(2, count(screen));
        assertEquals("1400222\n1400222", item(screen, 0));
        assertEquals("Spam\n1400111", item(screen, 1));
    }

    @Test
    public void contactsAreSortedByNameAndTapDials() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // Amit is inserted second but is expected at position 0, so the screen sorts by
        // display_name.
        TestKit.table("com.android.contacts", "display_name, data1", "Zoya", "98250 12345", "Amit", "9810012345");
        ContactActivity screen = Robolectric.buildActivity(ContactActivity.class).setup().get();
        assertEquals("Amit\n9810012345", item(screen, 0));
        ((ListView) screen.findViewById(R.id.list)).performItemClick(null, 1, 1);
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:98250%2012345", dial.getDataString());
    }

    @Test
    public void callBlockAndSettingsHandOverToAndroidAndFinish() {
        // The telecom shadow hands back this intent as the blocked-numbers manager. It has no
        // component, so next returns its action.
        shadowOf((TelecomManager) context.getSystemService(Context.TELECOM_SERVICE))
                .setManageBlockNumbersIntent(new Intent("android.telecom.action.MANAGE_BLOCKED_NUMBERS"));
        ActivityCallBlock block = Robolectric.buildActivity(ActivityCallBlock.class).setup().get();
        assertEquals("android.telecom.action.MANAGE_BLOCKED_NUMBERS", next(block));
        assertTrue(block.isFinishing());

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        // The package URI is expected to carry the app's own package name.
        assertEquals("package:callerid.truename.locationtracker", intent.getDataString());
        assertTrue(settings.isFinishing());
    }
}
