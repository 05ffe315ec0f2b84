package ch.valneza.i12app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ch.valneza.i12app.StubServerTest;
import ch.valneza.i12app.ui.activities.MainActivity;
import ch.valneza.i12app.ui.activities.SettingsActivity;

/** Feedback by e-mail from the settings screen, to the support address that remote config names. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackJobTest extends StubServerTest {
    @Test
    public void feedbackMailGoesToTheSupportAddressOfRemoteConfig() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        JobScreens.idle(30);
        // a mail app on the device
        ComponentName mailApp = new ComponentName("com.mail.example", "com.mail.example.Compose");
        IntentFilter mailto = new IntentFilter(Intent.ACTION_SENDTO);
        mailto.addDataScheme("mailto");
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(mailApp);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(mailApp, mailto);

        main.getActivityComponent().navigator().showSettingsActivity(false);
        Intent open = shadowOf(main).getNextStartedActivity();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, open).setup().get();
        JobScreens.idle(5);
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(ch.valneza.i12app.R.id.settingsContainer);
        Preference report = fragment.findPreference("checkboxErrorReport");
        report.performClick();
        JobScreens.idle(20);
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(new ComponentName("com.mail.example", "com.mail.example.Compose"), mail.getComponent());
        assertEquals("support@12app.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("12 App - Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
