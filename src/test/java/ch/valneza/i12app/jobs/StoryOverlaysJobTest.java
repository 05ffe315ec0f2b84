package ch.valneza.i12app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.ads.admanager.AdManagerAdView;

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
import ch.valneza.unity.ui.feature.ads.UnityWaterfallAdView;
import ch.valneza.unity.ui.feature.ads.data.AdState;
import ch.valneza.unitystory.ui.StoryDetailsJSObject;
import ch.valneza.unitystory.ui.slideshow.SlideshowInArticleView;

/** The page reports its overlay slots with their positions; the inline slideshow and the ad slot are placed there and the ad loads. */
@RunWith(RobolectricTestRunner.class)
public class StoryOverlaysJobTest extends StubServerTest {
    @Test
    public void slideshowAndAdSlotArePlacedAtTheirPositions() throws Exception {
        MainActivity activity = StoryJobTest.startAppAndOpen("i12app://s1001");
        View root = activity.getWindow().getDecorView();
        String html = StoryJobTest.loadedHtml(root);
        String slideshow = overlayId(html, "slideshow-\\d+");
        String ad = overlayId(html, "adview-\\d+");
        WebView webView = StoryJobTest.find(root, WebView.class);
        // what the page's script calls when it has laid out its overlay slots
        StoryDetailsJSObject page = (StoryDetailsJSObject) shadowOf(webView).getJavascriptInterface("callToAnAndroidFunction");
        page.onScrolledIntoView(slideshow, "300");
        page.onScrolledIntoView(ad, "700");
        page.onSlotReady(slideshow);
        page.onSlotReady(ad);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        AppStartTest.settle(root);
        float density = webView.getResources().getDisplayMetrics().density;

        SlideshowInArticleView gallery = StoryJobTest.find(root, SlideshowInArticleView.class);
        assertTrue(gallery.isShown());
        assertEquals(300 * density, ((View) gallery.getParent()).getY() + gallery.getY(), 1);

        UnityWaterfallAdView slot = StoryJobTest.find(root, UnityWaterfallAdView.class);
        assertTrue(slot.isShown());
        assertEquals(700 * density, slot.getY(), 1);
        assertEquals(AdState.Ready.INSTANCE, slot.getAdState());
        assertEquals("/12app/android/inside-full-top/front", StoryJobTest.find(slot, AdManagerAdView.class).getAdUnitId());
    }

    private static String overlayId(String html, String pattern) {
        Matcher m = Pattern.compile("class=\"overlay[^\"]*\" id=\"(" + pattern + ")\"").matcher(html);
        assertTrue(html, m.find());
        return m.group(1);
    }
}
