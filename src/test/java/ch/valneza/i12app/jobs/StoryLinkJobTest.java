package ch.valneza.i12app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ch.valneza.i12app.AppStartTest;
import ch.valneza.i12app.StubServerTest;
import ch.valneza.i12app.ui.activities.MainActivity;

/** A link tapped in a story opens in the app's web-view screen over the story. */
@RunWith(RobolectricTestRunner.class)
public class StoryLinkJobTest extends StubServerTest {
    @Test
    public void linkInStoryOpensInAppWebView() throws Exception {
        MainActivity activity = StoryJobTest.startAppAndOpen("i12app://s1001");
        View root = activity.getWindow().getDecorView();
        StoryJobTest.loadedHtml(root);
        WebView storyView = StoryJobTest.find(root, WebView.class);
        String link = server.baseUrl() + "/pages/faq.html";
        assertTrue(shadowOf(storyView).getWebViewClient().shouldOverrideUrlLoading(storyView, link));
        AppStartTest.settle(root);
        String opened = null;
        for (WebView webView : StoryJobTest.findAll(root, WebView.class)) {
            if (webView != storyView && shadowOf(webView).getLastLoadedUrl() != null) {
                opened = shadowOf(webView).getLastLoadedUrl();
            }
        }
        assertEquals(link, opened);
    }
}
