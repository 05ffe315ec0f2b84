package ch.valneza.i12app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import ch.valneza.i12app.AppStartTest;
import ch.valneza.i12app.R;
import ch.valneza.i12app.ui.activities.MainActivity;

import java.nio.file.Files;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.ContentServer;

/** An edition whose story list fails to load (HTTP 404) and was never cached: the app's no-data message, no crash. */
@RunWith(RobolectricTestRunner.class)
public class FeedErrorJobTest {
    private static ContentServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The evening edition's story list answers 404.
        Files.delete(JobScreens.dataWithRemoteConfig("TokenAlwaysRefresh", "false").resolve("api/edition/102.json"));
        server = ContentServer.start().pointAppAtServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void feedThatFailsToLoadShowsTheErrorState() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        AppStartTest.settle(root);

        FeedOfflineJobTest.pickEdition(root, "Evening edition");
        List<String> texts = AppStartTest.settle(root);
        assertEquals(activity.getString(R.string.NoDataLoaded), ShadowToast.getTextOfLatestToast());
        assertFalse(texts.contains("Open-air cinema season opens on the lakeshore"));
        assertTrue(texts.contains("City council backs new tram line"));
        assertFalse(activity.isFinishing());
    }
}
