package ch.valneza.i12app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import ch.valneza.i12app.managers.LocalNotificationManager;
import ch.valneza.i12app.misc.broadcastreceivers.OpenAppReminderReceiver;
import ch.valneza.i12app.misc.preferences.OpenAppReminderPreferenceUtils;
import ch.valneza.i12app.ui.activities.MainActivity;

/**
 * The open-app reminders (7, 14, 21 days), set when the opened app goes to the background; week 1's work is
 * run by WorkManager's own runner, as its test driver does once the delay is met; a reboot re-arms what is pending;
 * opening the app cancels them.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenAppReminderJobTest extends StubServerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void remindersArePendingInTheBackgroundShownRestoredAfterBootAndCancelledByOpeningTheApp() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        AppStartTest.settle(main.get().getWindow().getDecorView());
        main.pause().stop();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        for (int week = 1; week <= 3; week++) {
            assertEquals(WorkInfo.State.ENQUEUED, reminder(week).getState());
            long fireAt = OpenAppReminderPreferenceUtils.getFireTimeForWeek(week);
            assertTrue(fireAt > System.currentTimeMillis() + (7L * week - 1) * 24 * 3600_000L);
        }
        WorkManager workManager = WorkManager.getInstance(app);
        ((WorkManagerImpl) workManager).startWork(reminder(1).getId().toString());
        JobTestSupport.waitFor(() -> reminder(1).getState() == WorkInfo.State.SUCCEEDED);
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals(app.getString(R.string.LocalPushReminder), shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(LocalNotificationManager.OPEN_APP_REMINDER, shadowOf(shown.contentIntent).getSavedIntent().getIntExtra("NOTIFICATION_TYPE", -1));

        workManager.cancelUniqueWork("APP_OPEN_WEEK_2").getResult().get();
        new OpenAppReminderReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        JobTestSupport.waitFor(() -> reminder(2).getState() == WorkInfo.State.ENQUEUED);
        assertEquals(WorkInfo.State.SUCCEEDED, reminder(1).getState());

        JobTestSupport.startApp(new Intent(app, MainActivity.class));
        for (int week = 2; week <= 3; week++) {
            assertEquals(WorkInfo.State.CANCELLED, reminder(week).getState());
            assertEquals(-1, OpenAppReminderPreferenceUtils.getFireTimeForWeek(week));
        }
    }

    private WorkInfo reminder(int week) throws Exception {
        List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork("APP_OPEN_WEEK_" + week).get();
        return infos.get(infos.size() - 1);
    }
}
