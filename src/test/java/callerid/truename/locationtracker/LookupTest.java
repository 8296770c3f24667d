/*
 * Tests the number lookups. SearchActivity matches a typed number against the country chosen by
 * tapping a country label and shows the operator, circle and logo. Search_user_activity1 resolves
 * a number to a region and starts MapActivity with that region in a "region" extra. MapActivity
 * turns the region into a geo: view intent and finishes. SearchActivity.countryCode is static, so
 * a country chosen in one test would carry into the next unless it is reset.
 */
package callerid.truename.locationtracker;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import callerid.truename.locationtracker.MobileNumberLocation.LocationActivity;
import callerid.truename.locationtracker.MobileNumberLocation.MapActivity;
import callerid.truename.locationtracker.MobileNumberLocation.SearchActivity;
import callerid.truename.locationtracker.MobileNumberLocation.Search_user_activity1;

import static callerid.truename.locationtracker.TestKit.click;
import static callerid.truename.locationtracker.TestKit.next;
import static callerid.truename.locationtracker.TestKit.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Number series lookup, number location, region on a map. */
@RunWith(RobolectricTestRunner.class)
public class LookupTest {

    @After
    public void forgetCountry() {
        // Clearing the static country after each test keeps one test's choice from changing the
        // row that another test's search picks.
        SearchActivity.countryCode = "";
    }

    /**
     * Types the number into the search box and taps search, the same steps a user would take.
     */
    private static void search(SearchActivity activity, String number) {
        ((EditText) activity.findViewById(R.id.etxNumber)).setText(number);
        click(activity, R.id.imgSearch);
    }

    @Test
    public void indianNumberShowsOperatorCircleAndLogo() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        click(activity, R.id.txtIndia);
        // For "9825012345" the expected output is "Searched no. 9825", so the lookup uses the
        // first four digits. Under India they map to VODAFONE, the Gujarat circle and the vodafone
        // logo.
        search(activity, "9825012345");
        assertEquals("Operator : VODAFONE", text(activity, R.id.operator));
        assertEquals("Circle : Gujarat Telecom Region", text(activity, R.id.textViewCallScreen));
        assertEquals("Searched no. 9825", text(activity, R.id.textView1));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.relativeLayout1).getVisibility());
        ImageView logo = activity.findViewById(R.id.imageViewCallScreen);
        assertEquals(R.drawable.vodafone, shadowOf(logo.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void emptyOrZeroLedNumberShowsTheErrorDialog() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        click(activity, R.id.txtIndia);
        // Both an empty entry and one starting with 0 are expected to raise the error dialog. Each
        // dialog is dismissed, so if the second search showed no dialog, getLatestDialog would
        // return the dismissed one and isShowing would fail.
        for (String bad : new String[]{"", "0982501234"}) {
            search(activity, bad);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals("Please enter a valid mobile Number",
                    ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            dialog.dismiss();
        }
        // After only failed searches the result panel must still be hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.relativeLayout1).getVisibility());
    }

    @Test
    public void chosenCountryPicksTheRow() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        click(activity, R.id.txtIndia);
        // With India chosen, "7836" matches no row and the panel stays hidden. The same digits
        // under the UK give "United Kingdom", so the chosen country decides which table is
        // searched.
        search(activity, "7836");
        assertEquals(View.GONE, activity.findViewById(R.id.relativeLayout1).getVisibility());
        click(activity, R.id.txtUk);
        search(activity, "7836");
        assertEquals("Circle : United Kingdom", text(activity, R.id.textViewCallScreen));
    }

    @Test
    public void numberLocationOpensTheMapForItsCircle() {
        Search_user_activity1 activity = Robolectric.buildActivity(Search_user_activity1.class).setup().get();
        EditText number = activity.findViewById(R.id.etxNumber);
        number.setText("9810123456");
        click(activity, R.id.btnSearch);
        Intent map = shadowOf(activity).getNextStartedActivity();
        assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
        // The region is handed over as a string extra named "region", which MapActivity reads.
        assertEquals("Delhi Telecom Region", map.getStringExtra("region"));

        // An unknown four-digit prefix and a too-short number get different messages in the result
        // view.
        number.setText("1111");
        click(activity, R.id.btnSearch);
        assertEquals("No location found for 1111", text(activity, R.id.result));
        number.setText("98");
        click(activity, R.id.btnSearch);
        assertEquals("Please enter a valid mobile Number", text(activity, R.id.result));
        // A null here shows that neither failed search started an activity.
        assertNull(next(activity));

        // Back from this screen is expected to open the location menu.
        activity.onBackPressed();
        assertEquals(LocationActivity.class.getName(), next(activity));
    }

    @Test
    public void mapHandsTheRegionToAGeoIntentAndFinishes() {
        // Each pair holds a region and the expected geo prefix. An unknown region such as
        // "Nowhere" falls back to 21.0,78.0. Only the prefix is checked because a query part
        // follows it.
        String[][] cases = {{"Gujarat Telecom Region", "geo:23.2167,72.6833?q="},
                {"Punjab Telecom Region", "geo:30.79,76.78?q="}, {"Nowhere", "geo:21.0,78.0?q="}};
        for (String[] c : cases) {
            MapActivity map = Robolectric.buildActivity(MapActivity.class,
                    new Intent().putExtra("region", c[0])).setup().get();
            Intent geo = shadowOf(map).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, geo.getAction());
            assertTrue(geo.getDataString(), geo.getDataString().startsWith(c[1]));
            assertTrue(map.isFinishing());
        }
    }
}
