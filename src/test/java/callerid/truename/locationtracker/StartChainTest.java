/*
 * Robolectric tests of the start-up chain: intro, splash, start screen, permissions step and main
 * choice. The intro shows two pages and then opens the splash, storing a first-run flag so that a
 * later intro goes straight to the splash. The splash moves on only after its delay has run on the
 * main looper. The start screen's tiles, share and rate buttons start outside intents, with a
 * different address depending on whether an https viewer is present. The permissions step asks for
 * its permissions and then opens the main choice, whatever the user answers.
 */
package callerid.truename.locationtracker;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.Arrays;

import callerid.truename.locationtracker.CommonPlace.AppPreferances;
import callerid.truename.locationtracker.MobileNumberLocation.LocationActivity;

import static callerid.truename.locationtracker.TestKit.click;
import static callerid.truename.locationtracker.TestKit.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Intro, splash, start screen, permissions step and main choice; the first-run preference through the intro. */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

    @Test
    public void introShowsTwoPagesThenSplashAndIsSkippedNextTime() {
        AppIntroActivity intro = Robolectric.buildActivity(AppIntroActivity.class).setup().get();
        ImageView page = intro.findViewById(R.id.mainImage);
        // The first page image shows on arrival. One Next shows the second page without starting
        // any activity.
        assertEquals(R.drawable.first_page, shadowOf(page.getDrawable()).getCreatedFromResId());
        click(intro, R.id.btnNext);
        assertEquals(R.drawable.second_fragment, shadowOf(page.getDrawable()).getCreatedFromResId());
        assertNull(next(intro));
        click(intro, R.id.btnNext);
        // The second Next opens the splash, finishes the intro and stores "TRUE" as the first-run
        // flag.
        assertEquals(SplashAct.class.getName(), next(intro));
        assertTrue(intro.isFinishing());
        assertEquals("TRUE", new AppPreferances(intro).getIsFirstTimeLoading());

        // A new intro built while the flag is stored is expected to forward to the splash straight
        // away.
        AppIntroActivity again = Robolectric.buildActivity(AppIntroActivity.class).setup().get();
        assertEquals(SplashAct.class.getName(), next(again));
    }

    @Test
    public void splashOpensStartScreenAfterItsDelay() {
        SplashAct splash = Robolectric.buildActivity(SplashAct.class).setup().get();
        // Nothing starts before the delay. Idling the main looper for DELAY_MS runs the posted
        // step that opens the start screen.
        assertNull(next(splash));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashAct.DELAY_MS));
        assertEquals(ActivityStart.class.getName(), next(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startScreenGridShareRateAndStart() throws Exception {
        ActivityStart start = Robolectric.buildActivity(ActivityStart.class).setup().get();
        RecyclerView grid = start.findViewById(R.id.ad_recylcer);
        // The grid holds 21 tiles. Tile 1 at first opens a market: URI for its package.
        assertEquals(21, grid.getAdapter().getItemCount());
        grid.getChildAt(1).performClick();
        assertEquals("market://details?id=truecallerid.callblocker.callapp.callernameaddress.callerlocationtracker",
                shadowOf(start).getNextStartedActivity().getDataString());

        click(start, R.id.iv_share);
        // Share goes through a chooser, so the send intent is read from the chooser's
        // EXTRA_INTENT.
        Intent send = shadowOf(start).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/developer?id=callerid.truename.locationtracker",
                send.getStringExtra(Intent.EXTRA_TEXT));
        click(start, R.id.iv_rate);
        assertEquals("market://details?id=callerid.truename.locationtracker",
                shadowOf(start).getNextStartedActivity().getDataString());
        click(start, R.id.start);
        assertEquals(StartActivity.class.getName(), next(start));
        ComponentName browser = new ComponentName("web", "web.Browser");
        IntentFilter https = new IntentFilter(Intent.ACTION_VIEW);
        https.addCategory(Intent.CATEGORY_DEFAULT);
        https.addDataScheme("https");
        shadowOf(start.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(start.getPackageManager()).addIntentFilterForActivity(browser, https);
        // With activity checks on, only the registered browser can handle intents here. The test
        // then expects tile 1 to use the https Play Store address instead of the market: URI.
        shadowOf(start.getApplication()).checkActivities(true);
        grid.getChildAt(1).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=truecallerid.callblocker.callapp.callernameaddress.callerlocationtracker",
                shadowOf(start).getNextStartedActivity().getDataString());
    }

    @Test
    public void permissionsStepAsksThenOpensMainChoice() {
        StartActivity step = Robolectric.buildActivity(StartActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(step).getLastRequestedPermission();
        // All four permissions are expected in one request, in this order.
        assertEquals(Arrays.asList(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG,
                Manifest.permission.READ_CONTACTS, Manifest.permission.ACCESS_FINE_LOCATION),
                Arrays.asList(request.requestedPermissions));
        // The request itself shows up as a started intent with ACTION_REQUEST_PERMISSIONS. Nothing
        // else is pending until the result arrives.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, next(step));
        assertNull(next(step));
        // Three denials and one grant are still expected to lead to the main choice and finish the
        // step.
        step.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED,
                        PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(CallerAndLocationActivity.class.getName(), next(step));
        assertTrue(step.isFinishing());
    }

    @Test
    public void permissionsStepGoesStraightOnWhenAllAreGranted() {
        // With every permission in StartActivity.PERMISSIONS already granted, no request is made.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(StartActivity.PERMISSIONS);
        StartActivity step = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertNull(shadowOf(step).getLastRequestedPermission());
        assertEquals(CallerAndLocationActivity.class.getName(), next(step));
    }

    @Test
    public void mainChoiceOpensBothMenus() {
        CallerAndLocationActivity choice = Robolectric.buildActivity(CallerAndLocationActivity.class).setup().get();
        // The caller button opens the phone menu and the location button opens the location menu.
        click(choice, R.id.caller);
        assertEquals(PhoneActivity.class.getName(), next(choice));
        click(choice, R.id.location);
        assertEquals(LocationActivity.class.getName(), next(choice));
    }
}
