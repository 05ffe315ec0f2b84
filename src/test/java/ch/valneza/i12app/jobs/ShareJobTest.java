package ch.valneza.i12app.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ch.valneza.i12app.R;
import ch.valneza.i12app.StubServerTest;
import ch.valneza.i12app.ui.activities.MainActivity;
import ch.valneza.unity.firebase.events.data.LocalEventsPreferences;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;

/** Sharing a story from its card: a chooser with the title and web URL, and the share counted. */
@RunWith(RobolectricTestRunner.class)
public class ShareJobTest extends StubServerTest {
    @Test
    public void shareFromTheStoryCardOpensAChooserWithTitleAndUrl() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        JobScreens.idle(20);
        JobScreens.storyCard(activity, server.baseUrl()).findViewById(R.id.storyShareButton).performClick();
        JobScreens.idle(2);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("12 App – the news in 12 stories:City council backs new tram line", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Shared from the 12 App: https://www.localhost \n\n" + server.baseUrl() + "/share/s1001 \n\nCity council backs new tram line",
                send.getStringExtra(Intent.EXTRA_TEXT));
        // counted for the remote-config alerts
        assertEquals(1, new LocalEventsPreferences(activity, new ObjectToStringConverter(new Gson())).getInt("count_shares", 0));
    }
}
