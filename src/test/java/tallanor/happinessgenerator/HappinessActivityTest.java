/*
 * Robolectric tests that start HappinessActivity from the package's launcher intent, then check
 * its first layout, what its button does (toasts, revealed fields, a notification), and that
 * tapping the notification opens the same screen. JUnit makes a new test object for each test, so
 * the fields below give each test its own activity.
 */
package tallanor.happinessgenerator;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class HappinessActivityTest {
    final Application app = RuntimeEnvironment.getApplication();
    final Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    /**
     * setup() takes the activity through creation, start and resume, so its views and action bar
     * exist before any test reads them.
     */
    final HappinessActivity activity = Robolectric.buildActivity(HappinessActivity.class, launch).setup().get();
    /**
     * Uses the activity's NotificationManager shadow, which records posted notifications so the
     * tests can read them back.
     */
    final ShadowNotificationManager notifications = shadowOf(activity.getSystemService(NotificationManager.class));

    View view(int id) {
        return activity.findViewById(id);
    }

    @Test
    public void launcherOpensScreenWithFieldsInTheAppFont() {
        assertEquals(HappinessActivity.class.getName(), launch.getComponent().getClassName());
        assertNotNull(activity.getSupportActionBar());
        TextView field = (TextView) view(R.id.editText);
        assertSame(field.getTypeface(), ((TextView) view(R.id.editText2)).getTypeface());
        assertSame(field.getTypeface(), ((TextView) view(R.id.editText3)).getTypeface());
        // The fourth field's typeface must differ from the shared one used by the first three.
        assertNotSame(field.getTypeface(), ((TextView) view(R.id.editText4)).getTypeface());
        assertEquals(View.INVISIBLE, view(R.id.editText3).getVisibility());
        assertEquals(View.INVISIBLE, view(R.id.editText4).getVisibility());
    }

    @Test
    public void buttonShowsToastRevealsFieldsAndPostsOneNotification() {
        view(R.id.button).performClick();
        // The second click adds a second toast, but the notification count below must still be
        // one, read back under id 1.
        view(R.id.button).performClick();
        assertEquals("HAPPINESS GENERATOR ACTIVATED", ShadowToast.getTextOfLatestToast());
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(View.VISIBLE, view(R.id.editText3).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.editText4).getVisibility());
        assertEquals(1, notifications.size());
        Notification notification = notifications.getNotification(1);
        assertEquals("Happiness Generator", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("ACTIVATED!", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(R.drawable.logo_up, notification.getSmallIcon().getResId());
    }

    @Test
    public void tappingNotificationOpensScreen() throws Exception {
        view(R.id.button).performClick();
        // Sending the PendingIntent makes Robolectric record the started activity on the
        // application shadow, where the next line finds it.
        notifications.getNotification(1).contentIntent.send();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(launch.getComponent(), started.getComponent());
    }
}
