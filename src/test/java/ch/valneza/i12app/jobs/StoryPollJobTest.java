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
import ch.valneza.unitystory.ui.StoryDetailsJSObject;

/** A poll in a story: the reader taps an answer, the vote goes to the server and the page shows the result. */
@RunWith(RobolectricTestRunner.class)
public class StoryPollJobTest extends StubServerTest {
    @Test
    public void voteShowsTheResult() throws Exception {
        MainActivity activity = StoryJobTest.startAppAndOpen("i12app://s1004");
        View root = activity.getWindow().getDecorView();
        String html = StoryJobTest.loadedHtml(root);
        assertTrue(html, html.contains("dataId=\"a1\"") && html.contains("data-poll=\"poll-s1004\""));
        WebView webView = StoryJobTest.find(root, WebView.class);
        // what the page's script calls when loaded, then when "Yes" is chosen and sent
        StoryDetailsJSObject page = (StoryDetailsJSObject) shadowOf(webView).getJavascriptInterface("callToAnAndroidFunction");
        page.onHtmlLoaded();
        AppStartTest.settle(root);
        page.onPollAction("poll-s1004", "a1", "Have you been swimming yet this year?", "Yes");
        AppStartTest.settle(root);
        assertEquals("javascript:pollJS.showPollResult('poll-s1004', 'a1', 121, '121 participants', '{\"a1\":46,\"a2\":75}' );",
                shadowOf(webView).getLastLoadedUrl());
        assertTrue(server.requests().toString().contains("POST /api/polls/ {\"pollId\":\"poll-s1004\",\"storyId\":\"s1004\",\"answerId\":\"a1\"}"));
    }
}
