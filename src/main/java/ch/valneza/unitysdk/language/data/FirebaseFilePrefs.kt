/*
 * Keeps language-download state in a private SharedPreferences file: a last-update timestamp, a
 * set of available languages and a prefix replacement string. Every write goes through `apply()`,
 * so it reaches disk asynchronously.
 */
package ch.valneza.unitysdk.language.data

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject

class FirebaseFilePrefs @Inject constructor(
        val application: Application
){

    /**
     * Reads 0 when no timestamp has been stored.
     */
    var  updatedTimestamp: Long
        get() = preference.getLong(KEY_UPDATED, 0)
        set(timestamp) = preference.edit().putLong(KEY_UPDATED, timestamp).apply()

    fun getAvailableLanguages(): MutableSet<String> {
        // The stored set is copied, because the set that `getStringSet` returns must not be
        // modified in place.
        return preference.getStringSet(KEY_LANGUAGES, mutableSetOf())?.toMutableSet() ?: mutableSetOf()
    }

    /**
     * This is a read-copy-write. Adding a language that is already present leaves the stored set
     * unchanged.
     */
    fun addLanguageToSet(language: String) {
        getAvailableLanguages()
                .apply { add(language) }
                .also { setAvailableLanguages(it) }
    }


    private fun setAvailableLanguages(value: MutableSet<String>) {
        preference.edit().putStringSet(KEY_LANGUAGES, value).apply()
    }

    /**
     * Reads null when unset. Storing null removes the key.
     */
    var prefixReplacement: String?
        get() = preference.getString(KEY_PREFIX, null)
        set(prefix) = preference.edit().putString(KEY_PREFIX, prefix).apply()


    /**
     * This is declared below the accessors, but it is set during construction and only read later
     * from method bodies.
     */
    private val preference: SharedPreferences = application.getSharedPreferences(
                "MultiLangFilePrefs",
                Context.MODE_PRIVATE
        )

    companion object{
        private const val KEY_UPDATED = "KEY_UPDATED"
        private const val KEY_LANGUAGES = "KEY_LANGUAGES"
        private const val KEY_PREFIX = "KEY_PREFIX"
    }

}
