package ch.valneza.i12app.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import ch.valneza.i12app.AppStartTest;
import ch.valneza.i12app.R;
import ch.valneza.i12app.StubServerTest;
import ch.valneza.i12app.ui.activities.MainActivity;
import ch.valneza.i12app.ui.views.MenuViewImpl;

/** The menu's FAQ and Impressum entries and the subscription screen's terms and privacy links open their pages, at the meta feed's URLs, in the app's web view. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class MenuPagesJobTest extends StubServerTest {
    private static String open(View root, String entry) throws Exception {
        RecyclerView list = FrontPageJobTest.find(FrontPageJobTest.find(root, MenuViewImpl.class), RecyclerView.class);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppStartTest.visibleTexts(list.getChildAt(i)).contains(entry)) {
                list.getChildAt(i).performClick();
            }
        }
        return lastPage(root);
    }

    private static String tap(View root, int id) throws Exception {
        root.findViewById(id).performClick();
        return lastPage(root);
    }

    private static String lastPage(View root) throws Exception {
        AppStartTest.settle(root);
        List<WebView> pages = StoryJobTest.findAll(root, WebView.class);
        return shadowOf(pages.get(pages.size() - 1)).getLastLoadedUrl();
    }

    @Test
    public void faqImpressumTermsAndPrivacyOpenTheirPages() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = main.get();
        View root = activity.getWindow().getDecorView();
        AppStartTest.settle(root);
        // The pages' URLs come from remote config, which the meta feed reads again when the app comes back.
        main.pause().stop();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        main.start().resume();
        AppStartTest.settle(root);
        assertEquals(server.baseUrl() + "/pages/faq.html", open(root, "FAQ"));
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppStartTest.settle(root);
        assertEquals(server.baseUrl() + "/pages/impressum.html", open(root, "Impressum"));

        // The subscription entry's screen links the terms and the privacy policy.
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppStartTest.settle(root);
        open(root, "Subscription");
        assertEquals(server.baseUrl() + "/pages/terms.html", tap(root, R.id.abo_tv_terms_and_conditions));
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppStartTest.settle(root);
        assertEquals(server.baseUrl() + "/pages/privacy.html", tap(root, R.id.abo_tv_privacy_policy));
    }
}
