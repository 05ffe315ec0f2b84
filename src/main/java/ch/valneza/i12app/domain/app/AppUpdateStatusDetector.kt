/*
 * Detects app updates on each start by comparing the version code stored in preferences with the
 * installed one. On a mismatch it moves the stored current code and name into the previous slots,
 * stores the installed ones and resets the after-update open counter. isWasAppUpdate and
 * isFreshInstall read only the stored previous code, so onAppStart must run first for them to
 * reflect this launch.
 */
package ch.valneza.i12app.domain.app

import android.content.Context

import ch.valneza.i12app.misc.preferences.CommonPreferenceUtils
import ch.valneza.unity.di.AppScope
import ch.valneza.unity.domain.misc.extensions.getVersionCode
import ch.valneza.unity.domain.misc.extensions.getVersionName
import ch.valneza.unity.firebase.events.data.LocalEventsPreferences

import javax.inject.Inject

@AppScope
class AppUpdateStatusDetector @Inject constructor(
    private val context: Context,
    private val localEventsPreferences: LocalEventsPreferences
) {
    fun onAppStart() {
        val currentAppVersionCode = CommonPreferenceUtils.getCurrentAppVersionCode()
        val versionCode = context.getVersionCode()

        // A missing installed code also counts as an update. Example: stored 41 and installed 42
        // give previous 41 and current 42, and the counter is reset.
        if (versionCode == null || (currentAppVersionCode.toLong() != versionCode)) {
            // app update
            CommonPreferenceUtils.setPrevAppVersionCode(CommonPreferenceUtils.getCurrentAppVersionCode())
            CommonPreferenceUtils.setPrevAppVersionNumber(CommonPreferenceUtils.getCurrentAppVersionNumber())
            // The current code is overwritten only when the installed code is readable; the
            // version name is stored either way.
            context.getVersionCode()?.run {
                CommonPreferenceUtils.setCurrentAppVersionCode(toInt())
            }
            CommonPreferenceUtils.setCurrentAppVersionNumber(context.getVersionName())
            doOnAppUpdate()
        }
    }

    fun isWasAppUpdate(): Boolean = CommonPreferenceUtils.getPrevAppVersionCode() != 0

    fun isFreshInstall(): Boolean = CommonPreferenceUtils.getPrevAppVersionCode() == 0

    private fun doOnAppUpdate() {
        // reset as we have a new version
        localEventsPreferences.setInt("app_open_after_update", 0)
    }
}
