/*
 * Starts this app's launcher activity under Robolectric and prints the activity's class name and a
 * list of the texts and image resource names visible in its window. launch finds the launcher
 * entry for the app's own package and builds that activity through setup. collect then walks the
 * decor view tree depth first, appending each entry to one shared StringBuilder, so entries come
 * out in on-screen tree order.
 */
package callerid.truename.locationtracker;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as the launcher does and prints the screen that shows and its visible texts:
 * mvn -B -q test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        // Limiting the intent to the app's package keeps the query to this app's own launcher
        // entries. get(0) takes the first match, and with no match the call throws
        // IndexOutOfBoundsException.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        Class<? extends Activity> screen = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        // Setting the resolved component on the same launcher intent lets the activity receive it
        // as its starting intent. setup drives the activity through create, start and resume until
        // it is visible.
        Activity activity = Robolectric.buildActivity(screen, main.setClassName(launcher.activityInfo.packageName,
                launcher.activityInfo.name)).setup().get();
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("Screen: " + activity.getClass().getSimpleName() + "\nTexts:" + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        // isShown is false if this view or any ancestor is not visible, so a whole hidden subtree
        // is skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            int image = shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
            // A drawable whose recorded resource id is -1 prints as "[image ?]"; any other id
            // prints its entry name, for example "[image vodafone]".
            texts.append("\n  [image ").append(image == -1 ? "?" : view.getResources().getResourceEntryName(image)).append("]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
