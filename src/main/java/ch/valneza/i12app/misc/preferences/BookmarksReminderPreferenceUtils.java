/*
 * Stores the bookmark reminder mode, the notification fire time, the intro-animation skip flag and
 * the bookmarked story time in the shared app preferences.
 */
package ch.valneza.i12app.misc.preferences;

public class BookmarksReminderPreferenceUtils extends PreferenceUtils {
    public static final int DEFAULT_SELECTED_REMINDER_MODE = 2;

    public static final String SELECTED_REMINDER_MODE = "SELECTED_REMINDER_MODE";
    public static final String NOTIFICATION_FIRE_TIME = "NOTIFICATION_FIRE_TIME";
    public static final String IS_NEED_SKIP_INTRO_ANIMATION = "IS_NEED_SKIP_INTRO_ANIMATION";
    public static final String BOOKMARKED_STORY_TIME = "BOOKMARKED_STORY_TIME";

    public static void setSelectedReminderMode(int value) {
        setIntValue(SELECTED_REMINDER_MODE, value);
    }

    public static int getSelectedReminderMode() {
        // The base getter yields -1 for a missing key, and that is mapped to mode 2, so a stored
        // -1 is also read back as 2.
        int intValue = getIntValue(SELECTED_REMINDER_MODE);
        return intValue != -1 ? intValue : DEFAULT_SELECTED_REMINDER_MODE;
    }

    public static void setNotificationFireTime(long time) {
        setLongValue(NOTIFICATION_FIRE_TIME, time);
    }

    public static void setIsNeedSkipIntroAnimation(boolean value) {
        setBooleanWithKey(IS_NEED_SKIP_INTRO_ANIMATION, value);
    }

    public static boolean isNeedSkipIntroAnimation() {
        // Defaults to false until the flag has been set.
        return getSharedPreferences().getBoolean(IS_NEED_SKIP_INTRO_ANIMATION, false);
    }

    public static void setBookmarkedStoryTime(long time) {
        setLongValue(BOOKMARKED_STORY_TIME, time);
    }

    public static long getBookmarkedStoryTime() {
        // Returns -1 when no time has been stored.
        return getLongValue(BOOKMARKED_STORY_TIME);
    }
}
