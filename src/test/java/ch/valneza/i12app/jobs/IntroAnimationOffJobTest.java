package ch.valneza.i12app.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import ch.valneza.i12app.AppStartTest;
import ch.valneza.i12app.StubServerTest;
import ch.valneza.i12app.misc.preferences.SettingsPreferenceUtils;
import ch.valneza.i12app.ui.activities.MainActivity;
import ch.valneza.i12app.ui.views.FeedViewImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** With the intro animation turned off in the settings, the first start goes straight to the feed. */
@RunWith(RobolectricTestRunner.class)
public class IntroAnimationOffJobTest extends StubServerTest {
    @Test
    public void settingOffSkipsTheIntro() throws Exception {
        SettingsPreferenceUtils.setIntroAnimationAllowed(false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        FeedViewImpl feed = FrontPageJobTest.find(root, FeedViewImpl.class);
        assertFalse(feed.isVisibleIntroAnimationView());
        assertTrue(AppStartTest.settle(root).contains("City council backs new tram line"));
        assertFalse(feed.isVisibleIntroAnimationView());
    }
}
