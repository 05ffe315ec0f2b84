package ch.valneza.i12app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ch.valneza.i12app.TwelveAppApplication;
import ch.valneza.i12app.ui.activities.MainActivity;
import ch.valneza.unity.sdk.model.data.Status;
import stubserver.ContentServer;

/** Remote config names a version above the app's: the force-update dialog leads to the store page. */
@RunWith(RobolectricTestRunner.class)
public class ForcedUpdateJobTest {
    private static ContentServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        JobScreens.dataWithRemoteConfig("forceUpdate", "{\"versionNumber\":99999,\"text\":\"Please update the app.\",\"blocking\":true}");
        server = ContentServer.start().pointAppAtServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("stub.data.dir");
    }

    @Test
    public void forcedUpdateShowsOnTheNextStartAndLeadsToTheStore() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        // the first start fetches the remote config
        for (int i = 0; i < 100 && TwelveAppApplication.get().getAppComponent().provideFirebaseConfigManager().getCurrentStatus() != Status.SUCCESS; i++) {
            JobScreens.idle(1);
        }
        assertNull(ShadowDialog.getLatestDialog());

        MainActivity reopened = Robolectric.buildActivity(MainActivity.class).setup().get();
        JobScreens.idle(5);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("[12 App – the news in 12 stories, Please update the app., Update]", JobScreens.texts(dialog).toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        JobScreens.idle(2);
        Intent store = shadowOf(reopened).getNextStartedActivity();
        assertEquals("market://details?id=ch.valneza.i12app", store.getDataString());
        assertTrue(reopened.isFinishing());
    }
}
