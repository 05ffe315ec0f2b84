package ch.valneza.i12app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import ch.valneza.i12app.AppStartTest;
import ch.valneza.i12app.ui.activities.MainActivity;
import stubserver.ContentServer;

/** A story meant for the web (s1005, a ticker rendered in a web view) that fails to load falls back to its web page. */
@RunWith(RobolectricTestRunner.class)
public class StoryFallbackJobTest {
    private static ContentServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ContentServer.start().pointAppAtServer();
    }

    @Test
    public void tickerThatFailsToLoadOpensItsWebPage() throws Exception {
        ActivityController<MainActivity> controller = StoryJobTest.startAndOpen("i12app://s1005");
        MainActivity activity = controller.get();
        View root = activity.getWindow().getDecorView();
        assertTrue(StoryJobTest.loadedHtml(root).contains("Results as they come in."));
        activity.onBackPressed();
        AppStartTest.settle(root);

        // online, but the content server no longer answers: the stored copy comes with the error
        String web = server.baseUrl() + "/web/ticker/s1005";
        server.stop();
        Thread.sleep(1100);
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("i12app://s1005")));
        AppStartTest.settle(root);

        String opened = null;
        for (WebView webView : StoryJobTest.findAll(root, WebView.class)) {
            if (shadowOf(webView).getLastLoadedUrl() != null) {
                opened = shadowOf(webView).getLastLoadedUrl();
            }
        }
        assertEquals(web, opened);
    }
}
