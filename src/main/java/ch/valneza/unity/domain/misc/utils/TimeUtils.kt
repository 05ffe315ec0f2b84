/*
 * Parses publication date strings in several formats and turns them into minute differences,
 * relative labels, fixed display formats and clock-style durations. Most callers first try
 * parseDate, an English pattern read in GMT, and fall back to Format.parsePubDate, which tries
 * ISO-like patterns in turn. Parse failures are caught and turned into a neutral value such as 0,
 * true or an empty string, except in parseDate and parsePubDate themselves, which throw. The
 * formatters inside Format are shared instances, which is why parsePubDate is synchronized.
 */
package ch.valneza.unity.domain.misc.utils

import android.content.Context
import android.text.TextUtils

import ch.valneza.unity.domain.misc.extensions.getUnityString

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object TimeUtils {
    fun parseDate(date: String): Date {
        // Expects an English day name, day, month name, year and time laid out as in the pattern;
        // parse(String) may stop before the end, so trailing text after the seconds is ignored and
        // the time is read as GMT.
        val formatter = SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss", Locale.ENGLISH)
        formatter.timeZone = TimeZone.getTimeZone("GMT")
        return formatter.parse(date)
    }

    /**
     * Gives the minutes elapsed from the publication time to now; a future time gives a negative
     * number, and a string that neither parser accepts gives 0.
     */
    fun getMinutesCounts(pubDate: String): Int {
        var date: Date
        try {
            date = parseDate(pubDate)
        } catch (ex: ParseException) {
            try {
                date = Format.parsePubDate(pubDate)
            } catch (thr: Throwable) {
                return 0
            }

        }

        return dateDiffInMin(date, Date())
    }

    fun dateDiffInMin(earlierDate: Date?, laterDate: Date?): Int {
        // Each timestamp is truncated to whole minutes before subtracting, so 59 s and 61 s past
        // the epoch differ by 1 minute although they are 2 s apart; a null on either side gives 0.
        return if (earlierDate == null || laterDate == null) {
            0
        } else (laterDate.time / 60000 - earlierDate.time / 60000).toInt()
    }

    fun after(earlierDate: String?, laterDate: String?): Boolean {
        // Missing input counts as "after", and so does a parse failure below; equal times give
        // false.
        if (earlierDate == null || laterDate == null) return true
        try {
            val earlierDateDate = parseDate(earlierDate)
            val laterDateDate = parseDate(laterDate)
            return laterDateDate.after(earlierDateDate)
        } catch (e: ParseException) {
            e.printStackTrace()
            return true
        }
    }

    object Format {

        /**
         * df1 and df3 read in GMT and are used for strings ending in Z once the Z is removed; df2,
         * df4 and df5 use the device's default time zone.
         */
        private val df1 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).also {
            it.timeZone = TimeZone.getTimeZone("GMT")
        }
        private val df2 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        private val df3 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US).also {
            it.timeZone = TimeZone.getTimeZone("GMT")
        }
        private val df4 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US)
        private val df5 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

        fun relativeDateString(context: Context, updated: String?, datePattern: String = IMAGE_DISPLAY_FORMAT): String {
            if (TextUtils.isEmpty(updated)) {
                return ""
            }
            val date: Date
            val hours: Int
            try {
                date = parsePubDate(updated!!)
                hours = dateDiffInMin(date, Date()) / 60
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                return ""
            }
            // Whole hours come from integer division, so 119 minutes is 1 hour. Under one hour,
            // including future times, gives the "BeforeOneHour" string. From 1 to 24 hours, the
            // count is filled into "BeforeSomeHours". Anything older is formatted with
            // datePattern.
            return if (hours < 1) context.getUnityString(
                "BeforeOneHour"
            ) else if (hours in 1..24) String.format(
                context.getUnityString(
                    "BeforeSomeHours"
                ), hours
            ) else SimpleDateFormat(datePattern, Locale.US).format(date)
        }

        /**
         * Synchronized because the shared SimpleDateFormat instances keep mutable state and are
         * not safe to use from several threads at once.
         */
        @Synchronized
        fun parsePubDate(pubDate: String): Date =
            try {
                // Tries seconds precision first, then milliseconds, then the space-separated form;
                // if the last one also fails, its ParseException reaches the caller.
                if (pubDate.endsWith("Z")) df1.parse(
                    pubDate.replace(
                        "Z",
                        ""
                    )
                ) else df2.parse(pubDate)
            } catch (thr: Throwable) {
                try {
                    if (pubDate.endsWith("Z")) df3.parse(
                        pubDate.replace(
                            "Z",
                            ""
                        )
                    ) else df4.parse(pubDate)
                } catch (p: ParseException) {
                    df5.parse(pubDate)
                }
            }

        fun duration(seconds: Long?): String? {
            if (seconds == null) {
                return null
            }
            // Splits the seconds into clock parts, for example 3725 gives 1:02:05 and 125 gives
            // 02:05; the hour part is taken modulo 24.
            val sec = seconds % 60
            val min = seconds / 60 % 60
            val hour = seconds / 3600 % 24

            return if (hour == 0L) {
                String.format("%02d:%02d", min, sec)
            } else {
                String.format("%d:%02d:%02d", hour, min, sec)
            }
        }

        fun convertPubDateToDisplayInBottomFormat(pubDate: String): String {
            var date: Date
            try {
                // Any failure of the first parser falls through to parsePubDate, and the result is
                // shown as day.month.year, hours:minutes, or an empty string if both parsers fail.
                date = TimeUtils.parseDate(pubDate)
            } catch (thr: Throwable) {
                try {
                    date = parsePubDate(pubDate)
                } catch (thrw: Throwable) {
                    thrw.printStackTrace()
                    return ""
                }

            }

            try {
                return SimpleDateFormat("dd.MM.yyyy, HH:mm", Locale.US).format(date)
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }

            return ""
        }

        fun convertPubDateToShortFormat(pubDate: String): String {
            return convertPubDate(pubDate, "dd.MM.yyyy")
        }

        fun convertPubDateToLongFormat(pubDate: String): String {
            return convertPubDate(pubDate, "yyyy-MM-dd HH:mm:ss")
        }

        private fun convertPubDate(pubDate: String, format: String): String {
            var date: Date
            try {
                date = TimeUtils.parseDate(pubDate)
            } catch (ex: ParseException) {
                try {
                    date = parsePubDate(pubDate)
                } catch (thr: Throwable) {
                    return ""
                }

            }

            return SimpleDateFormat(format, Locale.US).format(date)

        }
    }

    private const val IMAGE_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
    /**
     * Default pattern for relativeDateString when the date is more than 24 hours old.
     */
    private const val IMAGE_DISPLAY_FORMAT = "dd.MM.yyyy"

}
