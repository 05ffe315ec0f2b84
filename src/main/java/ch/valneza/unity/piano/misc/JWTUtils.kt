package ch.valneza.unity.piano.misc

import android.util.Base64
import timber.log.Timber

object JWTUtils {
    /**
     * Returns the JSON payload (the second part) of a JWT, or null when the token is not a JWT.
     * The signature is not checked.
     */
    fun decoded(token: String): String? = try {
        val parts = token.split(".")
        if (parts.size < 2) null
        else String(Base64.decode(parts[1], Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING), Charsets.UTF_8)
    } catch (e: IllegalArgumentException) {
        Timber.d(e)
        null
    }
}
