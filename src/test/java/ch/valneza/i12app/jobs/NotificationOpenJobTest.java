package ch.valneza.i12app.jobs;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ch.valneza.i12app.StubServerTest;
import ch.valneza.i12app.managers.LocalNotificationManager;
import ch.valneza.i12app.ui.activities.MainActivity;

/**
 * After the app was used and closed, tapping a push notification that names a story starts MainActivity
 * with the notification's intent, and the story's page is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationOpenJobTest extends StubServerTest {
    @Test
    public void notificationOpensItsStory() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StoryJobTest.startAppAndOpen(null).finish();
        Intent open = LocalNotificationManager.getOpenAppIntent(app, LocalNotificationManager.PUSH_REMINDER, "push-7", "s1001");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, open).setup().get();
        String html = StoryJobTest.loadedHtml(activity.getWindow().getDecorView());
        assertTrue(html, html.contains("City council backs new tram line"));
    }
}
