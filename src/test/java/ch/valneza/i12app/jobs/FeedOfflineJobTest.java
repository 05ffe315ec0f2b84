package ch.valneza.i12app.jobs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ch.valneza.i12app.AppStartTest;
import ch.valneza.i12app.R;
import ch.valneza.i12app.StubServerTest;
import ch.valneza.i12app.ui.activities.MainActivity;
import ch.valneza.i12app.ui.views.MenuViewImpl;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Without network an edition read before comes from the app's edition cache, after the no-connection notice. */
@RunWith(RobolectricTestRunner.class)
public class FeedOfflineJobTest extends StubServerTest {
    @Test
    public void editionReadBeforeComesFromTheCacheWhenOffline() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        AppStartTest.settle(root);
        pickEdition(root, "Evening edition");
        assertTrue(AppStartTest.settle(root).contains("Open-air cinema season opens on the lakeshore"));
        pickEdition(root, "Morning edition");
        assertTrue(AppStartTest.settle(root).contains("City council backs new tram line"));

        server.stop();
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        pickEdition(root, "Evening edition");
        List<String> texts = AppStartTest.settle(root);
        assertTrue(texts.toString(), texts.contains("Open-air cinema season opens on the lakeshore"));
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(JobScreens.texts(notice).contains(activity.getString(R.string.NoConnectionTitle)));
    }

    /** Taps the menu row with the given title. */
    static void pickEdition(View root, String title) {
        RecyclerView list = FrontPageJobTest.find(FrontPageJobTest.find(root, MenuViewImpl.class), RecyclerView.class);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppStartTest.visibleTexts(list.getChildAt(i)).contains(title)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no menu row " + title);
    }
}
