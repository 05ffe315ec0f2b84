package ch.valneza.i12app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import ch.valneza.i12app.AppStartTest;
import ch.valneza.i12app.StubServerTest;
import ch.valneza.i12app.misc.events.OnDisableViewPagerEvent;
import ch.valneza.i12app.misc.events.OnEnableViewPagerEvent;
import ch.valneza.i12app.ui.activities.MainActivity;
import ch.valneza.i12app.ui.views.FeedViewImpl;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * On the first start the intro animation covers the feed, pages through the edition's images, then makes way. Its
 * showing and hiding are seen on the app's event bus (they switch the pager off and on), so the test holds however
 * slow the machine is: the intro's own Timer counts wall-clock time and may close it while the activity is set up.
 */
@RunWith(RobolectricTestRunner.class)
public class IntroAnimationJobTest extends StubServerTest {
    public static class IntroEvents {
        final List<String> seen = new ArrayList<>();

        public void onEvent(OnDisableViewPagerEvent event) {
            seen.add("shown");
        }

        public void onEvent(OnEnableViewPagerEvent event) {
            seen.add("hidden");
        }
    }

    @Test
    public void introPlaysOnFirstStartThenShowsTheFeed() throws Exception {
        IntroEvents intro = new IntroEvents();
        EventBus.getDefault().register(intro);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        FeedViewImpl feed = FrontPageJobTest.find(root, FeedViewImpl.class);

        for (int i = 0; i < 100 && feed.isVisibleIntroAnimationView(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertFalse(feed.isVisibleIntroAnimationView());
        assertEquals("shown", intro.seen.get(0));
        assertEquals("hidden", intro.seen.get(intro.seen.size() - 1));
        assertTrue(AppStartTest.settle(root).contains("City council backs new tram line"));
    }
}
