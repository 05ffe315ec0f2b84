/*
 * Static helpers for the TTS feature that keep no state: building the spoken text from a Feed,
 * splitting it into engine-sized chunks, offering the voice-data install screen when the language
 * is unavailable, and formatting or reading the speech rate.
 */
package ch.valneza.i12app.features.tts;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.text.Html;

import ch.valneza.i12app.R;
import ch.valneza.i12app.entities.Feed;
import ch.valneza.i12app.misc.helpers.Strings;

import java.util.ArrayList;
import java.util.List;

public class TTSUtils {

    /**
     * Target chunk length in characters; splitTtsText cuts at the first space at or after each
     * step of this size, so chunks usually run slightly longer.
     */
    private static final int MAX_SPEECH_ITEM_CHAR_LENGTH = 1000;

    static void downloadTtsLanguageDialog(final Activity activity) {
        // Skips the dialog when there is no activity or it is finishing.
        if (activity == null || activity.isFinishing()) return;
        AlertDialog alertDialog = new AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.ErrorTTSLanguageNotAvailable))
                .setCancelable(false)
                .setTitle(R.string.app_name)
                .setNegativeButton(activity.getString(R.string.Cancel), null)
                .setPositiveButton(activity.getString(R.string.Download), (dictionaryDialog, button) -> runInstallIntent(activity))
                .create();
        alertDialog.show();
    }

    private static void runInstallIntent(final Activity activity) {


        try {
            Intent installIntent = new Intent();
            installIntent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
            activity.startActivity(installIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static String formatSpeechRate(final float rate) {
        final int intRate = (int) rate;
        // Whole rates print without decimals: 2.0f gives "2x", while 1.5f gives "1.5x".
        if (rate == intRate) {
            return Integer.toString(intRate) + "x";
        }
        return Float.toString(rate) + "x";
    }

    static float getTtsRate(Activity activity) {
        // The system setting stores the rate in hundredths, defaulting to 100; e.g. 150 becomes
        // 1.5f.
        return Settings.Secure.getInt(activity.getContentResolver(), Settings.Secure.TTS_DEFAULT_RATE, 100) / 100.0f;
    }

    static String getTtsText(Feed feedItem) {
        String text = "";
        // Returns "" for a null feed or when title, lead and text are all empty; otherwise the
        // three are joined with spaces and the HTML is reduced to plain text.
        if (feedItem != null && (!Strings.isEmpty(feedItem.title) || !Strings.isEmpty(feedItem.lead) || !Strings.isEmpty(feedItem.text))) {
            //noinspection deprecation
            text = Html.fromHtml(Strings.checkNull(feedItem.title) + " " + Strings.checkNull(feedItem.lead) + " " + Strings.checkNull(feedItem.text)).toString();
        }
        return text;
    }

    static List<String> splitTtsText(String text) {
        List<String> chunks = new ArrayList<>();
        // Texts under 1000 characters stay a single chunk, an empty text included.
        if (text.length() < MAX_SPEECH_ITEM_CHAR_LENGTH) {
            chunks.add(text);
        } else {
            int length = text.length();
            // Rounds up: 2500 characters give 2 + 1 = 3 iterations.
            int numberOfChunks = (length / MAX_SPEECH_ITEM_CHAR_LENGTH) + (length % MAX_SPEECH_ITEM_CHAR_LENGTH == 0 ? 0 : 1);
            int startIndex = 0;
            // When no space follows position 1000, the -1 becomes the length below and the whole
            // text forms one chunk.
            int endIndex = text.indexOf(" ", MAX_SPEECH_ITEM_CHAR_LENGTH);

            for (int i = 1; i <= numberOfChunks; i++) {
                if (endIndex == -1) {
                    endIndex = length;
                }
                chunks.add(text.substring(startIndex, endIndex));
                startIndex = endIndex;
                // Example with 2500 characters: the first cut is at a space at 1004, the next
                // search starts at 2004 and finds, say, 2010; as 2010 + 1000 is not below 2500 the
                // last chunk runs to the end. Each later chunk begins with the space it was cut
                // at.
                endIndex = endIndex + MAX_SPEECH_ITEM_CHAR_LENGTH < length ? text.indexOf(" ", endIndex + MAX_SPEECH_ITEM_CHAR_LENGTH) : length;
            }
        }
        return chunks;
    }

}
