/*
 * Persists two bookmark-sync values in a private SharedPreferences file: a flag and a string
 * holding bookmarks not yet synced. Each property reads from preferences on every access and
 * writes through the save extension. Nothing is cached in the object, so values survive restarts.
 */
package ch.valneza.unity.domain.usecases.bookmark

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.misc.extensions.save
import javax.inject.Inject

open class BookmarkSyncPreferenceUtils @Inject constructor(
    val application: Application,
    val unityDataConfig: UnityDataConfig,
) {
    private val preference: SharedPreferences =
        application.getSharedPreferences(
            "BookmarkSyncPreferences",
            Context.MODE_PRIVATE
        )

    /**
     * Reads false when the value has never been set.
     */
    var isNotSyncedBookmarksSaved: Boolean
        get() = preference.getBoolean(KEY_IS_IDS_SYNCED, false)
        set(value) {
            preference.save(KEY_IS_IDS_SYNCED, value, false)
        }

    /**
     * Null until a value has been stored.
     */
    var notSyncedBookmarks: String?
        get() = preference.getString(KEY_NOT_SYNCED_IDS, null)
        set(value) {
            preference.save(KEY_NOT_SYNCED_IDS, value, false)
        }

    companion object {
        private const val KEY_NOT_SYNCED_IDS = "NOT_SYNCED_IDS"
        private const val KEY_IS_IDS_SYNCED = "KEY_TTS_SPEED"
    }
}
