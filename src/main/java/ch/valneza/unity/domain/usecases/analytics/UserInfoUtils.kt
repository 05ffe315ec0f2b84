/*
 * Supplies user identifiers and login state, each computed once per instance on first access.
 * `userId` prefers an id derived from build properties and the serial field. Otherwise it uses a
 * random UUID stored in preferences and reused afterwards. `userLoggedIn` is a snapshot that this
 * instance never refreshes.
 */
package ch.valneza.unity.domain.usecases.analytics

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import java.util.UUID
import javax.inject.Inject

class UserInfoUtils @Inject constructor(
        private val preferenceUtils: UnityPreferenceUtils,
        private val context: Context,
){

    val userId by lazy {
        uniquePseudoId()
    }

    val cid: String by lazy {
        GoogleAnalyticsTracker.getClientId(context) ?: ""
    }

    val userLoggedIn: Boolean by lazy {
        preferenceUtils.userLoggedIn
    }

    @SuppressLint("HardwareIds")
    private fun uniquePseudoId(): String {
        // "35" followed by seven digits, each a build field's length mod 10. For example, a
        // `BOARD` of length 12 contributes "2".
        val m_szDevIDShort = "35" +
                Build.BOARD.length % 10 +
                Build.BRAND.length % 10 +
                Build.CPU_ABI.length % 10 +
                Build.DEVICE.length % 10 +
                Build.MANUFACTURER.length % 10 + Build.MODEL.length % 10 +
                Build.PRODUCT.length % 10

        // Any exception while reading the serial by reflection falls through to the stored id.
        try {
            val serial = Build::class.java.getField("SERIAL").get(null).toString()

            // if we have a serial, generate a custom UUID
            if (serial.isNotEmpty() && "unknown" != serial) {
                // Both halves are 32-bit hashes widened to Long, so the same properties and serial
                // always yield the same UUID.
                return UUID(m_szDevIDShort.hashCode().toLong(), serial.hashCode().toLong()).toString()
            }
        } catch (exception: Exception) {
        }
        return getIdFromPreferences()
    }

    private fun getIdFromPreferences(): String {
        var id = preferenceUtils.userId

        // A new random id is generated only when none is stored. Saving it lets later instances
        // return the same value.
        if (id.isNullOrEmpty()) {
            id = UUID.randomUUID().toString()
            preferenceUtils.userId = id
        }
        return id
    }
}
