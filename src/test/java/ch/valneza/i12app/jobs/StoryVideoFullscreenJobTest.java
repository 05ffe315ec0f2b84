package ch.valneza.i12app.jobs;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.longtailvideo.jwplayer.JWPlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import ch.valneza.i12app.StubServerTest;
import ch.valneza.i12app.ui.activities.MainActivity;
import ch.valneza.i12app.ui.activities.Navigator;
import ch.valneza.unitystory.ui.StoryDetailsJSObject;
import ch.valneza.unitystory.ui.video.InlineVideoPlayerView;

/** Inline video fullscreen: the player moves to the activity's content root and, on the device's back key, returns inline with the story still open. */
@RunWith(RobolectricTestRunner.class)
public class StoryVideoFullscreenJobTest extends StubServerTest {
    @Test
    public void fullscreenMovesThePlayerAndBackReturnsIt() throws Exception {
        MainActivity activity = StoryJobTest.startAndOpen("i12app://s1003").get();
        View root = activity.getWindow().getDecorView();
        StoryJobTest.loadedHtml(root);
        WebView webView = StoryJobTest.find(root, WebView.class);
        StoryDetailsJSObject page = (StoryDetailsJSObject) shadowOf(webView).getJavascriptInterface("callToAnAndroidFunction");
        page.onScrolledIntoView("video-v-s1003", "420");
        page.onSlotReady("video-v-s1003");
        ShadowLooper.idleMainLooper();
        InlineVideoPlayerView video = StoryJobTest.find(root, InlineVideoPlayerView.class);
        video.performClick();
        JWPlayerView player = StoryJobTest.find(video, JWPlayerView.class);
        View inlinePanel = (View) player.getParent();

        player.setFullscreen(true, false); // what the player's pinch-out calls
        ShadowLooper.idleMainLooper();
        assertSame(activity.findViewById(android.R.id.content), player.getParent());

        activity.onBackPressed(); // the device's back key: the story page leaves fullscreen
        ShadowLooper.idleMainLooper();
        assertSame(inlinePanel, player.getParent());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(Navigator.DETAILS_FRAGMENT_TAG).isVisible());
    }
}
