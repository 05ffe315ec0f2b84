/*
 * Produces HTML for embed elements along one of four paths chosen in build: raw embedCode when
 * there is no URL, a sized iframe for YouTube /embed/ URLs, an OEmbedManager placeholder when an
 * oEmbed endpoint is configured, and otherwise handleIframe. The endpoint comes from
 * UnityFBConfigValuesProvider, keyed by lowercase provider name, and gets provider-specific tweaks
 * before the URL-encoded page URL is appended. Screen width in dp drives the 16:9 YouTube sizing
 * on both the iframe and oEmbed paths.
 */
package ch.valneza.unitystory.domain.elements.builders

import android.content.Context
import android.net.Uri

import androidx.annotation.WorkerThread

import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.base.misc.extensions.getScreenWidthDP
import ch.valneza.unity.ui.misc.extensions.checkNull
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.fixInstagramEmbedHtml
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.TemplateBasedHtmlBuilder

import java.net.URLEncoder
import java.nio.charset.Charset
import java.util.Locale

import javax.inject.Inject

import kotlin.math.roundToInt

class StoryEmbedBuilder @Inject constructor(
    ctx: Context,
    var serviceLocator: OEmbedManager,
    var unityFBReValuesProvider: UnityFBConfigValuesProvider
) : TemplateBasedHtmlBuilder(ctx) {

    /**
     * An element with a URL is always accepted; without one, it needs embedCode and a provider
     * that is null or "default".
     */
    override fun isElementValid(element: DomainArticleElement, article: UnityArticle): Boolean {
        if (element.url.isNullOrEmpty()) {
            if (element.embedCode.isNullOrEmpty()) return false

            if (element.provider != null && element.provider != "default") return false
        }

        return true
    }

    /**
     * Returns null when there is no provider, no endpoint object, no entry for the provider, or
     * any exception; build then falls back to handleIframe.
     */
    private fun oEmbedUrlFormat(element: DomainArticleElement): String? {
        return try {
            if (element.provider == null) return null
            val oEmbedObject = unityFBReValuesProvider.getOEmbeedObject() ?: return null
            // The lookup key is lowercased with Locale.US, but the provider checks below compare
            // the raw value and only match lowercase names.
            var providerUrl = oEmbedObject[element.provider?.lowercase(Locale.US)]?.asString
            if (providerUrl == null) return null
            if (element.provider == "youtube") {
                val mScreenWidthDP = context.getScreenWidthDP()
                val w: Int = mScreenWidthDP.roundToInt()
                // Height keeps a 16:9 ratio to the width; for example, 360 dp gives w = 360 and h
                // = 202.5, rounded to 203.
                val h: Int = (mScreenWidthDP * 9f / 16f).roundToInt()

                // Only the literal defaults maxwidth=480 and maxheight=270 are rewritten; an
                // endpoint with other values stays unchanged.
                providerUrl = providerUrl.replace(
                    "maxwidth=480",
                    "maxwidth=$w",
                    ignoreCase = false
                )
                    .replace(
                        "maxheight=270",
                        "maxheight=$h",
                        ignoreCase = false
                    )
            } else if (element.provider == "instagram") {
                // Captions are hidden only when showProviderCaption is present and does not parse
                // as true. The flag is inserted before every url= occurrence.
                if (element.showProviderCaption != null && !element.showProviderCaption.toBoolean()) {
                    providerUrl = providerUrl.replace(
                        "url=",
                        "hidecaption=true&url=",
                        ignoreCase = false
                    )
                }
            }
            val urlWithOutQuery =
                getUrlWithoutQuery(element.url.checkNull(), element.provider)
            // The page URL is encoded so its own ? and & cannot merge with the endpoint's query;
            // the fallback overload uses the platform default charset.
            val encodedUrl = if (Charset.isSupported("UTF-8")) {
                URLEncoder.encode(urlWithOutQuery ?: "", "UTF-8")
            } else {
                URLEncoder.encode(urlWithOutQuery ?: "")
            }
            providerUrl + encodedUrl

        } catch (t: Throwable) {
            t.printStackTrace()
            null
        }
    }

    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (List<DomainArticleElement>) -> String
    ): String {
        // Raw embedCode is used here only when there is no URL; with a URL, embedCode is left to
        // handleIframe.
        if (element.url.isNullOrEmpty() && !element.embedCode.isNullOrEmpty()) {
            val html = element.embedCode.fixInstagramEmbedHtml()
            return loadArticleElementTemplate(element)
                .replaceKey("html", html)
                .replaceKey("captionTitle", element.captionTitle)
                .replaceKey("caption", element.caption?.text)
                .replaceKey("credit", element.credit)
        }
        // YouTube /embed/ URLs are already iframe sources, so they skip the oEmbed lookup and get
        // a screen-width iframe directly.
        if (element.provider == "youtube" && element.url?.contains("/embed/") == true) {
            val mScreenWidthDP = context.getScreenWidthDP()
            val w: Int = mScreenWidthDP.roundToInt()
            val h: Int = (mScreenWidthDP * 9f / 16f).roundToInt()

            val html =
                "<iframe width=\"$w\" height=\"$h\" src=\"${element.url}\" frameborder=\"0\" allow=\"accelerometer; autoplay; clipboard-write; encrypted-media; gyroscope; picture-in-picture\" allowfullscreen></iframe>"
            return loadArticleElementTemplate(element)
                .replaceKey("html", html)
                .replaceKey("captionTitle", element.captionTitle)
                .replaceKey("caption", element.caption?.text)
                .replaceKey("credit", element.credit)
        }

        val oEmbedUrl = oEmbedUrlFormat(element)
        oEmbedUrl ?: return handleIframe(element)
        val html = providerHtml(oEmbedUrl, element.provider).fixInstagramEmbedHtml()
        return loadArticleElementTemplate(element)
            .replaceKey("html", html)
            .replaceKey("captionTitle", element.captionTitle)
            .replaceKey("caption", element.caption?.text)
            .replaceKey("credit", element.credit)
    }

    /**
     * Only instagram URLs lose their query string; other providers and parsing failures return the
     * URL unchanged.
     */
    private fun getUrlWithoutQuery(url: String, provider: String?): String? {
        return try {
            when (provider) {
                "instagram" -> Uri
                    .parse(url)
                    .buildUpon()
                    .clearQuery()
                    .build()
                    .toString()
                else -> url
            }
        } catch (t: Throwable) {
            url
        }
    }

    private fun providerHtml(oEmbedUrl: String?, provider: String?): String {
        return if (oEmbedUrl != null)
            serviceLocator.getOEmbedPlaceHolder(oEmbedUrl, provider ?: "")
        else
            ""
    }

    private fun handleIframe(element: DomainArticleElement): String {
        var html: String = element.embedCode ?: "<iframe src=\"${element.url}\"></iframe>"
        // This provider ignores the embed HTML built above and fills its own template with the raw
        // URL.
        if (element.provider == "zattoo") {
            return loadArticleElementTemplate("zattoo-embed").replaceKey("URL", element.url)
        }
        // Protocol-relative sources get an explicit https scheme
        html = html.replace("src=\"//", "src=\"https://")

        // This particular form needs a fixed height instead of its inline min-height
        if (element.url == "https://www.123formbuilder.com/my-contact-form-5412670.html") {
            html = html
                .replace("min-height:300px; height:inherit;", "")
                .replace("width=\"100%\"", "width=\"100%\" height=\"820\"")
        }
        // When set, fallBackHeight replaces or adds the iframe min-height in pixels.
        element.options?.fallBackHeight?.let {
            html = html.replaceIframeMinHeight(it.toInt())
        }
        return loadArticleElementTemplate("default-embed").replaceKey("html", html)
    }

    private fun String.replaceIframeMinHeight(fallBackHeight: Int): String {
        var html = this
        val minHeightAttr = "min-height"
        // The pattern is greedy and runs to the last semicolon on the line, so "min-height:300px;
        // height:inherit;" becomes "min-height:450px;" for a fallback of 450.
        val regex = "$minHeightAttr:.*;".toRegex()
        val styleParam = regex.find(html)
        html = if (styleParam != null) {
            html.replace(styleParam.value, "$minHeightAttr:${fallBackHeight}px;")
        } else {
            // Without a min-height, the value is prepended to every style attribute or, if there
            // is none, added as a new style on every <iframe opening.
            if (html.contains("style=\"")) {
                html.replace("style=\"", "style=\"$minHeightAttr:${fallBackHeight}px; ")
            } else {
                html.replace("<iframe", "<iframe style=\"$minHeightAttr:${fallBackHeight}px; \"")
            }
        }
        return html
    }

    override fun getType(): String {
        return "embed"
    }
}
