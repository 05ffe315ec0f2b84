// Stand-in part of the Piano SDK's io.piano.android.api (SDK not served): dates travel as Unix
// seconds.
package io.piano.android.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.util.Date

internal class UnixTimeDateAdapter : JsonAdapter<Date>() {
    override fun fromJson(reader: JsonReader): Date = Date(reader.nextLong() * 1000)

    override fun toJson(writer: JsonWriter, value: Date?) {
        writer.value(value!!.time / 1000)
    }
}
