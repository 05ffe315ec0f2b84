package ch.valneza.i12app.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import ch.valneza.i12app.AppStartTest;
import ch.valneza.i12app.ui.activities.MainActivity;
import ch.valneza.unity.ui.base.UnityBaseApplication;
import stubserver.ContentServer;

/** A story read before opens again offline, from the app's database, as its offline page. */
@RunWith(RobolectricTestRunner.class)
public class StoryOfflineJobTest {
    private static ContentServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ContentServer.start().pointAppAtServer();
    }

    @Test
    public void storyReadBeforeOpensOffline() throws Exception {
        ActivityController<MainActivity> controller = StoryJobTest.startAndOpen("i12app://s1001");
        MainActivity activity = controller.get();
        View root = activity.getWindow().getDecorView();
        assertTrue(StoryJobTest.loadedHtml(root).contains("class=\"overlay slideshow\""));
        activity.onBackPressed();
        AppStartTest.settle(root);

        // the reader goes offline, and the app's memory of the story is gone (as after a restart)
        server.stop();
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        ((UnityBaseApplication) activity.getApplication()).provideUnityBaseComponent().provideInMemoryArticleDetailsStorage().deleteArticles();
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("i12app://s1001")));
        AppStartTest.settle(root);

        String html = StoryJobTest.loadedHtml(root);
        assertTrue(html, html.contains("41 votes to 19"));
        // offline, the gallery (a slideshow element) is left out of the page
        assertFalse(html, html.contains("class=\"overlay slideshow\""));
    }
}
