package callerid.truename.locationtracker.searchuser;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import callerid.truename.locationtracker.R;

/**
 * The number-series table: the operator and circle of each 4-digit series of a country. The
 * database is made on first use from res/raw/series.csv (columns country_code, series, operator,
 * circle).
 */
public class SearchDBAdapters extends SQLiteOpenHelper {
    Context context;

    public SearchDBAdapters(Context context) {
        super(context, "series.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE series (_id INTEGER PRIMARY KEY, country_code TEXT, series TEXT, operator TEXT, circle TEXT)");
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(context.getResources().openRawResource(R.raw.series), "UTF-8"));
            String line = reader.readLine(); // the header
            while ((line = reader.readLine()) != null) {
                db.execSQL("INSERT INTO series (country_code, series, operator, circle) VALUES (?, ?, ?, ?)", line.split(","));
            }
            reader.close();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * The rows of the given series and country code; column 3 is the operator, column 4 the circle.
     */
    public Cursor get_details(String series, String countryCode) {
        return getReadableDatabase().rawQuery("SELECT * FROM series WHERE series = ? AND country_code = ?",
                new String[]{series, countryCode});
    }
}
