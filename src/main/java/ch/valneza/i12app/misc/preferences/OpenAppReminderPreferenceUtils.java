/*
 * Keeps one long fire time per week in preferences, keyed by this prefix plus the week number; for
 * example, week 3 is stored under REMINDER_FIRE_TIME_WEEK_3.
 */
package ch.valneza.i12app.misc.preferences;

public class OpenAppReminderPreferenceUtils extends PreferenceUtils {

    public static final String REMINDER_FIRE_TIME_WEEK = "REMINDER_FIRE_TIME_WEEK_";

    public static void setReminderFireTimeForWeek(int week, long time) {
        setLongValue(REMINDER_FIRE_TIME_WEEK + week, time);
    }

    public static long getFireTimeForWeek(int week) {
        return getLongValue(REMINDER_FIRE_TIME_WEEK + week);
    }
}
