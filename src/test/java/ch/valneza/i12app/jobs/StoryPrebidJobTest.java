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

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ch.valneza.i12app.AppStartTest;
import ch.valneza.i12app.StubServerTest;
import ch.valneza.i12app.ui.activities.MainActivity;
import ch.valneza.unity.ui.feature.ads.UnityAdView;
import ch.valneza.unity.ui.feature.ads.UnityWaterfallAdView;
import ch.valneza.unity.ui.feature.ads.data.AdState;
import ch.valneza.unitystory.ui.StoryDetailsJSObject;
import stubserver.ContentServer;

/** Header bidding, turned on by remote config's ad_bidding: a story's ad slot is offered to the bidder and its price keys go with the slot's ad request. */
@RunWith(RobolectricTestRunner.class)
public class StoryPrebidJobTest extends StubServerTest {
    @Test
    public void storySlotGetsItsBidInTheAdRequest() throws Exception {
        MainActivity activity = StoryJobTest.startAppAndOpen("i12app://s1001");
        View root = activity.getWindow().getDecorView();
        String html = StoryJobTest.loadedHtml(root);
        AppStartTest.settle(root);
        ContentServer.Request bidRequest = server.requests().stream()
                .filter(r -> r.path.equals("/ads/prebid")).findFirst().orElseThrow(AssertionError::new);
        assertEquals("POST", bidRequest.method);
        assertTrue(bidRequest.body, bidRequest.body.contains("\"invCode\":\"app12-article\""));

        Matcher m = Pattern.compile("id=\"(adview-\\d+)\"").matcher(html);
        assertTrue(m.find());
        WebView webView = StoryJobTest.find(root, WebView.class);
        StoryDetailsJSObject page = (StoryDetailsJSObject) shadowOf(webView).getJavascriptInterface("callToAnAndroidFunction");
        page.onScrolledIntoView(m.group(1), "700");
        page.onSlotReady(m.group(1));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        AppStartTest.settle(root);

        UnityWaterfallAdView slot = StoryJobTest.find(root, UnityWaterfallAdView.class);
        assertEquals(AdState.Ready.INSTANCE, slot.getAdState());
        // the request the slot's view model builds for it carries the bidder's price keys
        UnityAdView banner = StoryJobTest.find(slot, UnityAdView.class);
        android.os.Bundle targeting = banner.getAdViewModel().getAdRequest(null, null, null, null).getCustomTargeting();
        assertEquals("0.50", targeting.getString("hb_pb"));
        assertEquals("appnexus", targeting.getString("hb_bidder"));
    }
}
