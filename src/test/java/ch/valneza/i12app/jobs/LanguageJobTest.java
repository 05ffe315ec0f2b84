package ch.valneza.i12app.jobs;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.content.Intent;

import java.util.List;

import ch.valneza.i12app.AppStartTest;
import ch.valneza.i12app.StubServerTest;
import ch.valneza.i12app.ui.activities.MainActivity;
import ch.valneza.i12app.ui.activities.SettingsActivity;

/** The remote strings file: its date asked of the storage stand-in, then the file fetched, when the app comes to the front; its texts show on the next screen. */
@RunWith(RobolectricTestRunner.class)
public class LanguageJobTest extends StubServerTest {
    @Test
    public void remoteStringsFileIsFetchedAndItsTextsShowOnTheNextScreen() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        JobScreens.idle(40);
        assertTrue(server.requests().stream().anyMatch(r -> r.method.equals("HEAD") && r.path.equals("/storage/Android_Localise.zip")));
        assertTrue(server.requests().stream().anyMatch(r -> r.method.equals("GET") && r.path.equals("/storage/Android_Localise.zip")));

        // Its strings replace the app's own on the screens opened next.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, new Intent(main, SettingsActivity.class)).setup().get();
        List<String> texts = AppStartTest.settle(settings.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("App settings"));
    }
}
