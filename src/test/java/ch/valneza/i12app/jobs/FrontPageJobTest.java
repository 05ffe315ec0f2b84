package ch.valneza.i12app.jobs;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import ch.valneza.i12app.AppStartTest;
import ch.valneza.i12app.R;
import ch.valneza.i12app.StubServerTest;
import ch.valneza.i12app.ui.activities.MainActivity;
import ch.valneza.i12app.ui.views.FeedViewImpl;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The front page: the current edition's stories as cards, ending with the end-of-edition card. */
@RunWith(RobolectricTestRunner.class)
public class FrontPageJobTest extends StubServerTest {
    @Test
    public void feedShowsCurrentEditionAndEndsWithEndCard() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        List<String> texts = AppStartTest.settle(root);
        assertTrue(texts.contains("City council backs new tram line"));
        assertTrue(texts.stream().anyMatch(t -> t.contains("The vote passed after a long debate")));
        assertTrue(activity.findViewById(R.id.storyImage).isShown());

        FeedViewImpl feed = find(root, FeedViewImpl.class);
        feed.setPage(4);
        texts = AppStartTest.settle(root);
        assertTrue(texts.toString(), texts.contains("Previous edition: Evening"));
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
