/*
 * Turns an embed element into HTML for an article. The per-provider strategy from remote config
 * picks whether oembed or embedCode runs first, and the other runs only when the first returns
 * null. The resulting markup, or an empty string, fills the "embed" template, or "embed-video" for
 * YouTube and Zattoo, together with the caption. oembed builds a lookup URL from a config prefix
 * and hands it to the OEmbedManager with the embedCode markup. embedCode cleans raw embed code,
 * adds a height and may wrap it in a config-supplied template for listed domains.
 */
package ch.valneza.unitystory.domain.elements.builders.disco

import android.content.Context
import android.net.Uri

import androidx.annotation.WorkerThread

import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.base.misc.extensions.screenWidthDP
import ch.valneza.unity.ui.misc.extensions.checkNull
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitystory.domain.elements.builders.OEmbedManager
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.fixInstagramEmbedHtml
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder

import java.util.Locale

import javax.inject.Inject

import kotlin.math.roundToInt

import timber.log.Timber

class DiscoStoryEmbedBuilder @Inject constructor(
    ctx: Context,
    var serviceLocator: OEmbedManager,
    var unityFBReValuesProvider: UnityFBConfigValuesProvider
) : DiscoTemplateBasedHtmlBuilder(ctx) {

    override fun getType() = "embed"

    /**
     * Valid when a url is present, or when there is no url but embed code exists and the provider
     * is null or "default"; for example, no url with code and provider "twitter" is rejected.
     */
    override fun isElementValid(
        element: DomainArticleElement,
        article: UnityArticle
    ) = !(element.url.isNullOrEmpty() && (element.embedCode.isNullOrEmpty() || (element.provider != null && element.provider != "default")))

    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (elements: List<DomainArticleElement>) -> String
    ): String? {
        // Any value other than OEMBED_URL, including a missing config entry, makes embedCode the
        // first choice.
        val strategy = unityFBReValuesProvider.getOEmbeedStrategy(element.provider) ?: EMBED_CODE

        // The configured strategy is tried first, the other one serves as fallback
        val func1: (DomainArticleElement, (List<DomainArticleElement>) -> String) -> String? =
            if (strategy == OEMBED_URL) this::oembed
            else this::embedCode

        val func2: (DomainArticleElement, (List<DomainArticleElement>) -> String) -> String? =
            if (strategy == OEMBED_URL) this::embedCode
            else this::oembed

        // If both strategies return null, the template is filled with an empty string.
        val html = func1.invoke(element, elementsCallback) ?: func2.invoke(element, elementsCallback)

        // YouTube and Zattoo always get the video template, whichever strategy produced the markup.
        return if (element.provider == "youtube" || element.provider == PROVIDER_ZATTOO) {
            buildVideo(html ?: "", element, elementsCallback)
        } else {
            build(html ?: "", element, elementsCallback)
        }
    }

    private fun oEmbedUrlFormat(element: DomainArticleElement): String? =
        try {
            val provider = element.provider ?: return null
            // The config object maps a lowercased provider name to a URL prefix, and the element
            // url is appended to it, so "Instagram" looks up "instagram". Any exception is printed
            // and yields null, which makes oembed return null.
            unityFBReValuesProvider.getOEmbeedObject()?.get(provider.lowercase(Locale.US))?.asString?.plus(
                getUrlWithoutQuery(element.url.checkNull(), element.provider)
            )
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }

    private fun getUrlWithoutQuery(url: String, provider: String?): String =
        try {
            // Instagram and Facebook URLs go through Uri.encode, which escapes characters such as
            // "?", "&" and "/"; other providers' URLs are appended as they are.
            when (provider) {
                "instagram", "facebook" -> Uri.encode(url)
                else -> url
            }
        } catch (e: Throwable) {
            url
        }

    internal fun embedCode(
        element: DomainArticleElement,
        elementsCallback: (elements: List<DomainArticleElement>) -> String
    ): String? {
        // Facebook and Instagram are never given the generated iframe: without embed code they
        // return null here.
        if (element.provider == "facebook" || element.provider == "instagram")
            !element.embedCode.isNullOrEmpty() || return null

        // Surrounding ```html fences are stripped; without embed code a bare iframe pointing at
        // the url is used.
        val value = (element.embedCode?.let { cleanupEmbedString(it) })
            ?: "<iframe src=\"${element.url}\"\"></iframe>"
        // Protocol-relative sources are rewritten to https.
        var html = value.replace("src=\"//", "src=\"https://")

        // Zattoo gets a fixed 300px iframe on its url and skips the height and wrapper steps
        // below.
        if (element.provider == PROVIDER_ZATTOO) {
            return "<iframe src=\"${element.url}\"" +
                        " height=\"300px\"" +
                        " frameborder=\"0\"" +
                        " class=\"embed-zattoo\"" +
                        "></iframe>"
        }
        // Both an attribute (" height=") and an inline style (" height:") count. Example: "<iframe
        // src=x>" without options becomes "<iframe height=\"300px\" src=x>", and every iframe tag
        // in the markup gets the height.
        if (!html.contains(" height=") && !html.contains(" height:")) {
            val height = element.options?.fallBackHeight ?: DEFAULT_IFRAME_HEIGHT
            html = html.replace("<iframe", "<iframe height=\"${height}px\"")
        }

        val htmlTest = checkIframeWrappingRequired(html)
        Timber.d("htmlTest $htmlTest")
        return htmlTest
    }

    private fun cleanupEmbedString(str: String): String {
        return str
            .removePrefix("```html")
            .removeSuffix("```")
    }

    /**
     * Same as build except that it uses the "embed-video" template instead of "embed".
     */
    private fun buildVideo(
        html: String,
        element: DomainArticleElement,
        elementsCallback: (elements: List<DomainArticleElement>) -> String?
    ): String {
        return loadArticleElementTemplate("embed-video")
            .buildCustomCaption(
                element.captionTitle,
                element.credit,
                element.caption,
                elementsCallback
            )
            .replaceKey("html", html)
    }

    private fun build(
        html: String,
        element: DomainArticleElement,
        elementsCallback: (elements: List<DomainArticleElement>) -> String?
    ): String {
        return loadArticleElementTemplate(getType())
            .buildCustomCaption(
                element.captionTitle,
                element.credit,
                element.caption,
                elementsCallback
            )
            .replaceKey("html", html)
    }

    private fun checkIframeWrappingRequired(html: String): String {
        // Without configured wrappers the markup is returned unchanged.
        val brokenEmbeds = unityFBReValuesProvider.getBrokenEmbedIframeWrappers() ?: return html
        var htmlTest: String = html

        for (obj in brokenEmbeds) {
            // The first entry whose domains occur in the markup and whose html is not empty wins,
            // and the markup is put into its "html" key; entries with empty html are skipped and
            // the search goes on.
            if (obj.domains.any { it in html }) {
                obj.html?.takeIf { it.isNotEmpty() }?.let {
                    htmlTest = it.replaceKey("html", html)
                    return htmlTest
                }
            }
        }
        return htmlTest
    }

    internal fun oembed(
        element: DomainArticleElement,
        elementsCallback: (elements: List<DomainArticleElement>) -> String
    ): String? {
        // Returning null here lets build fall back to embedCode.
        if (element.provider == null || element.url.isNullOrBlank())
            return null

        // YouTube embed URLs skip the oEmbed lookup and are sized from the screen width at 16:9; a
        // 360 dp width gives width 360 and height 203 (202.5 rounded).
        if (element.provider == "youtube" && element.url?.contains("/embed/") == true) {
            return context.screenWidthDP.let { width ->
                "<iframe width=\"${
                    width.roundToInt()
                }\" height=\"${
                    ((9f / 16f) * width).roundToInt()
                }\" src=\"${
                    element.url
                }\" frameborder=\"0\" allow=\"accelerometer; autoplay; clipboard-write; encrypted-media; gyroscope; picture-in-picture\" allowfullscreen></iframe>"
            }
        }

        // The embedCode markup is computed up front and passed with the lookup URL and provider
        // name, and the returned HTML goes through fixInstagramEmbedHtml.
        val oEmbedUrl = oEmbedUrlFormat(element) ?: return null
        return serviceLocator.getOEmbedPlaceHolder(
            oEmbedUrl,
            element.provider ?: "",
            embedCode(element, elementsCallback)
        ).fixInstagramEmbedHtml()
    }

    /**
     * EMBED_CODE and OEMBED_URL are the strategy values compared with the remote config;
     * DEFAULT_IFRAME_HEIGHT is in pixels.
     */
    companion object {
        const val PROVIDER_ZATTOO = "zattoo"
        const val EMBED_CODE = "embedCode"
        const val OEMBED_URL = "oembed"
        const val DEFAULT_IFRAME_HEIGHT = 300
    }
}
