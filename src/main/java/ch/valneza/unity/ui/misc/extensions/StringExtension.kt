/*
 * Small string helpers for null-safe text, placeholder substitution, Base64 and URL encoding.
 */
package ch.valneza.unity.ui.misc.extensions

import android.util.Base64
import timber.log.Timber
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.nio.charset.Charset

/**
 * Null, empty or whitespace-only input becomes "", so "  " returns "".
 */
fun CharSequence?.checkNull() = if (isNullOrBlank()) "" else toString()

/**
 * Replaces every "%@", e.g. "Hi %@" with "there" gives "Hi there".
 */
fun String?.replaceiOSText(replacement: String): String? {
    return this?.replace("%@", replacement)
}

/**
 * Encodes the UTF-8 bytes; flags go to android.util.Base64, where 0 is DEFAULT and adds line
 * breaks.
 */
fun String.convertToBase64(flags: Int = 0): String? {
    var encodedString: String?
    try {
        val charset = Charset.forName("UTF-8")
        val bytesOfMessage = this.toByteArray(charset)
        val data = bytesOfMessage
        encodedString = Base64.encodeToString(data, flags)
    } catch (e: UnsupportedEncodingException) {
        Timber.d(e)
        encodedString = null
    }
    return encodedString
}

@Throws(UnsupportedEncodingException::class)
fun String?.getUrlEncoded() =
    if (Charset.isSupported("UTF-8")) {
        // Null is encoded as "", and spaces become '+', e.g. "a b" gives "a+b".
        URLEncoder.encode(this ?: "", "UTF-8")
    } else {
        URLEncoder.encode(this ?: "")
    }
