package ch.valneza.unitysdk.data.remote.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.LinkedHashMap

/**
 * Reads a JSON object into a LinkedHashMap of the requested value type, keeping the key order and
 * skipping entries whose value does not parse.
 */
class LinkedHashMapDeserializer<T> : JsonDeserializer<LinkedHashMap<String, T>> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): LinkedHashMap<String, T>? {
        if (!json.isJsonObject) return null
        val valueType = (typeOfT as? ParameterizedType)?.actualTypeArguments?.getOrNull(1) ?: Any::class.java
        val result = LinkedHashMap<String, T>()
        json.asJsonObject.entrySet().forEach { (key, value) ->
            runCatching { context.deserialize<T>(value, valueType) }.getOrNull()?.let { result[key] = it }
        }
        return result
    }
}
