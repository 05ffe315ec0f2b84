/*
 * Date helpers: one hands pub-date conversion to the shared TimeUtils, the other formats epoch
 * milliseconds as yyyy-MM-dd.
 */
package ch.valneza.i12app.utils

import ch.valneza.unity.domain.misc.utils.TimeUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TwelveTimeUtils {
    private const val  SIMPLE_DATE_FORMAT = "yyyy-MM-dd"

    fun formatPubDateToTrackFormat(pubDate: String): String {
        return TimeUtils.Format.convertPubDateToLongFormat(pubDate)
    }

    fun convertMillisToSimpleDateFormat(millis: Long?): String {
        // Null millis and any formatting exception both give an empty string; the default time
        // zone is used, so the day shown can differ from device to device.
        return try {
            millis?.let {
                SimpleDateFormat(
                    SIMPLE_DATE_FORMAT,
                    Locale.getDefault()
                ).format(Date(it))
            }.orEmpty()
        } catch (e: Exception) {
            ""
        }
    }
}
