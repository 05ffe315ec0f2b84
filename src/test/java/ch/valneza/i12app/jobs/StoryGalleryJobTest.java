package ch.valneza.i12app.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import ch.valneza.i12app.AppStartTest;
import ch.valneza.i12app.StubServerTest;
import ch.valneza.i12app.ui.activities.MainActivity;
import ch.valneza.unitystory.ui.StoryDetailsJSObject;

/** Tapping an image of a story opens the fullscreen gallery. */
@RunWith(RobolectricTestRunner.class)
public class StoryGalleryJobTest extends StubServerTest {
    @Test
    public void tapOnStoryImageOpensFullscreenGallery() throws Exception {
        MainActivity activity = StoryJobTest.startAppAndOpen("i12app://s1001");
        View root = activity.getWindow().getDecorView();
        StoryJobTest.loadedHtml(root);
        WebView webView = StoryJobTest.find(root, WebView.class);
        // what the page's script calls when the image is tapped
        ((StoryDetailsJSObject) shadowOf(webView).getJavascriptInterface("callToAnAndroidFunction")).tapOnStoryImage("img-s1001");
        List<String> texts = AppStartTest.settle(root);
        Fragment gallery = activity.getSupportFragmentManager().findFragmentByTag("SLIDESHOW");
        assertNotNull(gallery);
        assertTrue(gallery.getView().isShown());
        assertTrue(texts.toString(), texts.contains("1 / 4"));
        ViewPager pager = StoryJobTest.find(gallery.getView(), ViewPager.class);
        pager.setCurrentItem(pager.getCurrentItem() + 1);
        texts = AppStartTest.settle(root);
        assertTrue(texts.toString(), texts.contains("2 / 4"));
    }
}
