package ch.valneza.i12app.jobs;

import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import ch.valneza.i12app.AppStartTest;
import ch.valneza.i12app.StubServerTest;
import ch.valneza.i12app.entities.Feed;
import ch.valneza.i12app.entities.StoryDetailParams;
import ch.valneza.i12app.misc.events.OpenNextStoryEvent;
import ch.valneza.i12app.misc.events.OpenPrevStoryEvent;
import ch.valneza.i12app.ui.activities.MainActivity;
import ch.valneza.i12app.utils.FeedUtils;
import de.greenrobot.event.EventBus;

/** The story screen pages to the next and the previous story; the toolbar shows the story's position. */
@RunWith(RobolectricTestRunner.class)
public class StoryPagingJobTest extends StubServerTest {
    @Test
    public void nextAndPreviousChipsOpenTheirStories() throws Exception {
        MainActivity activity = StoryJobTest.startAppAndOpen(null);
        View root = activity.getWindow().getDecorView();
        activity.getActivityComponent().navigator().openStoryDetailsFragment(
                new StoryDetailParams(Arrays.asList(feed("s1001"), feed("s1003")), FeedUtils.getSingleElementEdition(), 0));
        List<String> texts = AppStartTest.settle(root);
        assertTrue(texts.toString(), texts.contains("#1"));
        EventBus.getDefault().post(new OpenNextStoryEvent());
        texts = AppStartTest.settle(root);
        assertTrue(texts.toString(), texts.contains("#2"));
        assertTrue(server.requests().toString(), server.requests().toString().contains("GET /api/story/s1003"));
        EventBus.getDefault().post(new OpenPrevStoryEvent());
        texts = AppStartTest.settle(root);
        assertTrue(texts.toString(), texts.contains("#1"));
    }

    private static Feed feed(String id) {
        Feed feed = new Feed();
        feed.id = id;
        feed.unityId = id;
        return feed;
    }
}
