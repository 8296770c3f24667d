package callerid.truename.locationtracker.CallerInfo;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CallLog;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import callerid.truename.locationtracker.R;

/**
 * The recent calls from Android's call log, newest first. The list itself is shared with the
 * blocked-calls and contacts screens.
 */
public class CallerInformation extends Fragment {

    public static CallerInformation newInstance() {
        return new CallerInformation();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.call_list, container, false);
        showCalls(view, null, null);
        return view;
    }

    /**
     * Fills the call_list layout under root with the call-log rows that match the selection.
     */
    public static void showCalls(View root, String selection, String[] args) {
        showList(root, Manifest.permission.READ_CALL_LOG, CallLog.Calls.CONTENT_URI,
                new String[]{CallLog.Calls.CACHED_NAME, CallLog.Calls.NUMBER}, selection, args,
                CallLog.Calls.DATE + " DESC");
    }

    /**
     * Lists each row of the query as its name (its number when it has none) over its number, and
     * returns the numbers in list order. Without the permission the list stays empty and says so.
     */
    public static ArrayList<String> showList(View root, String permission, Uri uri, String[] columns,
                                             String selection, String[] args, String order) {
        Context context = root.getContext();
        ArrayList<String> rows = new ArrayList<>();
        ArrayList<String> numbers = new ArrayList<>();
        ListView list = root.findViewById(R.id.list);
        TextView empty = root.findViewById(R.id.empty);
        list.setEmptyView(empty);
        if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
            empty.setText("Allow the permission to see this list");
        } else {
            Cursor cursor = context.getContentResolver().query(uri, columns, selection, args, order);
            while (cursor != null && cursor.moveToNext()) {
                String name = cursor.getString(0);
                String number = cursor.getString(1);
                rows.add((TextUtils.isEmpty(name) ? number : name) + "\n" + number);
                numbers.add(number);
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, rows));
        return numbers;
    }
}
