/*
 * Holds an article as a tree of Serializable nested types: the article's id, type and tenant wrap
 * a Content whose article, video, meta and other sections each carry their own lists of Element.
 * The type checks and setting flags are getters, so each read walks the current tree again, and
 * because most fields are var, later edits show up on the next read. The video lookups search the
 * article elements, the infoboxes and the video section. They descend into nested element lists
 * and compare plain type strings such as "videocms" and "container".
 */
package ch.valneza.unity.sdk.model.data

import java.io.Serializable

/**
 * Only imageKey is non-null among the constructor fields, so every getter below copes with a
 * missing content, meta or settings.
 */
class UnityArticle(
    var id: String?,
    val type: String?,
    val date: String?,
    val content: Content?,
    var tenantID: String?,
    var imageKey: String,
    var loggedState: Boolean? = null,
): Serializable {
    data class Content(
        var id: String? = null,
        var article: Article? = null,
        var video: Video? = null,
        var meta: Meta? = null,
        var nextpage: String? = null,
        var slideshow: SlideShow? = null,
        val slides: List<EmbeddedStandaloneSlide>? = null,
        var breakingnews: BreakingNews? = null,
        var link: Link? = null,
        val embed: Embed? = null,
        val paywall: Paywall? = null
    ): Serializable

    data class Video(
        var title: String? = null,
        var titleHeader: String? = null,
        var lead: VideoContent? = null,
        var intro: Caption? = null,
        var content: VideoContent? = null
    ): Serializable

    data class VideoContent(
        var text: String?= null,
        var elements: List<Element>? = null
    ): Serializable

    data class Meta(
        var type: String? = null,
        var created: String? = null,
        var updated: String? = null,
        var categories: List<Int>? = null,
        var settings: Settings? = null,
        var infobox: List<StoryInfobox>? = null,
        var authors: List<StoryAuthor>? = null,
        var adsEnabled: Boolean = true,
        var clientdata: ClientData? = null,
        var url: String? = null,
        var teaser: MetaTeaser?= null,
        var mainCategoryFullUrlPath: String?= null,
        var mainCategoryName: String?= null,
        var mainCategory: String?= null,
        var published: String?= null,
        var relatedContent: RelatedContent? = null,
        var tags: List<Tag>? = null,
        var reduced: Boolean? = null,
        var readingTime: String? = null
    ): Serializable

    class InfoboxContent() : Serializable {
        val elements: List<Element>? = null
        var text: String? = null
    }

    data class Link(
        val url: String? = null,
        val openInNewWindow: Boolean? = null
    ): Serializable

    data class BreakingNews(
        var title: String? = null,
        var lead: Caption? = null,
        var body: Body? = null,
    ): Serializable

    data class SlideShow(
        var title: String? = null,
        var lead: Caption? = null,
        var slideCount: Int = 0,
    ): Serializable

    data class Embed(
        val url: String? = null,
        val lead: InfoboxContent? = null,
        val titleHeader: String? = null,
        val title: String? = null,
    ): Serializable{
        /**
         * True when any one of the title header, the title or the lead text is non-empty; a lead
         * whose text is null or empty does not count.
         */
        val isWithHeader: Boolean get() = !titleHeader.isNullOrEmpty() || !title.isNullOrEmpty() || !lead?.text.isNullOrEmpty()
    }

    data class EmbeddedStandaloneSlide(
        var id: String? = null,
        var image: Image? = null,
        var name: String? = null,
        var captionTitle: String? = null,
        var caption: Caption? = null,
        var credit: String? = null
    ): Serializable

    data class StoryStandaloneSlideshow(
        val nextpage: String? = null,
        val slides: List<EmbeddedStandaloneSlide>? = null)
    : Serializable


    /**
     * A missing content, meta, settings or value gives false, as for the other setting flags
     * below.
     */
    val isLikeEnabled: Boolean
        get() = content?.meta?.settings?.likesEnabled?.toBoolean() ?: false

    val isCommentingEnabled: Boolean
        get() = content?.meta?.settings?.commentingEnabled?.toBoolean() ?: false

    val isFeedbackEnabled: Boolean
        get() = content?.meta?.settings?.feedbackEnabled?.toBoolean() ?: false

    val isSharingEnabled: Boolean
        get() = content?.meta?.settings?.sharingEnabled?.toBoolean() ?: false

    // Ads stay enabled unless the settings explicitly turn them off
    val isAdsEnabled: Boolean
        get() = content?.meta?.settings?.adsEnabled?.toBoolean() ?: true

    val isRenderInWebView: Boolean
        get() = content?.meta?.settings?.renderedInWebView?.toBoolean() ?: false

    val isBreakingNewsType: Boolean
        get() = type == "breakingnews"

    /**
     * Elvis binds tighter than ||, so this reads (setting ?: false) || isBreakingNewsType: a
     * "breakingnews" type is enough even when the setting is absent or false.
     */
    val isBreakingNewsElement: Boolean
        get() = content?.meta?.settings?.breakingNews?.toBoolean() ?: false || isBreakingNewsType

    val isVideo: Boolean
        get() = type == "video"

    val isSlideshow: Boolean
        get() = type == "slideshow"

    val isEmbed: Boolean
        get() = type == "embed"

    val isVideoInContent: Boolean
        get() = content?.meta?.settings?.videoInContent?.toBoolean() ?: false

    val isLive: Boolean
        get() = content?.meta?.settings?.live?.toBoolean() ?: false

    /**
     * Unlike the other flags, premium is read directly without toBoolean(), and a missing value
     * gives false.
     */
    fun isPremium(): Boolean =
        content?.meta?.settings?.premium ?: false

    /**
     * A missing commentRisk becomes the empty string, so only the exact value "high" counts;
     * "High" does not.
     */
    val isHighCommentRisk: Boolean
        get() = (content?.meta?.settings?.commentRisk ?: "") == "high"

    val isValidNowContent: Boolean
        get() {
            // Looks two levels deep: each video-section element's content elements are checked
            // with checkVideoAvailable(). Null or empty lists give false.
            return content?.video?.content?.elements?.any {element ->
                element.content?.elements?.any { it.checkVideoAvailable() } ?: false
            } ?: false
        }

    val thumbImage: String?
        get() {
            // Elements are tried in order, and the first element that has any media element with a
            // non-null thumbnail supplies the result.
            return content?.video?.content?.elements?.firstNotNullOfOrNull { element ->
                element.content?.elements?.firstOrNull { it.thumbnail != null }?.thumbnail
            }
        }

    // Source of the first element that holds an available video
    val fullVideo: String?
        get() {
            // videoSource is assigned on every element that firstOrNull visits. For an element
            // with no available media it is set back to null, so a search with no match returns
            // null. The value firstOrNull returns is discarded.
            var videoSource: String? = null
            content?.video?.content?.elements?.firstOrNull { element ->
                val mediaElement = element.content?.elements?.firstOrNull { it.checkVideoAvailable() }
                videoSource = mediaElement?.provideVideoSource()
                mediaElement != null
            }
            return videoSource
        }

    override fun toString(): String {
        // Lists only the four identifying fields; content, imageKey and loggedState are left out.
        return "UnityArticle(id=$id, type=$type, date=$date, tenantID=$tenantID)"
    }

    /**
     * Only article elements of type "dynamicTeaser" are scanned. The index is the position inside
     * that element's own teaser list, not across the whole article. For example, a match at the
     * third teaser of the second dynamicTeaser gives index 2. The first match wins, and no match
     * gives (-1, null).
     */
    fun getDynamicTeaserIndex(id: String?): Pair<Int, TenantTeaser?> {
        content?.article?.elements?.forEach { element ->
            if (element.type == "dynamicTeaser") {
                // metadataID.toString() never returns null, so a null id never matches.
                element.teasers?.forEachIndexed { index, teaser ->
                    if (teaser.metadataID.toString() == id) return Pair(index, teaser)
                }
            }
        }

        return Pair(-1,null)
    }

    /**
     * Uses only the passed list, not this article's content; a null list gives null.
     */
    fun getLiveStreamElement(items: List<Element>?): Element? {
        return items?.firstOrNull { it.type == "livestream" }
    }

    fun getVideoElement(items: List<Element>?): MediaElement? {
        // Only the first "videocms" element is used. If it has no inner elements the result is
        // null, even when a later videocms element has some, and availability is not checked.
        val element = items?.firstOrNull { it.type == "videocms" }
        return element?.content?.elements?.firstOrNull()
    }
    fun getTitle(): String? {
        return getElementByKey("title")
    }

    fun getTitleHeader(): String? {
        return getElementByKey("title-header")
    }
    fun getLead(): String? {
        return getElementByKey("lead")
    }
    fun getSubTitle(): String? {
        return getElementByKey("upperline")
    }

    /**
     * Returns the htmlText of the first element whose type equals key. If that element's htmlText
     * is null the result is null, and later elements of the same type are not tried.
     */
    fun getElementByKey(key: String): String? {
        return content?.article?.elements?.firstOrNull { it.type == key }?.htmlText
    }
    /**
     * Depth-first in list order. For "videocms" elements the inner media elements are compared by
     * video_id, and "container" elements are searched recursively through their nested elements.
     * Every other type is skipped, including items, listItems and infoboxContent.
     */
    fun getVideoById(items: List<Element>?, videoId: String): MediaElement? {
        if (items != null) {
            for (element in items) {
                if (element.type == "videocms") {
                    val elements = element.content?.elements
                    if (elements != null) {
                        for (innerElement in elements) {
                            if (innerElement.video_id == videoId) {
                                return innerElement
                            }
                        }
                    }
                } else if (element.type == "container") {
                    val containerElements = element.elements
                    val videoElement = getVideoById(containerElements, videoId)
                    if (videoElement != null) {
                        return videoElement
                    }
                }
            }
        }
        return null
    }

    /**
     * Applies the single-list getVideoElement to the video section rather than the article
     * elements.
     */
    fun getVideoElement(): MediaElement? {
        val elements = content?.video?.content?.elements
        return getVideoElement(elements)
    }

    /**
     * The search order is the article elements, then each infobox's content elements in turn, then
     * the video section. An id found in more than one place resolves to the article copy first.
     */
    fun getVideoById(videoId: String): MediaElement? {
        val elements = content?.article?.elements

        // The return inside let leaves getVideoById itself, so later sources are not searched once
        // a match is found.
        getVideoById(elements, videoId)?.let {
            return it
        }

        content?.meta?.infobox?.let { infobox ->
            infobox.forEach {
                val infoboxElements = it.content?.elements
                getVideoById(infoboxElements, videoId)?.let {
                    return it
                }
            }
        }

        val videoElements = content?.video?.content?.elements

        getVideoById(videoElements, videoId)?.let {
            return it
        }

        return null
    }

    data class Body(
        var text: String? = null,
        var elements: List<Element>? = null
    ): Serializable

    data class Article(
        var title: String? = null,
        var titleHeader: String? = null,
        var lead: String? = null,
        val elements: List<Element>? = null,
    ): Serializable
    data class StoryInfobox(
        var title: String?= null,
        var content: InfoboxContent? = null
    ): Serializable
    data class Tag(
        var id: Long,
        var name: String?,
        var feed: String?,
        var image: ArticleContent.Image? = null
    ): Serializable{
            /**
             * Picks the image variant keyed "fix48x48px"; a missing image, variant map or key
             * gives null.
             */
            val tagImageSmallImage get() = image?.variants?.get("fix48x48px")?.src
    }
    data class RelatedContent(
        var content: List<ArticleItem>? = null
    ): Serializable

    data class MetaTeaser(
        var default: ArticleContent? = null
    ): Serializable

    data class Style(
        var containerType: String? = null,
        var crossheadType: String? = null,
        var teaserStyle: String? = null,
        var imageType: String? = null,
    ): Serializable {
            /**
             * Maps three container types to CSS class names, and every other value, including
             * null, maps to "". For example, containerType "_infobox_summary" with teaserStyle
             * "wirsindzukunft" gives "infobox-summary-wirsindzukunft".
             */
            val cssStyle get() = when (containerType) {
                "_infobox_poll" -> "infobox-poll"
                "_infobox_important" -> "infobox-important"
                "_infobox_summary" -> "infobox-summary${if (teaserStyle == "wirsindzukunft") {"-wirsindzukunft"} else ""}"
                else -> ""
            }
            /**
             * True exactly for the three mapped container types, since each mapped name contains
             * "infobox" and the fallback "" does not.
             */
            val isInfobox get() = cssStyle.contains("infobox")
        }

    /**
     * type is the only required field, and the getters and searches above branch on it.
     */
    data class Element(
        var type: String,
        var htmlText: String? = null,
        var quote: String? = null,
        var author: String? = null,
        var image: Image? = null,
        var content: ElementContent? = null,
        var video: VideoCms? = null,
        var slides: List<Slide>? = null,
        var slideshow: StoryStandaloneSlideshow? = null,
        val availableFor: LinkedHashMap<String, Boolean>? = null,
        var date: String? = null,
        var width: String? = null,
        var url: String? = null,
        var provider: String? = null,
        var embedCode: String? = null,
        var elements: List<Element>? = null,
        var items: List<Element>? = null,
        var style: Style? = null,
        var captionTitle: String? = null,
        var caption: Caption? = null,
        var credit: String? = null,
        var question: Element? = null,
        var answers: List<Element>? = null,
        var id: String? = null,
        var tenantUrls: Map<String,String>? = null,
        var listType: String? = null,
        var listItems: List<Element>? = null,
        var infoboxContent: List<Element>? = null,
        var title: Element? = null,
        var text: Element? = null,
        var teaserImage: Element? = null,
        var teasers: List<TenantTeaser>? = null,
        var newsletters: List<String>? = null,
        var showProviderCaption: String? = null,
        var options: EmbedOptions? = null,
        var collapsed: Boolean? = null
    ): Serializable {
        // A null provider counts as contentStation, so an element that names no provider passes
        // this check.
        val isContentStationProvider: Boolean get() = provider == "contentStation" || provider == null
        val isUnityProvider: Boolean get() = provider == "unity"
        val isValidImage get() = image != null
        // Reads the "app" entry of availableFor; a missing map or a missing key means the element
        // is available, and only an explicit false hides it.
        val isAvailable get() = availableFor?.get("app") ?: true

        override fun toString(): String {
            // Prints only type, id and date, leaving out the nested content.
            return "Element(type=$type, id=$id, date=$date)"
        }
    }
}
