/*
 * Fragment that looks up the circle of a mobile number by its first four digits and opens
 * MapActivity for it. onClick checks the entered text, then asks SearchDBAdapters for that series
 * under country code "91". On a match it shows the circle and passes it as the "region" extra. The
 * cursor is closed on both the match and the no-match path.
 */
package callerid.truename.locationtracker.searchuser;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import callerid.truename.locationtracker.MobileNumberLocation.MapActivity;
import callerid.truename.locationtracker.R;

/**
 * Finds where an Indian number is from: its first four digits give its circle, which opens
 * MapActivity.
 */
public class Search extends Fragment implements View.OnClickListener {
    EditText number;
    TextView result;
    SearchDBAdapters dbAdapter;

    public static Search newInstance() {
        return new Search();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.search_user, container, false);
        number = view.findViewById(R.id.etxNumber);
        result = view.findViewById(R.id.result);
        dbAdapter = new SearchDBAdapters(getActivity());
        view.findViewById(R.id.btnSearch).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        String entered = number.getText().toString().trim();
        // As in SearchActivity: 4 or 10 digits, not starting with 0.
        if ((entered.length() != 4 && entered.length() != 10) || entered.charAt(0) == '0') {
            result.setText("Please enter a valid mobile Number");
            return;
        }
        // The first four characters are the series; for example, 9876543210 looks up 9876.
        Cursor cursor = dbAdapter.get_details(entered.substring(0, 4), "91");
        // Only the first matching row is used.
        if (cursor.moveToFirst()) {
            // In the series table, column 4 is circle (0 _id, 1 country_code, 2 series, 3
            // operator).
            String circle = cursor.getString(4);
            result.setText("Circle : " + circle);
            startActivity(new Intent(getActivity(), MapActivity.class).putExtra("region", circle));
        } else {
            result.setText("No location found for " + entered);
        }
        cursor.close();
    }
}
