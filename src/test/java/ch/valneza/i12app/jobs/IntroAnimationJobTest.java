package ch.valneza.i12app.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import ch.valneza.i12app.AppStartTest;
import ch.valneza.i12app.StubServerTest;
import ch.valneza.i12app.ui.activities.MainActivity;
import ch.valneza.i12app.ui.views.FeedViewImpl;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** On the first start the intro animation covers the feed, pages through the edition's images, then makes way. */
@RunWith(RobolectricTestRunner.class)
public class IntroAnimationJobTest extends StubServerTest {
    @Test
    public void introPlaysOnFirstStartThenShowsTheFeed() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        FeedViewImpl feed = FrontPageJobTest.find(root, FeedViewImpl.class);
        assertTrue(feed.isVisibleIntroAnimationView());

        for (int i = 0; i < 100 && feed.isVisibleIntroAnimationView(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertFalse(feed.isVisibleIntroAnimationView());
        assertTrue(AppStartTest.settle(root).contains("City council backs new tram line"));
    }
}
