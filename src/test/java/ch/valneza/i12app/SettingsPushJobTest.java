package ch.valneza.i12app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import ch.valneza.i12app.misc.preferences.PushPreferencesUtils;
import ch.valneza.i12app.misc.preferences.SettingsPreferenceUtils;
import ch.valneza.i12app.ui.activities.MainActivity;
import ch.valneza.i12app.ui.activities.SettingsActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Settings' push toggle, after a registration stored its FCM token (fetching one needs Play services, so the test
 * stores it as FcmManager does): switching off stores the choice and unsubscribes the token at remote config's URL.
 * Switching on asks Play services first (FcmManager.checkPlayServices): this device has none, so the library's own
 * dialog tells the reader and push stays off.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class SettingsPushJobTest extends StubServerTest {
    @Test
    public void switchingPushOffUnsubscribesTheStoredTokenAndOnMeetsThePlayServicesCheck() throws Exception {
        PushPreferencesUtils.setRegistrationId("test-token");
        PushPreferencesUtils.setLastRegistredOnPushAppVersion(32657);
        // Start, background and back: the resume reads remote config's push URLs into the meta feed.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        AppStartTest.settle(SettingsJobTest.root(main.get()));
        main.pause().stop();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        main.start().resume();
        AppStartTest.settle(SettingsJobTest.root(main.get()));
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(main.get(), SettingsActivity.class)).setup().get();
        AppStartTest.settle(SettingsJobTest.root(settings));
        assertTrue(SettingsPreferenceUtils.isPushNotificationsAllowed());

        SettingsJobTest.click(settings, "Push notifications");
        JobTestSupport.waitFor(() -> pushRequests().size() == 1);
        JobTestSupport.waitFor(() -> !SettingsPreferenceUtils.isPushNotificationsAllowed());
        assertEquals("/push/subscription?udid=test-token&version=2&group_name[]=", pushRequests().get(0));

        SettingsJobTest.click(settings, "Push notifications");
        assertEquals(settings.getString(com.google.android.gms.base.R.string.common_google_play_services_unsupported_title),
                shadowOf(ShadowDialog.getLatestDialog()).getTitle().toString());
        assertFalse(SettingsPreferenceUtils.isPushNotificationsAllowed());
        assertEquals(1, pushRequests().size());
    }

    private static List<String> pushRequests() {
        return server.requests().stream().filter(r -> r.path.startsWith("/push/"))
                .map(r -> r.path + "?" + r.query).collect(Collectors.toList());
    }
}
