/*
 * Robolectric tests covering how LocationActivity fills its banner and native ad slots, how
 * InterstitialCommon.goTo starts its target with or without an ad, and two points of the
 * MyBounceInterpolator curve. The static serveBlankAds flags on AdSettings and StartAppAd decide
 * whether each ad library serves an ad or fails. noAds resets both flags and InterstitialCommon's
 * static ad after each test, so the test order does not matter. TestKit.next gives the class name
 * of the activity started from a given one.
 */
package callerid.truename.locationtracker;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AdView;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import callerid.truename.locationtracker.CommonPlace.InterstitialCommon;
import callerid.truename.locationtracker.MobileNumberLocation.LocationActivity;

import static callerid.truename.locationtracker.TestKit.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Ads and the bounce curve. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @After
    public void noAds() throws Exception {
        AdSettings.serveBlankAds = false;
        StartAppAd.serveBlankAds = false;
        // InterstitialCommon keeps its StartApp ad in a static field: a ready one must not outlive the test.
        Field startAppAd = InterstitialCommon.class.getDeclaredField("startAppAd");
        // The field is private to InterstitialCommon, so reflection must open it; renaming the
        // field breaks this teardown.
        startAppAd.setAccessible(true);
        // The field is static, so the object passed to set is null.
        startAppAd.set(null, null);
    }

    private static ViewGroup slot(LocationActivity screen, int id) {
        return screen.findViewById(id);
    }

    @Test
    public void facebookErrorsBringStartAppBannerAndLeaveNativeSlotEmpty() {
        // With neither flag set, the Facebook AdView fails, so the StartApp Banner takes the
        // banner slot and the native slot stays empty.
        LocationActivity screen = Robolectric.buildActivity(LocationActivity.class).setup().get();
        assertTrue(slot(screen, R.id.bannerAdContainer).getChildAt(0) instanceof Banner);
        assertEquals(0, slot(screen, R.id.nativeAdContainer).getChildCount());
    }

    @Test
    public void servedAdsFillTheirSlots() {
        AdSettings.serveBlankAds = true;
        LocationActivity screen = Robolectric.buildActivity(LocationActivity.class).setup().get();
        // With Facebook serving, its AdView fills the banner slot and exactly one view fills the
        // native slot.
        assertTrue(slot(screen, R.id.bannerAdContainer).getChildAt(0) instanceof AdView);
        assertEquals(1, slot(screen, R.id.nativeAdContainer).getChildCount());

        AdSettings.serveBlankAds = false;
        StartAppAd.serveBlankAds = true;
        screen = Robolectric.buildActivity(LocationActivity.class).setup().get();
        // With only StartApp serving, the native slot holds a view that contains ratingBar, which
        // is how this test tells the StartApp native view apart.
        assertTrue(slot(screen, R.id.nativeAdContainer).getChildAt(0).findViewById(R.id.ratingBar) != null);
    }

    @Test
    public void goToStartsStraightWhenNoAdIsReadyOrThereIsNoConnection() {
        CallerAndLocationActivity from = Robolectric.buildActivity(CallerAndLocationActivity.class).setup().get();
        Intent target = new Intent(from, PhoneActivity.class);
        // No ad is served, so goTo starts PhoneActivity at once.
        new InterstitialCommon(from).goTo(from, target, true, false);
        assertEquals(PhoneActivity.class.getName(), next(from));

        AdSettings.serveBlankAds = true;
        StartAppAd.serveBlankAds = true;
        // Ads would be served, but with no active network goTo still starts the target straight
        // away.
        shadowOf((ConnectivityManager) from.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        new InterstitialCommon(from).goTo(from, target, true, false);
        assertEquals(PhoneActivity.class.getName(), next(from));
    }

    @Test
    public void goToWaitsUntilAShownAdIsClosed() {
        AdSettings.serveBlankAds = true;
        StartAppAd.serveBlankAds = true;
        CallerAndLocationActivity from = Robolectric.buildActivity(CallerAndLocationActivity.class).setup().get();
        new InterstitialCommon(from).goTo(from, new Intent(from, PhoneActivity.class), true, false);
        // While the served ad is up, nothing has been started yet.
        assertNull(next(from));
        // Running the main looper's queued work lets the shown ad close, after which the target
        // starts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PhoneActivity.class.getName(), next(from));
    }

    @Test
    public void bounceCurveStartsAtZeroAndOvershootsAtOne() {
        MyBounceInterpolator bounce = new MyBounceInterpolator(1, 10);
        assertEquals(0f, bounce.getInterpolation(0f), 1e-6);
        // 1.309 is the curve's value at the end with these two arguments; being above 1, it shows
        // the overshoot.
        assertEquals(1.309f, bounce.getInterpolation(1f), 1e-3);
    }
}
