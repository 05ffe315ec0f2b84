package ch.valneza.i12app.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ch.valneza.i12app.AppStartTest;
import ch.valneza.i12app.StubServerTest;
import ch.valneza.i12app.ui.activities.MainActivity;
import ch.valneza.i12app.ui.views.MenuViewImpl;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The menu lists the editions; picking another one loads and shows its stories. */
@RunWith(RobolectricTestRunner.class)
public class MenuJobTest extends StubServerTest {
    @Test
    public void pickingAnEditionInTheMenuLoadsItsStories() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        AppStartTest.settle(root);
        MenuViewImpl menu = FrontPageJobTest.find(root, MenuViewImpl.class);
        List<String> menuTexts = AppStartTest.visibleTexts(menu);
        assertTrue(menuTexts.toString(), menuTexts.contains("Morning edition") && menuTexts.contains("Evening edition"));

        View row = null;
        RecyclerView list = FrontPageJobTest.find(menu, RecyclerView.class);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppStartTest.visibleTexts(list.getChildAt(i)).contains("Evening edition")) {
                row = list.getChildAt(i);
            }
        }
        row.performClick();
        List<String> texts = AppStartTest.settle(root);
        assertTrue(texts.toString(), texts.contains("Open-air cinema season opens on the lakeshore"));
        assertFalse(texts.contains("City council backs new tram line"));
    }
}
