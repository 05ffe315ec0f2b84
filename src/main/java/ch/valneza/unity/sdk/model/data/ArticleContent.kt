/*
 * Models an article as serializable data: title, links, image with size variants, kickword
 * styling, paywall, series, authors and related items. Almost every field is nullable and defaults
 * to null, so callers build it with named arguments and must null-check reads. The class is open,
 * so it can be subclassed. Only useEmbedUrl, styles, relatedContent and urlSlug are var, so they
 * can change after construction.
 */
package ch.valneza.unity.sdk.model.data

import java.io.Serializable

open class ArticleContent(
        val title: String?,
        val titleHeader: String? = null,
        val url: String? = null,
        val image: Image? = null,
        val kickword: Kickword? = null,
        val lead: String? = null,
        val settings: Settings? = null,
        val readingTime: Int? = null,
        val published: String? = null,
        val updated: String? = null,
        var useEmbedUrl: Boolean = false,
        val embedUrl: String? = null,
        val openInNewWindow: Boolean? = null,
        var styles: Style? = null,
        val mainCategoryFullUrlPath: String? = null,
        val paywall: Paywall? = null,
        val series: Series? = null,
        val authors: List<StoryAuthor>? = null,
        var relatedContent: RelatedArticleItemContent? = null,
        var urlSlug: String? = null
) : Serializable {


    /**
     * Because variants is a LinkedHashMap, iterating it returns the variant keys in insertion
     * order.
     */
    data class Image(var id: String? = null, var caption: String? = null, var promcolor: String? = null, var variants: LinkedHashMap<String, ImageVariant>? = null) : Serializable

    /**
     * Width and height default to 0 rather than null, so 0 stands for an unknown size.
     */
    class ImageVariant : Serializable {
        var aspectRatio: Float? = null
        var focusPoint: FocusPoint? = null
        var height: Int = 0
        var src: String? = null
        var width: Int = 0
    }

    class FocusPoint(
            val x: Float = 0.0f,
            val y: Float = 0.0f
    ) : Serializable

    class Kickword(
            val name: String? = null,
            val colorCode: String? = null,
            val backgroundColorCode: String? = null,
            val textColorCode: String? = null,
            val borderColorCode: String? = null,
            val icon: Image? = null
    ) : Serializable {
        /**
         * Falls back to colorCode when backgroundColorCode is null, e.g. null and "#fff" gives
         * "#fff"; if both are null it returns null.
         */
        fun getBackgroundColor() = backgroundColorCode ?: colorCode
    }

    class Style(
            val name: String? = null
    ) : Serializable

    data class RelatedArticleItemContent(
            var content: List<RelatedArticleItem>? = null,
            var displayAsBundle: Boolean? = null
    ) : Serializable

    /**
     * Unlike most fields here, type, info and name default to empty strings, not null.
     */
    data class Author(
            val type: String = "",
            val info: String = "",
            val name: String = "",
            var userImage: Image? = null
    ) : Serializable

}
