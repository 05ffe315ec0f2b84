package ch.valneza.i12app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import ch.valneza.i12app.ui.activities.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Settings: the bookmark-sync account, chosen in the account picker. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class SettingsAccountJobTest extends StubServerTest {
    @Test
    public void theBookmarkSyncAccountIsChosenInThePicker() throws Exception {
        SettingsActivity settings = SettingsJobTest.openSettings();
        SettingsJobTest.click(settings, settings.getString(R.string.BookmarksAccount));
        ShadowLooper.idleMainLooper(250, java.util.concurrent.TimeUnit.MILLISECONDS);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent picker = shadowOf(settings).getNextStartedActivity();
        shadowOf(settings).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "reader@mail.example"));
        AppStartTest.settle(SettingsJobTest.root(settings));
        assertTrue(AppStartTest.visibleTexts(SettingsJobTest.root(settings))
                .contains(settings.getString(R.string.BookmarksSyncAccount) + ": reader@mail.example"));
    }
}
