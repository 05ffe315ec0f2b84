package ch.valneza.i12app.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;
import android.view.View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import ch.valneza.i12app.R;
import ch.valneza.i12app.StubServerTest;
import ch.valneza.i12app.config.InAppPurchaseStatus;
import ch.valneza.i12app.ui.activities.MainActivity;

/** Reading a story aloud from its card: refused to a reader without access, then read from its header on to its end. */
@RunWith(RobolectricTestRunner.class)
public class ReadAloudJobTest extends StubServerTest {
    @Test
    public void storyIsReadAloudFromItsCardUntilItsEnd() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        JobScreens.idle(20);
        View speaker = JobScreens.storyCard(activity, server.baseUrl()).findViewById(R.id.tlTTSImage);

        speaker.performClick();
        JobScreens.idle(2);
        assertTrue(JobScreens.texts(ShadowDialog.getLatestDialog()).contains(activity.getString(R.string.ErrorTTSNotAvailable)));

        // only a test sets a purchase
        activity.getActivityComponent().providePaywallConfig().setInAppPurchaseStatus(InAppPurchaseStatus.Subscribed);
        ShadowTextToSpeech.addLanguageAvailability(activity.getActivityComponent().unityDomainConfig().getTtsLocale());
        speaker.performClick();
        assertEquals(View.GONE, speaker.getVisibility());
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Robolectric's engine leaves reporting its start and progress to the test
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        JobScreens.idle(10);
        List<String> spoken = shadowOf(tts).getSpokenTextList();
        assertTrue(String.join(" ", spoken).contains("City council backs new tram line"));
        shadowOf(tts).getUtteranceProgressListener().onStart("0");
        JobScreens.idle(2);
        assertEquals(View.VISIBLE, speaker.getVisibility());
        shadowOf(tts).getUtteranceProgressListener().onDone(String.valueOf(spoken.size() - 1));
        JobScreens.idle(2);
    }
}
