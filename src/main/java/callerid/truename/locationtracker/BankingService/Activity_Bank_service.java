/*
 * Lists the entries of the bank_services string array and, on a tap, opens the dialler with that
 * entry's number filled in but not yet called. The number is the text after the last ": " of the
 * entry, and everything before it is only the label.
 */
package callerid.truename.locationtracker.BankingService;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import callerid.truename.locationtracker.R;

/**
 * USSD banking and banks' balance-enquiry numbers; tapping one opens the dialler with its number.
 */
public class Activity_Bank_service extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.call_list);
        final String[] services = getResources().getStringArray(R.array.bank_services);
        ListView list = findViewById(R.id.list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, services));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each entry is "name: number"; '#' must be encoded in a tel: URI.
                String number = services[position].substring(services[position].lastIndexOf(": ") + 2);
                // If an entry has no ": ", lastIndexOf gives -1 and the substring starts at index
                // 1, dropping only the first character. For "Name: *99#" the number is "*99#", and
                // Uri.encode turns its '#' into %23.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(number))));
            }
        });
    }
}
