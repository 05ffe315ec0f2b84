/*
 * Saves and reads per-feed rating strings in a private preferences file, keyed by RATING_PREFIX
 * plus the feed's legacy id; both accessors reach the file through getSharedPreferences, which
 * needs the application from TwelveAppApplication.get().
 */
package ch.valneza.i12app.misc.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import ch.valneza.i12app.TwelveAppApplication;

public class RatingPreferenceUtils {
    protected static final String PREFERENCES_NAME = "i12AppRating";
    private static final String RATING_PREFIX = "rating_prefix_";

    public static SharedPreferences getSharedPreferences() {
        return TwelveAppApplication.get().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static String getRatingValue(String feedLegacyId) {
        // Gives an empty string when no rating was saved for this feed.
        return getSharedPreferences().getString(RATING_PREFIX + feedLegacyId, "");
    }

    public static void setRatingForFeed(String feedLegacyId, String ratedValue) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(RATING_PREFIX + feedLegacyId, ratedValue);
        // commit writes synchronously, so the calling thread waits until the value is stored.
        editor.commit();
    }
}
