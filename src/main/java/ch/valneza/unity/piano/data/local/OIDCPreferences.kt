/*
 * Exposes OIDC-related values of the "OIDCPrefs" store as Kotlin properties, with each getter and
 * setter passing a fixed key to BasePreferences.
 */
package ch.valneza.unity.piano.data.local

import android.content.Context

class OIDCPreferences(context: Context) : BasePreferences(context,OIDC_PREFS) {

    /**
     * A missing key reads as the empty string; assigning a value writes it asynchronously through
     * apply.
     */
    var refreshToken: String
        get() = getStringValue(OIDC_REFRESH_TOKEN)
        set(value) = setStringValue(OIDC_REFRESH_TOKEN, value)

    var refreshTokenResponse: String
        get() = getStringValue(OIDC_REFRESH_TOKEN_RESPONSE)
        set(value) = setStringValue(OIDC_REFRESH_TOKEN_RESPONSE, value)

    var entitlement: String
        get() = getStringValue(ENTITLEMENT)
        set(value) = setStringValue(ENTITLEMENT, value)

    /**
     * Reads false until a value has been stored.
     */
    var isC1UserMigrated: Boolean
        get() = getBooleanValue(C1_USER_MIGRATED,false)
        set(value) = setBooleanValue(C1_USER_MIGRATED,value)

    var lastUserEmail: String
        get() = getStringValue(LAST_USER_EMAIL,"")
        set(value) = setStringValue(LAST_USER_EMAIL,value)

    companion object {
        // Name of the plain file; the encrypted file becomes "OIDCPrefsEncrypted".
        const val OIDC_PREFS = "OIDCPrefs"
        const val OIDC_ID_TOKEN = "oidc_id_token"
        const val OIDC_REFRESH_TOKEN = "oidc_refresh_token"
        const val OIDC_REFRESH_TOKEN_RESPONSE = "oidc_refresh_token_response"
        const val LAST_USER_EMAIL = "last_user_email"
        const val ENTITLEMENT = "piano_entitlement"
        const val C1_USER_MIGRATED = "c1_user_migrated"
    }
}
