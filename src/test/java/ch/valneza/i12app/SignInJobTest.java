package ch.valneza.i12app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.util.Map;

import ch.valneza.i12app.ui.activities.MainActivity;
import ch.valneza.i12app.ui.activities.Navigator;
import ch.valneza.unity.piano.api.Piano;
import ch.valneza.unity.piano.misc.PianoWebViewUtils;
import ch.valneza.unity.piano.ui.custom.PianoTemplateDialogFragment;

/** Job: a reader signs in and out with OIDC, from the login link to the callback links. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobTest extends StubServerTest {
    private static void follow(ActivityController<MainActivity> controller, String link) throws Exception {
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        AppStartTest.settle(controller.get().getWindow().getDecorView());
    }

    private static Uri nextBrowserPage() {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("a page was opened", started);
        return started.getData();
    }

    @Test
    public void readerSignsInAndOutWithOidc() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        AppStartTest.settle(controller.get().getWindow().getDecorView());
        follow(controller, "i12app://login");
        Uri login = nextBrowserPage();
        assertFalse(Piano.INSTANCE.provideOIDCController().isUserLoggedIn());

        // The browser signs the reader in and calls the app back with a code and the state it was given.
        follow(controller, login.getQueryParameter("redirect_uri") + "?code=c-1&state=" + login.getQueryParameter("state"));
        assertTrue(Piano.INSTANCE.provideOIDCController().isUserLoggedIn());
        assertEquals("reader@12app.example", Piano.INSTANCE.provideOIDCController().getOidcUserData().getEmail());

        controller.get().getActivityComponent().provideDeepLinkManager().handleLogout(null);
        Uri logout = nextBrowserPage();
        follow(controller, logout.getQueryParameter("post_logout_redirect_uri"));
        assertFalse(Piano.INSTANCE.provideOIDCController().isUserLoggedIn());
    }
}
