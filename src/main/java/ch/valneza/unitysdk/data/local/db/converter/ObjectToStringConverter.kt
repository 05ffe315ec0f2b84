package ch.valneza.unitysdk.data.local.db.converter

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * JSON conversion with the app's Gson. Empty or malformed JSON reads as null.
 */
class ObjectToStringConverter(val gson: Gson) {

    fun toString(obj: Any?): String = gson.toJson(obj)

    fun toString(obj: Any?, type: Type): String = gson.toJson(obj, type)

    @Suppress("UNCHECKED_CAST")
    fun <T> fromString(json: String?, clazz: Class<T>): T = fromString(json, clazz as Type) as T

    fun fromString(json: String?, type: Type): Any? = try {
        gson.fromJson<Any?>(json, type)
    } catch (e: JsonParseException) {
        null
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> listFromString(json: String?, clazz: Class<T>): List<T>? =
        fromString(json, TypeToken.getParameterized(List::class.java, clazz).type) as List<T>?
}
