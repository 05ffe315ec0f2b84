package ch.valneza.i12app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import ch.valneza.i12app.ui.activities.SettingsActivity;
import ch.valneza.i12app.ui.activities.settings.DisplayedAlertsDebugActivity;

import com.uiloggerlib.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

/** The event-logger overlay: switched on in the hidden settings, it shows the tracked events on each screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class EventLoggerOverlayJobTest extends StubServerTest {
    @Test
    public void overlayShowsTrackedEventsFiltersClearsMailsAndCloses() throws Exception {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        SettingsActivity settings = SettingsJobTest.openSettings();
        SettingsJobTest.unlockHiddenSettings(settings, "1234");
        SettingsJobTest.click(settings, "Event logger");
        assertNotNull(settings.findViewById(R.id.alvi_logger_overlay));

        Spinner types = (Spinner) SettingsJobTest.find(settings.findViewById(R.id.alvi_logger_overlay), Spinner.class, null);
        for (int i = 0; i < types.getCount(); i++) {
            if ("Firebase".equals(types.getItemAtPosition(i))) {
                types.setSelection(i);
            }
        }
        settings.getOnBackPressedDispatcher().onBackPressed();
        AppStartTest.settle(SettingsJobTest.root(settings));
        SettingsJobTest.click(settings, "Intro animation");
        SettingsJobTest.click(settings, "Intro animation");
        TextView log = settings.findViewById(R.id.loLogTextView);
        assertTrue(log.getText().toString(), log.getText().toString().contains("\"event_label\": \"disabled\""));

        settings.findViewById(R.id.loFilterView).performClick();
        ((EditText) settings.findViewById(R.id.loFilterEditText)).setText("\"enabled\"");
        AppStartTest.settle(SettingsJobTest.root(settings));
        assertTrue(log.getText().toString().contains("\"event_label\": \"enabled\""));
        assertFalse(log.getText().toString().contains("disabled"));

        // a shake clears the log, the filtered lines too
        for (int i = 0; i < 8; i++) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{20, 20, 20})
                    .setTimestamp(i * 100_000_000L).build());
        }
        AppStartTest.settle(SettingsJobTest.root(settings));
        assertEquals("", log.getText().toString());

        ComponentName mailApp = new ComponentName("mail.example", "mail.example.Compose");
        shadowOf(settings.getPackageManager()).addActivityIfNotPresent(mailApp);
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addDataType("file/*");
        send.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(settings.getPackageManager()).addIntentFilterForActivity(mailApp, send);
        settings.findViewById(R.id.loEmailButton).performClick();
        Intent mail = shadowOf(settings).getNextStartedActivity();
        Uri file = mail.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", file.getScheme());

        SettingsJobTest.click(settings, "Hidden settings");
        SettingsJobTest.enterPin("1234");
        SettingsJobTest.click(settings, "Shown alerts");
        DisplayedAlertsDebugActivity alerts = Robolectric.buildActivity(DisplayedAlertsDebugActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        AppStartTest.settle(SettingsJobTest.root(alerts));
        View overlay = alerts.findViewById(R.id.alvi_logger_overlay);
        assertNotNull(overlay);
        alerts.findViewById(R.id.loCloseButton).performClick();
        AppStartTest.settle(SettingsJobTest.root(alerts));
        assertNull(alerts.findViewById(R.id.alvi_logger_overlay));
    }
}
