package ch.valneza.unity.piano.misc

import android.net.Uri

object UrlUtils {
    /**
     * Null for a URL without host, e.g. "about:blank".
     */
    fun getHostFromUrl(url: String): String? = Uri.parse(url).host
}
