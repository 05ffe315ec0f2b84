/*
 * Gson adapter that keeps a JSON subtree as a raw string: read parses any JSON value and returns
 * it serialized again, and write inserts the string without escaping it.
 */
package ch.valneza.unity.sdk.model.json

import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class RawJsonAdapter : TypeAdapter<String?>() {
    override fun write(out: JsonWriter?, value: String?) {
        out?.jsonValue(value)
    }

    override fun read(reader: JsonReader?): String {
        return JsonParser.parseReader(reader).toString()
    }
}
