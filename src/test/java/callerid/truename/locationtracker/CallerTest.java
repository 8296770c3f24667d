/*
 * Robolectric tests of the caller pop-up path and of the recent-calls screen. A phone-state
 * broadcast in the idle state with an incoming number reaches PhoneStateReciever, which starts
 * ActivityPhonestate with the caller's name. That activity shows TruecallerDialog, and closing the
 * dialog finishes the activity. TestKit.table is given a provider authority, its columns and the
 * row values, while count and item read the list that is shown.
 */
package callerid.truename.locationtracker;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import callerid.truename.locationtracker.CallerInfo.Activity_Caller_info;

import static callerid.truename.locationtracker.TestKit.count;
import static callerid.truename.locationtracker.TestKit.item;
import static callerid.truename.locationtracker.TestKit.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Caller pop-up, caller information. */
@RunWith(RobolectricTestRunner.class)
public class CallerTest {

    /**
     * Builds a phone-state broadcast in the IDLE state carrying the number as
     * EXTRA_INCOMING_NUMBER.
     */
    private static Intent idle(String number) {
        return new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_IDLE)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number);
    }

    @Test
    public void idleBroadcastShowsTheCallerDialogAndCloseFinishes() {
        // One contacts row with a display name, so the lookup finds a name.
        TestKit.table("com.android.contacts", "display_name", "Asha Rao");
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(idle("9876543210"));
        // sendBroadcast only queues the broadcast; idling the looper delivers it.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityPhonestate.class.getName(), started.getComponent().getClassName());

        ActivityPhonestate activity = Robolectric.buildActivity(ActivityPhonestate.class, started).setup().get();
        // The dialog is built during the activity's setup, so getLatestDialog returns it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Asha Rao", ((TextView) dialog.findViewById(R.id.txtName)).getText().toString());
        assertEquals("9876543210", ((TextView) dialog.findViewById(R.id.txtNumber)).getText().toString());
        dialog.findViewById(R.id.btnClose).performClick();
        // Runs the dismiss listener, which finishes the activity.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void numberNoContactHoldsIsUnknown() {
        // The contacts table has the column but no rows, so no name is found.
        TestKit.table("com.android.contacts", "display_name");
        Application app = RuntimeEnvironment.getApplication();
        // Calling onReceive directly skips the broadcast queue, so the started activity is
        // available at once.
        new PhoneStateReciever().onReceive(app, idle("5550100"));
        // The looked-up name reaches the started activity as its "names" extra.
        assertEquals("Unknown number", shadowOf(app).getNextStartedActivity().getStringExtra("names"));
    }

    @Test
    public void callerInfoListsRecentCallsAndBackOpensPhoneMenu() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALL_LOG);
        // Rows are name, number, date triples: the first has date 100, and the second has an empty
        // name and date 200.
        TestKit.table("call_log", "name, number, date", "Asha Rao", "9810012345", "100", "", "9825012345", "200");
        Activity_Caller_info activity = Robolectric.buildActivity(Activity_Caller_info.class).setup().get();
        assertEquals(2, count(activity));
        // Rows are sorted newest first by date, so the date-200 row comes first, and its empty
        // name is replaced by its number.
        assertEquals("9825012345\n9825012345", item(activity, 0));
        assertEquals("Asha Rao\n9810012345", item(activity, 1));
        shadowOf(Looper.getMainLooper()).idle();
        // After the looper runs, the fragment container has been laid out with a positive height.
        assertTrue(activity.findViewById(R.id.fragment_container).getHeight() > 0);
        activity.onBackPressed();
        // Back from this screen starts PhoneActivity.
        assertEquals(PhoneActivity.class.getName(), next(activity));
    }
}
