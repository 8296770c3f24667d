/*
 * Listens for phone-state broadcasts. When the state becomes idle, it looks up the contact name
 * for the incoming number and starts ActivityPhonestate in a new task with the number and name as
 * extras. Ringing and off-hook do nothing, and any exception is caught and printed.
 */
package callerid.truename.locationtracker;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;

public class PhoneStateReciever extends BroadcastReceiver {


    /**
     * Queries the phone-lookup URI for the number and takes the display name from the first
     * matching row; with no cursor or no rows it returns "Unknown number". The finally block
     * closes the cursor even when reading throws.
     */
    public String getContactDisplayNameByNumber(String number, Context context) {
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        String name = "Unknown number";
        ContentResolver contentResolver = context.getContentResolver();
        Cursor contactLookup = contentResolver.query(uri, null, null, null, null);

        try {
            if (contactLookup != null && contactLookup.getCount() > 0) {
                contactLookup.moveToNext();
                name = contactLookup.getString(contactLookup.getColumnIndex(ContactsContract.Data.DISPLAY_NAME));
            }
        } finally {
            if (contactLookup != null) {
                contactLookup.close();
            }
        }

        return name;
    }

    public PhoneStateReciever() {
        super();
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        try {
            String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
            if (state.equals(TelephonyManager.EXTRA_STATE_RINGING)) {

            } else if (state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {

            } else if (state.equals(TelephonyManager.EXTRA_STATE_IDLE)) {
                String number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);//this will give you the number
                String names = getContactDisplayNameByNumber(number, context);
                Intent in = new Intent(context, ActivityPhonestate.class);
                // A receiver's context is not an activity, so starting an activity from it
                // requires a new task.
                in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                in.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                in.putExtra("Number", number);
                in.putExtra("names", names);
                context.startActivity(in);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
