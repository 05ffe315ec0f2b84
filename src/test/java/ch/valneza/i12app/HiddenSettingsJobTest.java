package ch.valneza.i12app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import ch.valneza.i12app.ui.activities.SettingsActivity;
import ch.valneza.i12app.ui.activities.settings.DisplayedAlertsDebugActivity;
import ch.valneza.i12app.ui.fragments.HiddenSettingsFragment;
import ch.valneza.i12app.ui.fragments.PaywallInfoHiddenFragment;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;

import com.jakewharton.processphoenix.ProcessPhoenix;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Hidden settings: unlocked by the title taps and the remote-config PIN. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class HiddenSettingsJobTest extends StubServerTest {
    @Test
    public void hiddenSettingsUnlockWithThePinAndRestartTheApp() throws Exception {
        SettingsActivity settings = SettingsJobTest.openSettings();
        assertFalse(AppStartTest.visibleTexts(SettingsJobTest.root(settings)).contains("Hidden settings"));
        SettingsJobTest.unlockHiddenSettings(settings, "4321");
        assertEquals("Wrong pin", ShadowToast.getTextOfLatestToast());
        assertNull(settings.getSupportFragmentManager().findFragmentByTag(HiddenSettingsFragment.class.getSimpleName()));

        SettingsJobTest.click(settings, "Hidden settings");
        SettingsJobTest.enterPin("1234");
        AppStartTest.settle(SettingsJobTest.root(settings));
        SettingsJobTest.click(settings, "Use staging API");
        assertTrue(TwelveAppApplication.get().getAppComponent().provideUnitPreferenceUtils().isUseStagingApi());
        ShadowLooper.idleMainLooper(1600, java.util.concurrent.TimeUnit.MILLISECONDS);
        Intent rebirth = shadowOf(settings).getNextStartedActivity();
        assertEquals(ProcessPhoenix.class.getName(), rebirth.getComponent().getClassName());

        // Staging turned Piano IGR on. Sandbox and IGR exclude each other; OIDC staging stays on with whichever is on.
        UnityPreferenceUtils preferences = TwelveAppApplication.get().getAppComponent().provideUnitPreferenceUtils();
        assertTrue(preferences.isUsePianoIGR());
        SettingsJobTest.click(settings, "Piano sandbox");
        assertEquals(Arrays.asList(true, false, true), Arrays.asList(preferences.isUsePianoSandbox(), preferences.isUsePianoIGR(), preferences.isUseOIDCStaging()));
        SettingsJobTest.click(settings, "Piano IGR");
        assertEquals(Arrays.asList(false, true, true), Arrays.asList(preferences.isUsePianoSandbox(), preferences.isUsePianoIGR(), preferences.isUseOIDCStaging()));
        ShadowLooper.idleMainLooper(1600, java.util.concurrent.TimeUnit.MILLISECONDS);
        shadowOf(settings).clearNextStartedActivities();

        SettingsJobTest.click(settings, "Shown alerts");
        assertEquals(DisplayedAlertsDebugActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        SettingsJobTest.click(settings, "Open TDA debug");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        SettingsJobTest.click(settings, "Piano debug");
        AppStartTest.settle(SettingsJobTest.root(settings));
        assertNotNull(settings.getSupportFragmentManager().findFragmentByTag(PaywallInfoHiddenFragment.class.getSimpleName()));
        assertTrue(AppStartTest.visibleTexts(SettingsJobTest.root(settings)).contains("Paywall info"));
    }
}
