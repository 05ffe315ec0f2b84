package ch.valneza.i12app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import ch.valneza.i12app.ui.activities.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Settings: the error-report and newsroom e-mails. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class SettingsMailJobTest extends StubServerTest {
    @Test
    public void errorReportAndNewsroomMailsCarryAddressSubjectAndDevice() throws Exception {
        SettingsActivity settings = SettingsJobTest.openSettings();
        // a mail app on the device
        ComponentName mailApp = new ComponentName("mail.example", "mail.example.Compose");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SENDTO);
        filter.addDataScheme("mailto");
        shadowOf(settings.getPackageManager()).addActivityIfNotPresent(mailApp);
        shadowOf(settings.getPackageManager()).addIntentFilterForActivity(mailApp, filter);

        SettingsJobTest.click(settings, "Report a problem");
        Intent mail = SettingsJobTest.mailIn(shadowOf(settings).getNextStartedActivity());
        assertEquals("support@12app.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("12 App - Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("Device: "));

        SettingsJobTest.click(settings, "Write to the editors");
        mail = SettingsJobTest.mailIn(shadowOf(settings).getNextStartedActivity());
        assertEquals("newsroom@12app.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertNull(mail.getStringArrayExtra(Intent.EXTRA_BCC));
    }
}
