/*
 * Turns timestamp strings into localized date labels for teasers and stories. Each public
 * formatter parses with TimeUtils.Format.parsePubDate and measures minutes to now with
 * TimeUtils.dateDiffInMin. getDateFormat then picks relative minutes or hours text, a time of day,
 * or a full date. The strings and formats are built once from the Context at construction, and a
 * ParseException yields an empty label.
 */
package ch.valneza.unity.domain.misc.utils

import android.annotation.SuppressLint
import android.content.Context
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.misc.extensions.getUnityQuantityString
import ch.valneza.unity.domain.misc.extensions.getUnityString
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class DiscoTimeUtils @Inject constructor(
    val unityDomainConfig: UnityDomainConfig,
    val context: Context
) {

    private val TODAY_DATE_FORMAT = "HH:mm"
    private val UPDATED_AT_MAX_HOURS = 3L

    private val updateAtString = context.getUnityString("UpdatedAt")
    private val beforeString = context.getUnityString("before")
    /**
     * The count-1 and count-2 quantity strings have that digit swapped for "|", a placeholder that
     * getDateFormat fills with the real count.
     */
    private val oneMinute = context.getUnityQuantityString("MinuteCount", 1).replace("1", "|")
    private val severalMinutes = context.getUnityQuantityString("MinuteCount", 2).replace("2", "|")
    private val oneHour = context.getUnityQuantityString("HoursCount", 1).replace("1", "|")
    private val severalHours = context.getUnityQuantityString("HoursCount", 2).replace("2", "|")

    /**
     * This is the full-date fallback in the tenant locale; todayDf gives only the time.
     */
    private val df = SimpleDateFormat(context.getUnityString("TeaserDateFormat"), unityDomainConfig.tenantLocale)
    private val todayDf = SimpleDateFormat(TODAY_DATE_FORMAT, unityDomainConfig.tenantLocale)
    private var startTime: Long = 0L

    fun getCategoryDateString(updatedAt: String?, publishedAt: String?): Pair<String, Boolean> {
        // Neither timestamp is usable here. An empty updatedAt becomes null below so publishedAt
        // is used, and this return keeps that fallback non-null.
        if(updatedAt.isNullOrEmpty() && publishedAt.isNullOrEmpty()) return "" to false
        var dateString = ""
        try {
            startTime = System.currentTimeMillis()
            val updatedTimeInfo = getUpdatedTimeInfo(updatedAt?.takeIf { it.isNotEmpty() }, publishedAt)
            val isUpdatedAt = updatedTimeInfo.first
            dateString = getDateFormat(updatedTimeInfo.second, updatedTimeInfo.third, isUpdatedAt)
            // The flag also goes into getDateFormat, so recent updates skip the time-of-day case.
            return dateString to isUpdatedAt
        } catch (ignored: ParseException) {}
        return dateString to false
    }

    /**
     * Returns (isRecent, parsed date, minutes since then). isRecent needs an updatedAt that is
     * non-null, differs textually from publishedAt, and is under 180 minutes old. For example, an
     * update 45 minutes ago gives true, and one 200 minutes ago gives false.
     */
    fun getUpdatedTimeInfo(updatedAt: String?, publishedAt: String?): Triple<Boolean, Date, Int> {
        val updatedTime = updatedAt ?: publishedAt!!
        val isSameAsPubDate = updatedAt == publishedAt
        val isNotNull = updatedAt != null
        val updatedDate = TimeUtils.Format.parsePubDate(updatedTime)
        val timeDiffInMinutes = TimeUtils.dateDiffInMin(updatedDate, Date())
        val isRecent = !isSameAsPubDate && isNotNull && TimeUnit.HOURS.toMinutes(UPDATED_AT_MAX_HOURS) > timeDiffInMinutes
        return Triple(isRecent, updatedDate, timeDiffInMinutes)
    }

    private fun getDateFormat(
        date: Date,
        timeDiffInMinutes: Int,
        isUpdatedAt: Boolean,
        prefixString: String = beforeString,
        datePattern: DateFormat = df
    ): String {
        // Hours truncate, so 119 minutes count as 1.
        val timeDiffInHours = TimeUnit.MINUTES.toHours(timeDiffInMinutes.toLong()).toInt()
        // 0–59 minutes gives the prefix with minutes, 60–179 gives the prefix with 1 or 2 hours,
        // and 180 minutes to 24 hours for a same-day non-update gives HH:mm. Anything else gets
        // the full pattern, for example 150 minutes → "2" in severalHours. Negative differences
        // never get relative text.
        return when {
            (timeDiffInMinutes in 0..59) -> {
                prefixString + " " + if (timeDiffInMinutes == 1)
                    oneMinute.replace("|", timeDiffInMinutes.toString())
                else
                    severalMinutes.replace("|", timeDiffInMinutes.toString())
            }
            (timeDiffInMinutes >= 0 && timeDiffInHours.toLong() in 0 until UPDATED_AT_MAX_HOURS) -> {
                prefixString + " " + if (timeDiffInHours == 1)
                    oneHour.replace("|", timeDiffInHours.toString())
                else
                    severalHours.replace("|", timeDiffInHours.toString())
            }
            (timeDiffInHours in 0..24 && !isUpdatedAt && isToday(date)) -> {
                todayDf.format(date)
            }
            else -> {
                datePattern.format(date)
            }
        }
    }

    /**
     * Today's dates get "PublishedTodayAt" with a time built without an explicit locale, which the
     * suppression covers. Other dates get "PublishedAt" with the tenant-locale
     * "PublishedDateFormat". Empty or unparsable input gives "".
     */
    @SuppressLint("SimpleDateFormat")
    fun getPublishedDateStory(publishedAt: String?): String {
        if(publishedAt.isNullOrEmpty()) return ""
        try {
            val publishedDateTime = TimeUtils.Format.parsePubDate(publishedAt)
            val isToday = isToday(publishedDateTime)
            if(isToday) {
                val timePubDateFormat = SimpleDateFormat(context.getUnityString("TodayDateFormat")).format(publishedDateTime)
                return String.format(context.getUnityString("PublishedTodayAt"), timePubDateFormat)
            }
            val pubDateFormat = getPublishedAtDateFromat(publishedDateTime)
            return String.format(context.getUnityString("PublishedAt"), pubDateFormat)
        } catch (ignored: ParseException) {

        }
        return ""
    }

    private fun getPublishedAtDateFromat(publishedDateTime: Date): String
            = SimpleDateFormat(context.getUnityString("PublishedDateFormat"), unityDomainConfig.tenantLocale).format(publishedDateTime)

    /**
     * Day, month and year are all compared in the default time zone, so the same day in another
     * year doesn't match.
     */
    fun isToday(date: Date?): Boolean {
        val now = Calendar.getInstance()
        val cal = Calendar.getInstance()
        cal.time = date
        return now[Calendar.DAY_OF_MONTH] === cal[Calendar.DAY_OF_MONTH] && now[Calendar.MONTH] === cal[Calendar.MONTH] &&
                now[Calendar.YEAR] === cal[Calendar.YEAR]
    }

    /**
     * Calendar.add rolls month and year, so on the first of a month the previous month's last day
     * matches.
     */
    fun isYesterday(date: Date?): Boolean {
        val now = Calendar.getInstance()
        now.add(Calendar.DAY_OF_MONTH, -1)
        val cal = Calendar.getInstance()
        cal.time = date
        return now[Calendar.DAY_OF_MONTH] === cal[Calendar.DAY_OF_MONTH] && now[Calendar.MONTH] === cal[Calendar.MONTH] &&
                now[Calendar.YEAR] === cal[Calendar.YEAR]
    }

    /**
     * Updates under 180 minutes old get the "UpdatedAt" prefix with isUpdatedAt true, so HH:mm is
     * never used; 90 minutes gives the prefix plus 1 hour. Older ones get "LastUpdatedAt" with the
     * published date pattern. Empty or unparsable input gives "".
     */
    fun getUpdatedDateStory(updatedDate: String?): String {
        if(updatedDate.isNullOrEmpty()) return ""
        try {
            val updatedDateTime = TimeUtils.Format.parsePubDate(updatedDate)
            val timeDiffInMinutes = TimeUtils.dateDiffInMin(updatedDateTime, Date())
            val dateFormat = when {
                timeDiffInMinutes < TimeUnit.HOURS.toMinutes(1) * UPDATED_AT_MAX_HOURS -> {
                    getDateFormat(updatedDateTime, timeDiffInMinutes, true, updateAtString)
                }
                else -> {
                    val updatedAtDateFromat = getPublishedAtDateFromat(updatedDateTime)
                    String.format(context.getUnityString("LastUpdatedAt"), updatedAtDateFromat)
                }
            }
            return dateFormat
        } catch (ignored: ParseException) {}
        return ""
    }

    fun formatPubDateToTrackFormat(pubDate: String): String {
        return TimeUtils.Format.convertPubDateToLongFormat(pubDate)
    }
}
