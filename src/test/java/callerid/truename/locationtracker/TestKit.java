/*
 * Static helpers the tests share to drive activities and read what they show or start. next reads
 * the next started intent, text, item and count read views, and click performs a click. table
 * fills an in-memory SQLite table and registers Table as the content provider for an authority, so
 * the app's queries to that authority read those rows. Table.db is static, so each table call
 * replaces the data that every registered Table instance serves.
 */
package callerid.truename.locationtracker;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.util.Arrays;

import static org.robolectric.Shadows.shadowOf;

/** Helpers shared by the tests. */
public class TestKit {
    /** The class name (else the action) of the next activity that the activity started, or null. */
    public static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // An intent with no component returns its action instead, for example the settings action.
        return intent == null ? null : intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String item(Activity activity, int position) {
        // Returns the adapter item's toString, for example "Amit\n9810012345" on the contacts
        // screen.
        return ((ListView) activity.findViewById(R.id.list)).getAdapter().getItem(position).toString();
    }

    public static int count(Activity activity) {
        return ((ListView) activity.findViewById(R.id.list)).getAdapter().getCount();
    }

    /** Serves every URI of the authority from one table with these columns and rows. */
    public static void table(String authority, String columns, String... values) {
        // A null path gives an in-memory database that is discarded with the process.
        Table.db = SQLiteDatabase.create(null);
        Table.db.execSQL("CREATE TABLE t (" + columns + ")");
        // The column count comes from the commas: "name, number, type, date" gives 4.
        int n = columns.split(",").length;
        // n-1 NUL characters are each replaced with ",?", so n=4 gives "?,?,?,?".
        String marks = "?" + new String(new char[n - 1]).replace("\0", ",?");
        // Values are taken n at a time as rows. If the count is not a multiple of n, copyOfRange
        // pads the last row with nulls.
        for (int i = 0; i < values.length; i += n) {
            Table.db.execSQL("INSERT INTO t VALUES (" + marks + ")", Arrays.copyOfRange(values, i, i + n));
        }
        Robolectric.buildContentProvider(Table.class).create(authority);
    }

    public static class Table extends ContentProvider {
        static SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The URI is ignored, so every path under the authority reads table t, with the
            // caller's projection, selection and order.
            return db.query("t", projection, selection, args, null, null, order);
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
    }
}
