package ch.valneza.i12app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ch.valneza.i12app.StubServerTest;
import ch.valneza.i12app.ui.activities.MainActivity;
import ch.valneza.i12app.ui.activities.Navigator;
import ch.valneza.piano.R;
import ch.valneza.unity.piano.ui.PianoContainerFragment;
import ch.valneza.unity.piano.ui.custom.PianoTemplateDialogFragment;

/** A premium story opened by a reader who has not paid shows the paywall template over it; its close button closes it over the story. */
@RunWith(RobolectricTestRunner.class)
public class PaywallJobTest extends StubServerTest {
    @Test
    public void premiumStoryShowsThePaywallTemplateUntilClosed() throws Exception {
        MainActivity activity = StoryJobTest.startAppAndOpen("i12app://s1002");
        JobScreens.idle(10);
        Fragment container = activity.getSupportFragmentManager().findFragmentByTag(Navigator.PIANO_FRAGMENT_TAG);
        assertTrue(container instanceof PianoContainerFragment);
        Fragment template = container.getChildFragmentManager().findFragmentById(R.id.fpc_container);
        assertTrue(template instanceof PianoTemplateDialogFragment);
        WebView page = template.getView().findViewById(R.id.web_view);
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.baseUrl() + "/piano/checkout/template/show?aid=stubAid&templateId=paywall"));
        // an anonymous reader without entitlement sends no Piano headers
        assertEquals(activity.getActivityComponent().providePianoWebViewUtils().getPianoWebViewHeaders(),
                shadowOf(page).getLastAdditionalHttpHeaders());

        // Robolectric's web view leaves reporting the finished page to the test
        shadowOf(page).getWebViewClient().onPageFinished(page, url);
        View close = template.getView().findViewById(R.id.back_button);
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        JobScreens.idle(5);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(Navigator.PIANO_FRAGMENT_TAG));
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(Navigator.DETAILS_FRAGMENT_TAG));
    }
}
