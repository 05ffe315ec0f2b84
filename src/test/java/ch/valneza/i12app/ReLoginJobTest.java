package ch.valneza.i12app;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ch.valneza.i12app.ui.activities.MainActivity;
import ch.valneza.unity.piano.api.Piano;

/** Job: when the paywall service logs a signed-in reader out, C1ReLoginManager shows the re-login campaign dialog. */
@RunWith(RobolectricTestRunner.class)
public class ReLoginJobTest extends StubServerTest {
    @Test
    public void forcedLogoutShowsTheReLoginCampaign() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        View root = controller.get().getWindow().getDecorView();
        AppStartTest.settle(root);
        Uri login = Uri.parse(controller.get().getActivityComponent().providePaywallSystemManager().getOIDCLoginUrl(null));
        controller.newIntent(new Intent(Intent.ACTION_VIEW,
                Uri.parse("i12app://loginSuccess?code=c-1&state=" + login.getQueryParameter("state"))));
        AppStartTest.settle(root);
        assertTrue(Piano.INSTANCE.provideOIDCController().isUserLoggedIn());

        // The token refresh is refused: the controller logs the reader out by force.
        Piano.INSTANCE.provideOIDCController().onLogout(true);
        AppStartTest.settle(root);
        DialogFragment dialog = (DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("AppReviewPromptDialogFragment");
        assertTrue(AppStartTest.visibleTexts(dialog.requireDialog().getWindow().getDecorView()).contains("Please log in again"));
    }
}
