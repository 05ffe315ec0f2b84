package ch.valneza.i12app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import ch.valneza.i12app.ui.activities.MainActivity;
import ch.valneza.i12app.ui.activities.SettingsActivity;

/** A signed-in reader's account links from remote config: "Mein Konto" on the account screen and Settings' "Delete account". */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class AccountLinksJobTest extends StubServerTest {
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void signedInReaderOpensHisAccountAndDeletionPages() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = main.get();
        AppStartTest.settle(SettingsJobTest.root(activity));
        main.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("i12app://login")));
        Uri login = next().getData();
        main.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(login.getQueryParameter("redirect_uri")
                + "?code=c-1&state=" + login.getQueryParameter("state"))));
        AppStartTest.settle(SettingsJobTest.root(activity));

        // The menu's entry for the signed-in reader opens the account screen.
        SettingsJobTest.click(activity, "Test Reader");
        SettingsJobTest.click(activity, activity.getString(R.string.Mein_Konto));
        assertEquals(server.baseUrl() + "/pages/account.html", next().getDataString());

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                new Intent(activity, SettingsActivity.class)).setup().get();
        AppStartTest.settle(SettingsJobTest.root(settings));
        SettingsJobTest.click(settings, settings.getString(R.string.DeleteAccount));
        assertEquals(server.baseUrl() + "/pages/delete-account.html", next().getDataString());
    }
}
