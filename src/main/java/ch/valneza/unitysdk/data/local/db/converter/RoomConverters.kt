package ch.valneza.unitysdk.data.local.db.converter

import androidx.room.TypeConverter
import java.util.Date
import org.threeten.bp.Instant

/**
 * Dates and instants are stored as epoch milliseconds.
 */
class RoomConverters {
    @TypeConverter
    fun fromDate(date: Date?): Long? = date?.time

    @TypeConverter
    fun toDate(value: Long?): Date? = value?.let { Date(it) }

    @TypeConverter
    fun fromInstant(instant: Instant?): Long? = instant?.toEpochMilli()

    @TypeConverter
    fun toInstant(value: Long?): Instant? = value?.let { Instant.ofEpochMilli(it) }
}
