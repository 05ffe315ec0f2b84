package ch.valneza.i12app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

import ch.valneza.i12app.AppStartTest;
import ch.valneza.i12app.R;
import ch.valneza.i12app.di.components.ActivityComponent;
import ch.valneza.i12app.ui.activities.MainActivity;
import ch.valneza.unity.piano.api.Piano;
import stubserver.ContentServer;

/**
 * Remote config's Piano settings switch overlays off (emergency mode): the paywall system reports the
 * emergency state, a signed-in reader's bookmark tap shows the "features disabled" dialog instead of bookmarking,
 * and the account's paywall user id is withheld.
 */
@RunWith(RobolectricTestRunner.class)
public class EmergencyModeJobTest {
    private static ContentServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        JsonObject values = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/stubserver/data/remote-config.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject piano = JsonParser.parseString(values.get("Piano").getAsString()).getAsJsonObject();
        for (Map.Entry<String, com.google.gson.JsonElement> env : piano.entrySet()) env.getValue().getAsJsonObject().addProperty("disableOverlays", true);
        JobScreens.dataWithRemoteConfig("Piano", piano.toString());
        server = ContentServer.start().pointAppAtServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("stub.data.dir");
    }

    private static void follow(ActivityController<MainActivity> controller, String link) throws Exception {
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        AppStartTest.settle(controller.get().getWindow().getDecorView());
    }

    @Test
    public void remoteConfigSwitchesEmergencyModeOn() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        AppStartTest.settle(main.get().getWindow().getDecorView());
        ActivityComponent graph = main.get().getActivityComponent();
        assertTrue(graph.providePaywallSystemManager().isEmergencyToken());

        // A reader signs in, then taps a story's bookmark button.
        follow(main, "i12app://login");
        Uri login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData();
        follow(main, login.getQueryParameter("redirect_uri") + "?code=c-1&state=" + login.getQueryParameter("state"));
        assertTrue(Piano.INSTANCE.provideOIDCController().isUserLoggedIn());
        boolean[] bookmarked = {false};
        graph.provideBookmarkAccessManager().tryToBookmarkArticle(() -> {
            bookmarked[0] = true;
            return null;
        });
        JobScreens.idle(2);
        assertFalse(bookmarked[0]);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(JobScreens.texts(dialog).contains(main.get().getString(R.string.FeaturesDisabledMessage)));
        assertNull(graph.accountsProvider().getPaywallUserId());
    }
}
