/*
 * Computes reminder fire times in epoch milliseconds. It moves a Calendar to local midnight on a
 * target day and then adds a fixed time-of-day offset. The bookmark reminder picks its target day
 * from the reminder mode stored in preferences, based on now or on the stored time a story was
 * bookmarked. It also formats dates as day.month.year.
 */
package ch.valneza.i12app.utils;

import android.content.res.Resources;

import androidx.annotation.Nullable;

import ch.valneza.i12app.TwelveAppApplication;
import ch.valneza.i12app.misc.helpers.L;
import ch.valneza.i12app.misc.preferences.BookmarksReminderPreferenceUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    public final static long ONE_HOUR = 3_600_000;
    public final static long ONE_MINUTE = 60_000;
    public final static long ONE_SECOND = 1_000;
    /**
     * These time-of-day constants are milliseconds after local midnight and are added to the value
     * from getMidnightTimeOfDay; 63,000,000 ms is 17.5 hours.
     */
    public final static long REMINDER_DEFAULT_DAY_TIME = 63_000_000L; // 17:30
    public final static long REMINDER_SUNDAY_TIME = 34_200_000L; //9:30
    public final static long APP_REMINDER_DAY_TIME = 66_600_000L; // 18:30

    private static TimeUtils instance;
    private Resources resource;

    private TimeUtils() {
        initTimeStringValues();
    }

    public static TimeUtils getInstance() {
        // Lazily created on first use, with no locking.
        if (instance == null) instance = new TimeUtils();
        return instance;
    }

    private void initTimeStringValues() {
        resource = TwelveAppApplication.get().getResources();
    }

    public long getReminderFireTime(@Nullable Calendar calendar) {
        int selectedMode = BookmarksReminderPreferenceUtils.getSelectedReminderMode();
        int numberOfDaysToAdd = 0;
        long resultTime = REMINDER_DEFAULT_DAY_TIME; //17:30

        if (calendar == null) calendar = Calendar.getInstance(Locale.getDefault());
        final int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // Mode 1 fires tomorrow and mode 2 in two days. Mode 3 uses the Sunday time. Any other
        // mode keeps 0 days, so the reminder fires today at the default time.
        switch (selectedMode) {
            // Sunday mode: next Sunday 9:30, or today if it is Sunday before 9:30
            case 3:
                resultTime = REMINDER_SUNDAY_TIME;
                if (dayOfWeek != Calendar.SUNDAY) {
                    // DAY_OF_WEEK runs from Sunday=1 to Saturday=7. On Wednesday (4) this gives
                    // 7-4+1 = 4 days, landing on Sunday. On a Sunday after 9:30 it gives 7, the
                    // next Sunday.
                    numberOfDaysToAdd = 7 - dayOfWeek + 1;
                } else if (calendar.get(Calendar.HOUR_OF_DAY) > 9
                        || (calendar.get(Calendar.HOUR_OF_DAY) == 9 && calendar.get(Calendar.MINUTE) > 30)) {
                    numberOfDaysToAdd = 7 - dayOfWeek + 1;
                }
                break;
            case 1:
                numberOfDaysToAdd = 1;
                break;
            case 2:
                numberOfDaysToAdd = 2;
                break;
        }
        // The calendar passed in is changed by this call, so callers should not reuse it expecting
        // its old time.
        resultTime += getMidnightTimeOfDay(calendar, numberOfDaysToAdd);
        L.e("reminder fire time = " + resultTime);
        return resultTime;
    }

    public long getFireTimeAfterChangedSettingsMode() {
        long bookmarkedStoryTime = BookmarksReminderPreferenceUtils.getBookmarkedStoryTime();
        // A stored time of -1 means no bookmark time is saved. The current time is stored and the
        // reminder is computed from now.
        if (bookmarkedStoryTime == -1) {
            BookmarksReminderPreferenceUtils.setBookmarkedStoryTime(System.currentTimeMillis());
            return getReminderFireTime(null);
        }
        L.e("change settings bookmarked time = " + bookmarkedStoryTime);
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        // The fire time is based on the day the story was bookmarked, not on today.
        calendar.setTimeInMillis(bookmarkedStoryTime);
        return getReminderFireTime(calendar);
    }

    private long getMidnightTimeOfDay(Calendar calendar, int numberOfDaysToAdd) {
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        // HOUR is the 12-hour field. Together with AM_PM set to AM after the day is added, this
        // puts the calendar at 00:00 on the target day.
        calendar.set(Calendar.HOUR, 0);
        calendar.add(Calendar.DAY_OF_MONTH, numberOfDaysToAdd);
        calendar.set(Calendar.AM_PM, Calendar.AM);
        return calendar.getTimeInMillis();
    }

    public long getAppOpenReminderTime(int numberDays) {
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        // Example: numberDays 0 gives today at 18:30, and 1 gives tomorrow at 18:30.
        return APP_REMINDER_DAY_TIME + getMidnightTimeOfDay(calendar, numberDays);
    }

    /**
     * The day of the given time, e.g. "05.03.2024".
     */
    public String millisecondsToDateString(long milliseconds) {
        // A new SimpleDateFormat is made on each call, so no formatter instance is shared between
        // callers.
        return new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(new Date(milliseconds));
    }
    
}
