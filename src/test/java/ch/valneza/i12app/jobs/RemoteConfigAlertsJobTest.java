package ch.valneza.i12app.jobs;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import ch.valneza.i12app.ui.activities.MainActivity;
import ch.valneza.i12app.ui.activities.settings.DisplayedAlertsDebugActivity;
import stubserver.ContentServer;

/** A remote-config alert whose predicate holds shows once and is recorded as displayed. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigAlertsJobTest {
    private static ContentServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        JobScreens.dataWithRemoteConfig("showAlertConfig_welcome",
                "{\"type\":\"alert\",\"title\":\"Welcome\",\"text\":\"News for you\",\"predicate\":\"app_open >= 1\",\"buttonLabel\":\"OK\"}");
        server = ContentServer.start().pointAppAtServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("stub.data.dir");
    }

    @Test
    public void alertWhosePredicateHoldsShowsOnceAndIsRecorded() throws Exception {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        JobScreens.idle(40);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(JobScreens.texts(dialog).containsAll(java.util.Arrays.asList("Welcome", "News for you", "OK")));

        // the app is left and opened again: the alert is not shown a second time
        dialog.dismiss();
        first.pause().stop().destroy();
        JobScreens.idle(10);
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        JobScreens.idle(20);
        assertNull(ShadowDialog.getLatestDialog());

        DisplayedAlertsDebugActivity debug = Robolectric.buildActivity(DisplayedAlertsDebugActivity.class).setup().get();
        JobScreens.idle(5);
        assertTrue(JobScreens.texts(debug.getWindow().getDecorView()).contains("showAlertConfig_welcome"));
    }
}
