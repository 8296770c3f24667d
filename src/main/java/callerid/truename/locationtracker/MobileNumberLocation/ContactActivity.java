/*
 * Lists the phone's contact numbers sorted by display name and opens the dialler for the tapped
 * one. showList fills the list and returns the numbers in the same order as its rows, and the
 * click handler relies on that order to turn a row position into a number.
 */
package callerid.truename.locationtracker.MobileNumberLocation;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

import callerid.truename.locationtracker.CallerInfo.CallerInformation;
import callerid.truename.locationtracker.R;

/**
 * The phone's contacts, name and number, sorted by name. Tapping one opens the dialler.
 */
public class ContactActivity extends AppCompatActivity {
    /**
     * Holds the numbers in row order. It is empty without READ_CONTACTS, and then the list has no
     * rows to tap.
     */
    ArrayList<String> numbers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.call_list);
        // The query runs over phone data rows, so a contact with several numbers gives one row per
        // number.
        numbers = CallerInformation.showList(findViewById(android.R.id.content), Manifest.permission.READ_CONTACTS,
                Phone.CONTENT_URI, new String[]{Phone.DISPLAY_NAME, Phone.NUMBER}, null, null,
                Phone.DISPLAY_NAME + " ASC");
        ((ListView) findViewById(R.id.list)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Uri.encode keeps characters such as '#' or spaces inside the tel: number.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(numbers.get(position)))));
            }
        });
    }
}
