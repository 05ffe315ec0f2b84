package ch.valneza.i12app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import ch.valneza.i12app.AppStartTest;
import ch.valneza.i12app.StubServerTest;
import ch.valneza.i12app.ui.activities.MainActivity;
import ch.valneza.unitystory.R;
import ch.valneza.unitystory.ui.StoryDetailsJSObject;
import ch.valneza.unitystory.ui.rating.ContentRatingContainerView;

/** Content rating: the page reports the rating panel, which shows the story's ratings; a thumbs up goes to the server. */
@RunWith(RobolectricTestRunner.class)
public class StoryRatingJobTest extends StubServerTest {
    @Test
    public void thumbsUpIsSent() throws Exception {
        MainActivity activity = StoryJobTest.startAppAndOpen("i12app://s1004");
        View root = activity.getWindow().getDecorView();
        StoryJobTest.loadedHtml(root);
        WebView webView = StoryJobTest.find(root, WebView.class);
        // what the page's script calls when the rating panel's slot comes into view
        StoryDetailsJSObject page = (StoryDetailsJSObject) shadowOf(webView).getJavascriptInterface("callToAnAndroidFunction");
        page.onScrolledIntoView("rating-panel", "900");
        page.onSlotReady("rating-panel");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ContentRatingContainerView panel = StoryJobTest.find(root, ContentRatingContainerView.class);
        List<String> texts = AppStartTest.settle(panel);
        assertTrue(panel.isShown());
        assertEquals(List.of("How did you like this story?", "Was this article helpful?", "80%", "20%", "15"), texts);

        panel.findViewById(R.id.iarLikeButton).performClick();
        AppStartTest.settle(root);
        List<String> sent = server.requests().stream().filter(r -> r.path.equals("/api/ratings")).map(String::valueOf)
                .collect(java.util.stream.Collectors.toList());
        assertEquals(sent.toString(), 3, sent.size());
        assertTrue(sent.get(1), sent.get(1).startsWith("POST") && sent.get(1).endsWith("{\"assetId\":\"12/s1004\",\"questionId\":\"helpful\",\"rating\":true}"));
        assertTrue(sent.get(2), sent.get(2).startsWith("GET /api/ratings?assetId=12%2Fs1004"));
    }
}
