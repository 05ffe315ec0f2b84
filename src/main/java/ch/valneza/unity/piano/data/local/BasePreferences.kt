/*
 * Gives subclasses a key-value store over Android SharedPreferences, choosing between an encrypted
 * file and a plain one when the object is built. On API 23 and up, the encrypted file is fetched
 * from a process-wide cache guarded by a shared lock, then passed to
 * SharedPreferencesMigrationManager with the plain name. Below API 23, or once a creation failure
 * is recorded, the plain file is used. The typed getters and setters all go through whichever
 * store was chosen.
 */
package ch.valneza.unity.piano.data.local

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import ch.valneza.unity.piano.misc.SharedPreferencesMigrationManager
import timber.log.Timber

abstract class BasePreferences(context : Context, val prefsName: String) {

    /**
     * For prefsName "OIDCPrefs" this is "OIDCPrefsEncrypted", which is also the cache key in
     * prefByKey.
     */
    private val encryptedPrefName = prefsName+"Encrypted"

    private val sharedPreferences : SharedPreferences

    init {
        var preferences = context.getSharedPreferences(
            prefsName,
            Context.MODE_PRIVATE
        )

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // The flag is kept in the plain file, so once a failure is recorded, later instances
            // with this name stay on plain preferences.
            if(preferences.getBoolean(IS_ENCRYPTED_FAILED,false)) {
                Timber.d("[DATA] use default preferences $prefsName")
            } else {
                Timber.d("[DATA] use encrypted preferences $encryptedPrefName $prefsName")
                preferences = initializeEncryptedSharedPrefs(context)
                SharedPreferencesMigrationManager.migratePrefsToEncryptedPrefsIfNeeded(
                    context,
                    preferences,
                    prefsName
                )
            }
        }
        sharedPreferences = preferences
    }

    private fun initializeEncryptedSharedPrefs(context: Context): SharedPreferences {
        // A single lock shared by all subclasses, so each encrypted file is created at most once
        // and later callers reuse the cached object.
        return synchronized(lock) {
            if (prefByKey[encryptedPrefName] == null) {
                Timber.d("[DATA] create preferences $encryptedPrefName")
                runCatching {
                    // The key store can fail too, so the master key is made inside the fallback.
                    val masterKeyAlias = MasterKey.Builder(context)
                        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                        .build()
                    // The actual prefs (file) to use
                    EncryptedSharedPreferences
                        .create(
                            context,
                            encryptedPrefName,
                            masterKeyAlias,
                            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                        ).also {
                            prefByKey[encryptedPrefName] = it
                        }
                }.onFailure {
                    Timber.e(it,"[DATA] Failed to create encrypted shared preferences return default")
                    val defaultPref = context.getSharedPreferences(prefsName,Context.MODE_PRIVATE)
                    defaultPref.edit().putBoolean(IS_ENCRYPTED_FAILED,true).apply()
                    // Non-local return out of the inline lambdas, so getOrThrow below only ever
                    // sees a success.
                    return defaultPref
                }.getOrThrow()
            } else {
                // The check above ran under the same lock, so the entry is present.
                prefByKey[encryptedPrefName]!!
            }
        }
    }

    /**
     * apply updates memory at once and writes to disk asynchronously, so a write failure is not
     * reported to the caller.
     */
    fun setBooleanValue(key: String, value: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    fun setStringValue(key: String?, value: String?) {
        val editor = sharedPreferences.edit()
        editor.putString(key, value)
        editor.apply()
    }

    fun getStringValue(key: String?): String = getStringValue(key,"")

    /**
     * orEmpty turns a null result, such as a missing key with a null default, into the empty
     * string.
     */
    fun getStringValue(key: String?,defaultString: String?): String =  sharedPreferences.getString(key, defaultString).orEmpty()

    fun getBooleanValue(key: String, defaultValue: Boolean) = sharedPreferences.getBoolean(key, defaultValue)

    companion object {

        // Holds the preference objects for the life of the process, keyed by encrypted file name.
        @SuppressLint("StaticFieldLeak")
        val prefByKey = mutableMapOf<String, SharedPreferences>()

        val lock = Any()
        const val IS_ENCRYPTED_FAILED = "isEncryptedFailed"
    }
}
