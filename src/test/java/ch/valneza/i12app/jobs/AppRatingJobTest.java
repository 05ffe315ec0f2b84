package ch.valneza.i12app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import ch.valneza.i12app.StubServerTest;
import ch.valneza.i12app.misc.events.OnDetailsScreenClose;
import ch.valneza.i12app.ui.activities.MainActivity;
import de.greenrobot.event.EventBus;

/** The app-rating prompt: the ratings config from the stand-in server, a story closed, the dialog. */
@RunWith(RobolectricTestRunner.class)
public class AppRatingJobTest extends StubServerTest {
    private ActivityController<MainActivity> controller;

    private MainActivity startApp() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        JobScreens.idle(30);
        return controller.get();
    }

    private long ratingRequests(String response) {
        return server.requests().stream().filter(r -> r.path.startsWith("//appratings.example/")
                && (response == null ? !r.query.contains("response=") : r.query.endsWith("&response=" + response))).count();
    }

    @Test
    public void promptAfterAStoryLeadsToTheStorePage() throws Exception {
        MainActivity activity = startApp();
        assertTrue(ratingRequests(null) > 0);
        // what the navigator posts when the story screen closes
        EventBus.getDefault().post(new OnDetailsScreenClose());
        JobScreens.idle(3);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(JobScreens.texts(dialog).contains("Do you like the 12 App?"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        JobScreens.idle(10);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=ch.valneza.i12app", store.getDataString());
        assertEquals(1, ratingRequests("rate"));
    }
}
