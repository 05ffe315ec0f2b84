/*
 * Gson wrapper that turns objects into JSON and parses JSON back, returning null instead of
 * throwing when parsing fails.
 */
package ch.valneza.unity.piano.misc

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import timber.log.Timber

class PianoObjectToStringConverter(internal var gson: Gson) {

    fun <T> toString(`object`: T): String {
        return gson.toJson(`object`)
    }

    fun <T> toString(`object`: T, clazz: Class<T>): String {
        return gson.toJson(`object`, clazz)
    }

    fun <T> toString(`object`: T, clazz: Type): String {
        return gson.toJson(`object`, clazz)
    }

    /**
     * Logs the parse exception through Timber before returning null.
     */
    fun <T> fromString(string: String, clazz: Class<T>): T? = try {
        gson.fromJson(string, clazz)
    } catch (e: Exception) {
        Timber.d(e)
        null
    }

    /**
     * Same null-on-failure rule, but the exception is dropped without logging.
     */
    fun <T> fromString(string: String, type: Type): T? = try {
        gson.fromJson<T>(string, type)
    } catch (e: Exception) {
        null
    }

    fun <T> listFromString(string: String, clazz: Class<T>): List<T>? {
        // Builds a parameterized List type from the element class, because a plain Class cannot
        // carry the generic argument Gson needs to parse the elements.
        val parameterized = TypeToken.getParameterized(MutableList::class.java, clazz)
        return fromString(string, parameterized.type)
    }
}
