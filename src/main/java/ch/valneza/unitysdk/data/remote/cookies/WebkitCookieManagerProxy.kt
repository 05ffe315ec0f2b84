package ch.valneza.unitysdk.data.remote.cookies

import java.net.CookieManager
import java.net.CookiePolicy
import java.net.CookieStore
import java.net.URI

/**
 * A java.net CookieManager that keeps its cookies in the WebView cookie store, so HTTP clients and
 * web views share one set of cookies.
 */
class WebkitCookieManagerProxy(store: CookieStore?, cookiePolicy: CookiePolicy?) :
    CookieManager(null, cookiePolicy) {

    private val webkitCookieManager: android.webkit.CookieManager
        get() = android.webkit.CookieManager.getInstance()

    override fun put(uri: URI?, responseHeaders: Map<String, List<String>>?) {
        if (uri == null || responseHeaders == null) return
        val url = uri.toString()
        responseHeaders.filterKeys {
            it.equals("Set-Cookie", true) || it.equals("Set-Cookie2", true)
        }.values.flatten().forEach { webkitCookieManager.setCookie(url, it) }
    }

    override fun get(uri: URI?, requestHeaders: Map<String, List<String>>?): Map<String, List<String>> {
        requireNotNull(uri) { "Argument is null" }
        val cookie = webkitCookieManager.getCookie(uri.toString())
        return if (cookie.isNullOrEmpty()) emptyMap() else mapOf("Cookie" to listOf(cookie))
    }
}
