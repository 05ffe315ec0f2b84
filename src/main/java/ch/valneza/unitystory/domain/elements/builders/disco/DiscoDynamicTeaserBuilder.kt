/*
 * Renders a dynamic teaser element as HTML by filling the element's template. The optional title
 * and header image are each rendered through elementsCallback. Each teaser is rendered from the
 * shared "dynamicteaser-element" template, and the results are joined into the list slot. When a
 * header image is present, the teasers lose their own images so that only the header image shows.
 * Empty title or image sections stay in the markup and are hidden with an inline display:none
 * style. Teaser links are formed by prefixing each teaser's url with the configured website base
 * url.
 */
package ch.valneza.unitystory.domain.elements.builders.disco

import android.content.Context

import androidx.annotation.WorkerThread

import ch.valneza.unity.domain.misc.extensions.getUnityString
import ch.valneza.unity.sdk.model.data.TenantTeaser
import ch.valneza.unitysdk.config.EndpointConfigUtils
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder

import javax.inject.Inject

class DiscoDynamicTeaserBuilder @Inject constructor(
    private val ctx: Context,
    private val endpoints: EndpointConfigUtils,
) : DiscoTemplateBasedHtmlBuilder(ctx) {
    companion object {
        /**
         * The %s receives the localized "Abo" string in buildTenantTeaserElement.
         */
        const val PREMIUM_OBJECT = "<span class=\"DynamicTeaserPremiumIndicator\">%s</span>"
    }

    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: ElementsCallback,
    ): String? {
        // The image wrapper is rendered first because its blankness decides both the header style
        // and whether the teasers keep their own images.
        val imageWrapper = buildImageWrapper(element, elementsCallback)

        val imageWrapperHeaderStyle =
            if (imageWrapper.isNotBlank()) "" else "style=\" display: none; \""

        // The title is rendered here and again for box_title_text, so elementsCallback runs twice
        // for it. The title is hidden only when its text is empty, while the image is hidden when
        // it is blank, so a title of only whitespace still shows.
        val titleHeaderStyle =
            if (buildDynamicTeaserTitleText(
                    element,
                    elementsCallback
                ).isEmpty()
            ) "style=\" display: none; \"" else ""

        return loadArticleElementTemplate(element)
            .replaceKey("dynamic_teaser_style", titleHeaderStyle)
            .replaceKey("box_title_text", buildDynamicTeaserTitleText(element, elementsCallback))
            .replaceKey("image_wrapper_style", imageWrapperHeaderStyle)
            .replaceKey("image_wrapper_content", imageWrapper)
            .replaceKey("list_content", buildDynamicTeaserList(element, imageWrapper.isNotBlank()))
    }

    override fun getType() = "dynamicTeaser"

    /**
     * Yields an empty string when the element has no title; otherwise it passes a one-item list
     * holding the title to the callback.
     */
    private fun buildDynamicTeaserTitleText(
        element: DomainArticleElement,
        elementsCallback: ElementsCallback,
    ) = element.title?.let { elementsCallback(mutableListOf(it)) } ?: ""

    private fun buildImageWrapper(
        element: DomainArticleElement,
        elementsCallback: ElementsCallback,
    ) = element.teaserImage?.let { elementsCallback(mutableListOf(it)) } ?: ""

    /**
     * A null or empty teaser list yields an empty string. Otherwise the item template is loaded
     * once and reused for every teaser.
     */
    private fun buildDynamicTeaserList(
        element: DomainArticleElement,
        isTeaserHeaderImage: Boolean,
    ) = element.teasers?.takeIf { it.isNotEmpty() }?.let {
        //template to build + provide value: article_url, article_id, dynamic_teaser_title_header, dynamic_teaser_title, dynamic_teaser_image, premium indicator
        val template = loadArticleElementTemplate("dynamicteaser-element")
        // A divider goes before every teaser except the first; for three teasers the output is
        // teaser, divider plus teaser, divider plus teaser.
        it.mapIndexed { index, teaser ->
            val extraContentPart =
                if (index == 0) "" else "<div class=\"DynamicTeaserDivider\"></div>"
            // The header image replaces the per-teaser images
            if (isTeaserHeaderImage) teaser.image = null
            // Passing null makes the image slot empty. The assignment above changes the
            // TenantTeaser object itself, so its image stays null after build returns.
            val setTeaserHeaderImageToNull = if (isTeaserHeaderImage) null else teaser.imageUrl
            buildTenantTeaserElement(
                template,
                extraContentPart,
                teaser,
                setTeaserHeaderImageToNull,
            )
        }
    }?.joinToString(separator = "") ?: ""

    private fun buildTenantTeaserElement(
        template: String,
        extraContentPart: String,
        teaser: TenantTeaser,
        teaserImageUrl: String?,
    ): String {
        // This is plain string concatenation with no separator added between the base url and
        // teaser.url.
        val articleUrl = endpoints.fullWebSiteEnvUrl + teaser.url
        val dynamicTeaserTitleHeader = teaser.titleHeader.orEmpty()
        val canShowTeaserTitleHeader = !teaser.titleHeader.isNullOrEmpty()
        // The premium badge appears only when premiumArticle is exactly true; false or null leaves
        // the slot empty.
        val premiumArticleIndicator = teaser.takeIf {
            it.premiumArticle == true
        }?.run {
            String.format(
                PREMIUM_OBJECT,
                ctx.getUnityString("Abo")
            )
        }.orEmpty()
        // A null url and an empty url both give an empty image slot, the empty one through
        // getImageHtml.
        val imageUrl = teaserImageUrl?.let { url -> getImageHtml(url) }.orEmpty()

        return template
            .replaceKey("article_url", articleUrl)
            .replaceKey("dynamic_teaser_image", imageUrl)
            .replaceKey("divider", extraContentPart)
            .replaceKey("article_id", teaser.metadataID.toString())
            .replaceKey("title_headerbox_style", if (canShowTeaserTitleHeader) "" else "style=\" display: none; \"")
            .replaceKey("premium", premiumArticleIndicator)
            .replaceKey("dynamic_teaser_title_header", dynamicTeaserTitleHeader)
            .replaceKey("dynamic_teaser_title", teaser.title.orEmpty())
    }

    /**
     * Wraps the url, inserted as given, in a lazily loaded 60 by 60 image.
     */
    private fun getImageHtml(url: String) = if (url.isEmpty()) ""
    else "<span class=\"TeaserHeaderImageContainer\"><img class=\"TeaserResponsiveImage\" height=\"60\" width=\"60\" src=\"$url\" loading=\"lazy\"/></span>"
}
