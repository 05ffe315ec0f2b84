package ch.valneza.i12app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ch.valneza.i12app.AppStartTest;
import ch.valneza.i12app.StubServerTest;
import ch.valneza.i12app.ui.activities.MainActivity;

/** A PDF link tapped in a story is handed to a viewer app (the download path) instead of the in-app web view. */
@RunWith(RobolectricTestRunner.class)
public class StoryPdfLinkJobTest extends StubServerTest {
    @Test
    public void pdfLinkInStoryGoesToViewerApp() throws Exception {
        MainActivity activity = StoryJobTest.startAppAndOpen("i12app://s1001");
        View root = activity.getWindow().getDecorView();
        StoryJobTest.loadedHtml(root);
        WebView storyView = StoryJobTest.find(root, WebView.class);
        shadowOf(activity).clearNextStartedActivities();
        String link = server.baseUrl() + "/media/report.pdf";
        assertTrue(shadowOf(storyView).getWebViewClient().shouldOverrideUrlLoading(storyView, link));
        AppStartTest.settle(root);

        // no app offers a quick view here, so the plain view intent is started
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse(link), started.getData());
        for (WebView webView : StoryJobTest.findAll(root, WebView.class)) {
            assertNull(shadowOf(webView).getLastLoadedUrl());
        }
    }
}
