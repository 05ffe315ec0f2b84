package ch.valneza.i12app.ui.widget;

import android.content.Context;

import ch.valneza.i12app.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class WidgetTimeUtils {
    public static final int ONE_HOUR = 1000 * 60 * 60;

    /**
     * Method for make string with current publication time
     *
     * @param context context for string resources
     * @param time    publication time in milliseconds
     * @return String date
     */
    public static String getTime(Context context, long time) {
        long currentTime = System.currentTimeMillis();
        long diff = currentTime - time;

        String date;

        // Anything under an hour, including times in the future where diff is negative, shows as
        // now.
        if (diff < ONE_HOUR) {
            date = context.getString(R.string.WidgetNow);
        } else if (diff < 24 * ONE_HOUR) {
            // Java's format has no %ld conversion, so it is swapped for %d to avoid an exception.
            String hoursAgo = context.getString(R.string.WidgetHoursAgoFormat).replace("%ld", "%d");
            // Hours are counted upwards. For example, 90 minutes gives 1 + 1 = 2, and exactly 2
            // hours gives 3.
            date = String.format(hoursAgo, diff / ONE_HOUR + 1);
        } else {
            // From 24 hours on, the date itself is shown using the resource's pattern.
            SimpleDateFormat sdf = new SimpleDateFormat(context.getString(R.string.WidgetDaysAgoDateFormat));
            date = sdf.format(new Date(time));
        }

        return date;
    }
}
