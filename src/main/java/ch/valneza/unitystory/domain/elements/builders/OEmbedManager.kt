/*
 * Fills oEmbed placeholders in an article WebView asynchronously. getOEmbedPlaceHolder starts a
 * Retrofit request and at once returns an empty div whose id comes from the URL. When the markup
 * or fallback arrives, it is injected into that div by JavaScript, or buffered in map until
 * onHtmlLoaded flushes it and switches to direct injection. init must run first, because injection
 * is skipped while webView is null.
 */
package ch.valneza.unitystory.domain.elements.builders

import android.webkit.WebView

import ch.valneza.unity.sdk.model.data.OEmbed
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.data.remote.UnityStoryService
import ch.valneza.unitystory.misc.extensions.fixInstagramEmbedHtml

import javax.inject.Inject

import retrofit2.Call
import retrofit2.Response

import timber.log.Timber

class OEmbedManager @Inject constructor(
    var unityStoryService: UnityStoryService
) {
    var webView: WebView? = null
    var isLoaded = false

    /**
     * Holds results keyed by oEmbed URL until the page has loaded; it is guarded together with
     * isLoaded. Flushed entries are not removed, so a repeated onHtmlLoaded passes them again.
     */
    private val map = mutableMapOf<String, String>()

    fun init(webView: WebView) {
        Timber.d(" oEmbed init ${webView.hashCode()} ${hashCode()}")
        this.webView = webView
    }

    fun onHtmlLoaded() {
        synchronized(map) {
            isLoaded = true
            map.forEach {
                passContentToWebView(it.key, it.value)
            }
        }
    }

    fun onDestroy() {
        this.isLoaded = false
        this.webView = null
    }

    fun getOEmbedPlaceHolder(
        oEmbedUrl: String,
        provider: String,
        fallbackHtmlCode: String? = null
    ): String {
        this.loadHtml(oEmbedUrl, provider, fallbackHtmlCode)
        return "<div class=\"emdedContainer\" id=\"${getKeyFromUrl(oEmbedUrl)}\"></div>"
    }

    private fun loadHtml(oEmbedUrl: String, provider: String, fallbackHtmlCode: String? = null) {
        val webViewHashCode = webView?.hashCode() ?: 0
        val articleTitle = (webView?.tag as? UnityArticle)?.content?.article?.title
        Timber.d(" oEmbed load $oEmbedUrl $webViewHashCode $articleTitle")
        unityStoryService.loadEmbedHtml(oEmbedUrl)
            .enqueue(object : retrofit2.Callback<OEmbed> {
                override fun onFailure(call: Call<OEmbed>, t: Throwable) {
                    // A failed request and an empty body both fall back to fallbackHtmlCode,
                    // wrapped as a rich OEmbed. Without a fallback the placeholder stays empty.
                    fallbackHtmlCode?.let {
                        handleResponseFromUrl(
                            oEmbedUrl,
                            OEmbed("rich", fallbackHtmlCode.fixInstagramEmbedHtml(), null, 0, 0)
                        )
                    }
                }

                override fun onResponse(call: Call<OEmbed>, response: Response<OEmbed>) {
                    val oEmbed = response.body()
                    if (oEmbed != null) {
                        handleResponseFromUrl(oEmbedUrl, oEmbed)
                    } else {
                        fallbackHtmlCode?.let {
                            handleResponseFromUrl(
                                oEmbedUrl,
                                OEmbed("rich", fallbackHtmlCode.fixInstagramEmbedHtml(), null, 0, 0)
                            )
                        }
                    }
                }
            })

    }

    private fun fixEmbedHtml(provided: String?, provider: String): String? {
        return provided?.replace("\"//www.instagram.com/embed.js", "\"https://www.instagram.com/embed.js")
    }

    internal fun handleResponseFromUrl(url: String, oEmbed: OEmbed) {
        val elementText = oEmbed.getElementText().fixInstagramEmbedHtml()
        if (elementText == null)
            return

        synchronized(map) {
            // Checking isLoaded and storing under the same lock keeps a result from landing in map
            // after onHtmlLoaded has flushed it.
            if (isLoaded) {
                passContentToWebView(url, elementText)
            } else {
                map[url] = elementText
            }
        }
    }

    private fun passContentToWebView(url: String, htmlContent: String) {
        val controllerCode = hashCode()
        val webViewHashCode = webView?.hashCode() ?: 0
        val articleTitle = (webView?.tag as? UnityArticle)?.content?.article?.title
        Timber.d("oEmbed pass content  $controllerCode $webViewHashCode $articleTitle $url")
        // This is a no-op when webView is null. Otherwise the script is queued on the WebView's
        // thread, sets the placeholder's innerHTML and hands the node to the page's
        // nodeScriptReplace.
        webView?.post {
            val scriptCode = "document.getElementById(\"${getKeyFromUrl(url)}\").innerHTML='${
                prepareHtmlToJSEngine(htmlContent)
            }';nodeScriptReplace(document.getElementById(\"${getKeyFromUrl(url)}\"));"
            webView?.evaluateJavascript("(function(){$scriptCode})()", null)
        }
    }

    private fun prepareHtmlToJSEngine(htmlConent: String): String {
        // Backslashes are doubled before quotes are escaped, so the added escapes are not doubled
        // again. Then any whitespace other than a plain space becomes one space, because a raw
        // newline would break the single-quoted JS string. For example, a'b, newline, c becomes
        // a\'b c.
        return htmlConent
            .replace("\\", "\\\\")
            .replace("'", "\\'").trim()
            .replace("[^\\S ]+".toRegex(), " ")
    }

    /**
     * Uses String.hashCode, so the same URL gives the same id in the placeholder and in the
     * injection script.
     */
    private fun getKeyFromUrl(url: String) = "oembed_${url.hashCode()}"
}
