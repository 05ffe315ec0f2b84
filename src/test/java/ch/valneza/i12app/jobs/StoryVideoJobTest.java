package ch.valneza.i12app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import com.longtailvideo.jwplayer.JWPlayerView;
import com.longtailvideo.jwplayer.core.PlayerState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import ch.valneza.i12app.AppStartTest;
import ch.valneza.i12app.StubServerTest;
import ch.valneza.i12app.ui.activities.MainActivity;
import ch.valneza.unitystory.ui.StoryDetailsJSObject;
import ch.valneza.unitystory.ui.video.InlineVideoPlayerView;

/** Inline video: the page reports the video slot, the player is placed there, plays the story's file on a tap and pauses with the screen. */
@RunWith(RobolectricTestRunner.class)
public class StoryVideoJobTest extends StubServerTest {
    @Test
    public void inlineVideoPlaysAndPauses() throws Exception {
        ActivityController<MainActivity> controller = StoryJobTest.startAndOpen("i12app://s1003");
        View root = controller.get().getWindow().getDecorView();
        assertTrue(StoryJobTest.loadedHtml(root).contains("id=\"video-v-s1003\""));
        WebView webView = StoryJobTest.find(root, WebView.class);
        // what the page's script calls when the video's slot comes into view
        StoryDetailsJSObject page = (StoryDetailsJSObject) shadowOf(webView).getJavascriptInterface("callToAnAndroidFunction");
        page.onScrolledIntoView("video-v-s1003", "420");
        page.onSlotReady("video-v-s1003");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        InlineVideoPlayerView video = StoryJobTest.find(root, InlineVideoPlayerView.class);
        assertTrue(video.isShown());
        assertEquals(420 * webView.getResources().getDisplayMetrics().density, video.getY(), 1);

        video.performClick();
        JWPlayerView player = StoryJobTest.find(video, JWPlayerView.class);
        assertEquals(server.baseUrl() + "/media/video.mp4", player.getConfig().getPlaylist().get(0).getFile());
        assertEquals(PlayerState.PLAYING, player.getState());
        assertTrue(keepsScreenOn(controller.get()));

        controller.pause();
        assertEquals(PlayerState.PAUSED, player.getState());
        assertTrue(!keepsScreenOn(controller.get()));
    }

    private static boolean keepsScreenOn(MainActivity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }
}
