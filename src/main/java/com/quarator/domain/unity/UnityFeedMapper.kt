/*
 * Maps content-service articles and article items into the app's Feed entities, with HTML body
 * text, embedded media boxes, authors, ad and paywall data. convertToFeed picks a builder from the
 * content type, and a builder fills base fields from either a UnityArticle or, when that is null,
 * an ArticleItem. For articles, addArticleTopElement must run before fillArticleText, because
 * parseElements reads feed.topElements to skip the media already shown on top. Body text is plain
 * concatenated HTML, in which inline media appear as comment placeholders whose ids match the
 * EmbeddedElement list returned next to the text. Some social embeds are fetched over the network
 * synchronously while mapping, and the date formatters are shared object state.
 */
package com.quarator.domain.unity

import android.net.Uri
import android.text.TextUtils

import ch.valneza.i12app.entities.Author
import ch.valneza.i12app.entities.EmbeddedElement
import ch.valneza.i12app.entities.EmbeddedElementSubType
import ch.valneza.i12app.entities.ExternalServices
import ch.valneza.i12app.entities.Feed
import ch.valneza.i12app.entities.SlideShow
import ch.valneza.i12app.entities.SlideShowItem
import ch.valneza.i12app.entities.unity.App12ContentData
import ch.valneza.unity.sdk.model.data.ArticleContent
import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unity.sdk.model.data.MediaElement
import ch.valneza.unity.sdk.model.data.StoryAuthor
import ch.valneza.unity.sdk.model.data.UnityArticle

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonArray

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import okhttp3.OkHttpClient
import okhttp3.Request

import org.json.JSONException
import org.json.JSONObject

object UnityFeedMapper {

    val gson = Gson()
    /**
     * Built once on first use and reused by every oEmbed request that getDataFromUrl makes.
     */
    val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder().build()
    }

    /**
     * SimpleDateFormat is not thread-safe, and these instances are shared by every caller of this
     * object. The trailing Z means UTC.
     */
    private val dateFormatter = SimpleDateFormat(
        "yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }

    /**
     * Tried after dateFormatter fails, for timestamps that carry milliseconds before the Z.
     */
    private val dateFormatterWithMills = SimpleDateFormat(
        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }


    /**
     * Returns null when neither argument yields a type or the type is not handled. When
     * unityArticle is null, the builders dereference articleItem with !!, so at least one of the
     * two must be non-null for any handled type.
     */
    fun convertToFeed(unityArticle: UnityArticle?, articleItem: ArticleItem?, editionContent: App12ContentData): Feed? {
        // The article's own type is used as is, while the item's type goes through getCorrectType
        // first; for example an item typed "videos" is matched as "video".
        val type = unityArticle?.type ?: getCorrectType(articleItem?.type)
        return type?.let {
            // Both "article" and "video" get the full article mapping with top media and body
            // text, "link" and "ticker" become plain links, and "embed" is a link that prefers the
            // embed URL.
            when(type) {
                "article" -> {
                    getFeedForArticle(unityArticle, articleItem, editionContent)
                }
                "link" -> {
                    getFeedForLink(unityArticle, articleItem, isEmbed = false, editionContent = editionContent)
                }
                "video" -> {
                    getFeedForArticle(unityArticle, articleItem, editionContent)
                }
                "ticker" -> {
                    getFeedForLink(unityArticle, articleItem, isEmbed = false, editionContent = editionContent)
                }
                "embed" -> {
                    getFeedForLink(unityArticle, articleItem, isEmbed = true, editionContent = editionContent)
                }
                else -> {
                    null
                }
            }
        }
    }

    /**
     * Builds a minimal item that carries only an id and a URL, leaving every other field at the
     * ArticleItem defaults.
     */
    fun convertFeedToArticleItem(url: String?, id: String): ArticleItem {
       return ArticleItem(
            id = id,
            url = url,
        )
    }

    /**
     * Lighter mapping for bookmarks: title, lead, square picture, update time and authors only,
     * with no body text, media or ad data.
     */
    fun convertToFeedForBookmarks(unityArticle: UnityArticle, legacyID: String?): Feed {
        val feed = Feed()

        // A given legacy id becomes the feed id, while both unityId and legacyId always take the
        // article's own id.
        feed.id = legacyID ?: unityArticle.id
        feed.unityId = unityArticle.id
        feed.legacyId = unityArticle.id
        feed.title = unityArticle.content?.meta?.teaser?.default?.title
        feed.pictureSquare = getPictureByType(unityArticle, "400px")
        feed.lead = unityArticle.content?.meta?.teaser?.default?.lead
        feed.timeStampUpdatedAt = parseDate(unityArticle.content?.meta?.updated)
        // No author picture is passed, so every author's picture ends up as the empty string.
        addAuthors(feed, unityArticle, null, "")

        return feed
    }


    /**
     * Authors come from the article meta when that list is non-null, and otherwise from the item
     * content.
     */
    private fun addAuthors(feed: Feed, unityArticle: UnityArticle?, articleItem: ArticleItem?, authorImage: String) {
        val authors = unityArticle?.content?.meta?.authors ?: articleItem?.content?.authors
        feed.authors = getArticleAuthors(authors, authorImage)
    }

    /**
     * Builds a link-layout Feed whose target URL serves both linkOther and layoutTypeExternalUrl.
     */
    private fun getFeedForLink(
        unityArticle: UnityArticle?,
        articleItem: ArticleItem?,
        isEmbed: Boolean,
        editionContent: App12ContentData
    ): Feed {

        val feed = Feed()
        var url: String? = null
        // Only embeds look at the embed URL first; if it is null they fall through to the
        // path-based URL like ordinary links.
        if (isEmbed) {
            url = unityArticle?.content?.embed?.url ?: articleItem?.content?.embedUrl
        }
        if (url == null) {
            url = unityArticle?.content?.meta?.url ?: articleItem?.content?.url
            // The meta or content URL is treated as a path and prefixed with the fixed host
            // string.
            url = "https://news.example" + url
        }

        // Base info is filled before layoutType is set, because both base builders write
        // layoutType and the "link" value must win.
        if (unityArticle != null) {
            addBaseFeedInfo(unityArticle, feed, editionContent)
        } else {
            addBaseFeedInfoFromArticleItem(articleItem!!, feed, editionContent)
        }
        addAuthors(feed, unityArticle, articleItem, "")
        feed.layoutType = "link"
        feed.linkOther = url
        feed.layoutTypeExternalUrl = url
        return feed
    }

    private fun addRenderInWebView(unityArticle: UnityArticle?, articleItem: ArticleItem?, feed: Feed) {
    }

    /**
     * Builds the article-layout Feed, with the top media element, authors, base info and, for a
     * full UnityArticle only, the HTML body.
     */
    private fun getFeedForArticle(
        unityArticle: UnityArticle?,
        articleItem: ArticleItem?,
        editionContent: App12ContentData
    ): Feed {
        val feed = Feed()

        // Must come first: fillArticleText passes feed.topElements into parseElements so that the
        // top media is not repeated inline and title elements are dropped.
        addArticleTopElement(unityArticle, feed)
        addAuthors(feed, unityArticle, articleItem, "")

        if (unityArticle != null) {
            addBaseFeedInfo(unityArticle, feed, editionContent)
            // An ArticleItem alone carries no element list, so feeds built from items have no body
            // text or inline elements.
            fillArticleText(unityArticle, feed)
        } else {
            addBaseFeedInfoFromArticleItem(articleItem!!, feed, editionContent)
        }
        addRenderInWebView(unityArticle, articleItem, feed)
        // The opinion setting is a string, and String.toBoolean treats only "true", in any letter
        // case, as true; null or anything else counts as false.
        val opinionInArticle = unityArticle?.content?.meta?.settings?.opinion?.toBoolean() == true
        val opinionInItem = articleItem?.content?.settings?.opinion?.toBoolean() == true
        if (opinionInArticle || opinionInItem)
            // Set last so that it overrides the layoutType written by the base-info step.
            feed.layoutType = "link_analyse"

        return feed
    }


    /**
     * Fills the shared fields from a full article and then rebuilds the related-articles box,
     * which replaces feed.articleElements.
     */
    private fun addBaseFeedInfo(unityArticle: UnityArticle, feed: Feed, editionContent: App12ContentData) {
        feed.layoutType = unityArticle.type
        feed.title = unityArticle.content?.meta?.teaser?.default?.title
        feed.lead = unityArticle.content?.meta?.teaser?.default?.lead
        feed.id = unityArticle.id
        feed.unityId = unityArticle.id
        feed.externalServices = getExternalServices(null, unityArticle)
        feed.timeStampUpdatedAt = parseDate(unityArticle.content?.meta?.updated)
        // The edition time prefers publishedAt over publishOn, and when both are null parseDate
        // yields the current time.
        feed.editionTimestamp = parseDate(editionContent.publishedAt ?: editionContent.publishOn)

        addRelatedArticles(unityArticle, feed, editionContent)
    }

    /**
     * Fills a Feed from an item alone; used both for top-level items and for each related-article
     * preview.
     */
    private fun addBaseFeedInfoFromArticleItem(
        articleItem: ArticleItem,
        feed: Feed,
        editionContent: App12ContentData
    ) {
        // The item type keeps the trailing character that getCorrectType removes.
        feed.layoutType = getCorrectType(articleItem.type)
        feed.keyword = articleItem.content?.titleHeader
        feed.title = articleItem.content?.title
        feed.lead = articleItem.content?.lead
        feed.legacyId = articleItem.id
        feed.id = articleItem.id
        feed.unityId = articleItem.id
        feed.feedUrl = articleItem.feed
        feed.premium = articleItem.content?.settings?.premium ?: false

        feed.smallImageUrl = getPictureByType(articleItem, "small")
        // The square picture prefers the "small" variant and falls back to "400px" only when
        // "small" has no src.
        feed.pictureSquare = getPictureByType(articleItem, "small") ?: getPictureByType(articleItem, "400px")
        feed.mediumImageUrl= getPictureByType(articleItem, "800px")
        feed.pictureWideUrl = getPictureByType(articleItem, "1600px")
        feed.bigImageUrl = getPictureByType(articleItem, "2000px")

        feed.picturePortrait = getPictureByType(articleItem, "big")
        feed.pictureColor = articleItem.content?.image?.promcolor

        feed.focusPoint = getPictureFocusByType(articleItem, "big")

        feed.timeStampUpdatedAt = parseDate(articleItem.content?.updated)
        feed.published = articleItem.content?.published
        feed.updated = articleItem.content?.updated
        feed.readingTime = articleItem.content?.readingTime
        // The ad and paywall data are derived from the item only, with no article passed.
        feed.editionTimestamp = parseDate(editionContent.publishedAt ?: editionContent.publishOn)
        feed.externalServices = getExternalServices(articleItem, null)
    }

    /**
     * Looks up the named variant in the item's content image; returns null if any step is missing.
     */
    fun getPictureByType(articleItem: ArticleItem, type: String): String? {
        return articleItem.content?.image?.variants?.get(type)?.src
    }

    fun getPictureFocusByType(articleItem: ArticleItem, type: String): ArticleContent.FocusPoint? {
        return articleItem.content?.image?.variants?.get(type)?.focusPoint
    }

    /**
     * This overload reads the teaser image from the article meta, not from the body elements.
     */
    fun getPictureByType(unityArticle: UnityArticle?, type: String): String? {
        return unityArticle?.content?.meta?.teaser?.default?.image?.variants?.get(type)?.src
    }

    /**
     * Always resets feed.articleElements to a new empty list, then adds a single "articles" box
     * only when at least one related item exists.
     */
    private fun addRelatedArticles(unityArticle: UnityArticle, feed: Feed, editionContent: App12ContentData) {
        feed.articleElements = mutableListOf()
        var embeddedElement: EmbeddedElement? = null
        unityArticle.content?.meta?.relatedContent?.content?.forEach {
            // The box is created lazily, so an empty or missing related list leaves
            // articleElements empty rather than holding an empty box.
            if (embeddedElement == null) {
                embeddedElement = EmbeddedElement().apply {
                    previews = mutableListOf()
                    boxType = "articles"
                }
            }

            val previewFeed = Feed()

            // Each preview gets the item's base fields, pictures and ad data but no authors or
            // body text.
            addBaseFeedInfoFromArticleItem(it, previewFeed, editionContent)
            embeddedElement?.previews?.add(previewFeed)

        }
        embeddedElement?.let {
            feed.articleElements.add(it)
        }
    }

    /**
     * Combines the ad and paywall settings, and each prefers the item's category path over the
     * article meta's.
     */
    fun getExternalServices(articleItem: ArticleItem?, unityArticle: UnityArticle?): ExternalServices {
        val type = getCorrectType(articleItem?.type) ?: unityArticle?.content?.meta?.type
        val mainChannel = articleItem?.content?.mainCategoryFullUrlPath ?: unityArticle?.content?.meta?.mainCategoryFullUrlPath

        val externalServices = ExternalServices().apply {
            ads = getAds(articleItem, unityArticle)
            paywall = getPaywall(articleItem, unityArticle)
        }
        return externalServices
    }

    // Drops the last character of the type
    fun getCorrectType(type: String?): String? {
        // For example "articles" becomes "article" and "links" becomes "link", which is how item
        // types are matched against the article type names.
        return type?.substring(0, (type.length - 1))
    }

    /**
     * The ad unit is always "article", and the channels are the first two path segments of the
     * main category.
     */
    private fun getAds(articleItem: ArticleItem?, unityArticle: UnityArticle?): ExternalServices.Ads {
        return  ExternalServices.Ads().apply {
            val (category, subCategory) = getCategoryAndSubCategory(articleItem, unityArticle)
            adUnit = "article"
            mainChannel = category
            this@apply.subChannel = subCategory
        }
    }

    /**
     * cmsId is set only from an item, so it is null when mapping from an article alone.
     */
    private fun getPaywall(articleItem: ArticleItem?, unityArticle: UnityArticle?): ExternalServices.Paywall {
        return ExternalServices.Paywall().apply {
            docType = getPaywallDocTypeString(articleItem, unityArticle)
            cmsId = articleItem?.id
            mainChannel = articleItem?.content?.mainCategoryFullUrlPath ?: unityArticle?.content?.meta?.mainCategoryFullUrlPath
        }
    }

    /**
     * The doc type chosen here is the same for every article whenever the remote value supplies
     * one.
     */
    private fun getPaywallDocTypeString(articleItem: ArticleItem?, unityArticle: UnityArticle?) : String? {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val remotePaywallString = remoteConfig.getString("paywall")
        val codecPaywallString = articleItem?.content?.paywall?.docType

        // An empty remote config string means no override is configured, and the item's own doc
        // type is used.
        if(remotePaywallString.isNotEmpty()){
            // A non-empty value that is not valid JSON throws JSONException, and nothing here
            // catches it, so it reaches the convertToFeed caller.
            val remotePaywallObject = JSONObject(remotePaywallString)
            // optString gives "" for a missing key, which takeUnless turns into null so that the
            // item's value is used instead.
            return remotePaywallObject.optString("doc_type").takeUnless { it.isNullOrEmpty() } ?: codecPaywallString
        }
        return codecPaywallString
    }

    /**
     * For example "sport/football/league" gives ("sport", "football"), "sport" gives ("sport",
     * ""), and a null path gives ("", "").
     */
    private fun getCategoryAndSubCategory(articleItem: ArticleItem?, unityArticle: UnityArticle?): Pair<String, String> {
        val categories = articleItem?.content?.mainCategoryFullUrlPath ?: unityArticle?.content?.meta?.mainCategoryFullUrlPath
        val categoriesSplit: List<String>? = categories?.split("/")
        val category = if (categoriesSplit?.isNotEmpty() == true) categoriesSplit[0] else "" ?: ""
        // A second segment exists only when the split has more than one part, which also makes the
        // !! safe.
        val subCategory = if ((categoriesSplit?.size ?: 0) > 1) categoriesSplit!![1] else ""

        return Pair(category, subCategory)
    }

    /**
     * Maps the authors in order, giving each an id equal to its list index as a string ("0", "1",
     * …).
     */
    private fun getArticleAuthors(storyAuthors: List<StoryAuthor>?, image: String): List<Author> {
        val listAuthors = mutableListOf<Author>()
        storyAuthors?.forEachIndexed { index, storyAuthor ->
            listAuthors.add(
                Author().apply {
                    id = index.toString()
                    // Joins name and info with one space when both are present, uses whichever one
                    // exists otherwise, and "" when both are null; name "N" with info "I" gives "N
                    // I".
                    name = if (storyAuthor.name == null && storyAuthor.info == null)
                        ""
                    else
                        if (storyAuthor.info == null) storyAuthor.name else if (storyAuthor.name == null) storyAuthor.info else storyAuthor.name + " " + storyAuthor.info
                    // Only the first author receives the picture.
                    if (index == 0)
                        picture = image
                }
            )
        }

        return listAuthors
    }

    /**
     * Picks the first image, slideshow or videocms element in the body as the top media; later
     * elements of those types stay in the body.
     */
    fun addArticleTopElement(article: UnityArticle?, feed: Feed) {
        val topElement = EmbeddedElement()
        // If no such element exists, feed.topElements is left unchanged.
        article?.content?.article?.elements?.forEach { element ->
            when (element.type) {
                "image" -> {
                    parsePicture(topElement, element)
                    feed.topElements = topElement
                    // This return leaves addArticleTopElement itself, since forEach is inline, so
                    // scanning stops at the first match.
                    return
                }
                "slideshow" -> {
                    parseSlideShow(element, topElement)
                    feed.topElements = topElement
                    return
                }
                "videocms" -> {
                    addVideoFeedElement(element, topElement)
                    feed.topElements = topElement
                    return
                }
            }
        }
    }

    private fun addVideoFeedElement(element: UnityArticle.Element, embeddedElement: EmbeddedElement) {
        // Only the first media entry of a videocms element is used as the top element.
        element.content?.elements?.getOrNull(0)?.let { video ->
            parseVideoElement(embeddedElement, video)
        }
    }

    private fun parseVideoElement(
        embeddedElement: EmbeddedElement,
        video: MediaElement
    ) {
        // The video id becomes the box id, which parseElements compares against to skip the same
        // video in the body.
        embeddedElement.id = video.video_id
        embeddedElement.boxType = "video"
        embeddedElement.title = video.title
        embeddedElement.caption = video.lead
        val embeddedElementSubType = EmbeddedElementSubType()
        embeddedElementSubType.id = video.video_id
        embeddedElementSubType.title = video.title
        embeddedElementSubType.posterPictureUrl = video.thumbnail
        embeddedElement.video = embeddedElementSubType
    }

    private fun parseSlideShow(
        element: UnityArticle.Element,
        embeddedElement: EmbeddedElement
    ) {
        val slideShow = SlideShow()
        val pictures = mutableListOf<SlideShowItem>()
        // Each slide keeps its image id, caption text, credit and the "1200px" variant URL;
        // missing parts stay null.
        element.slides?.forEach {
            val slideShowItem = SlideShowItem().apply {
                id = it.image?.id
                caption = it.image?.caption?.text
                provider = it.image?.credit
                url = it.image?.variants?.get("1200px")?.src
            }
            pictures.add(slideShowItem)
        }
        // A slideshow without slides keeps the SlideShow defaults for id and pictures, but the box
        // is still typed "slideshow".
        if (pictures.size > 0) {
            slideShow.id = pictures[0].id ?: ""
            slideShow.pictures = pictures
        }
        // The box id equals the first slide's image id, or "" when that id is null, which is what
        // the slideshow duplicate check in parseElements compares against.
        embeddedElement.slideShow = slideShow
        embeddedElement.id = slideShow.id
        embeddedElement.boxType = "slideshow"
    }

    /**
     * Fills a picture box with an HTML caption, the plain caption, the credit and two image sizes.
     */
    private fun parsePicture(
        embeddedElement: EmbeddedElement,
        element: UnityArticle.Element
    ) {
        embeddedElement.boxType = "picture"
        embeddedElement.id = element.image?.id
        // Missing caption or credit become empty strings, so the HTML caption markup with its grey
        // credit span is always produced.
        val caption = element.image?.caption?.text ?: ""
        val provider = element.image?.credit ?: ""
        embeddedElement.caption =
            "$caption<br> <span style=\"font-size:0.8em; color:#969696;\">$provider</span>"
        embeddedElement.pictureCaption = element.image?.caption?.text

        // "800px" serves as the displayed image and "1200px" as the zoomable one, each "" when
        // absent.
        embeddedElement.pictureUrl =
            element.image?.variants?.get("800px")?.src ?: ""
        embeddedElement.pictureZoomableUrl =
            element.image?.variants?.get("1200px")?.src ?: ""

        embeddedElement.pictureSourceAnnotation = element.image?.credit ?: ""
    }

    /**
     * Stores the generated HTML in feed.text and the inline boxes in feed.inlineElements.
     */
    private fun fillArticleText(
        article: UnityArticle,
        feed: Feed
    ): Pair<String, JsonArray?> {
        val elements = article.content?.article?.elements
        // parseElements returns the element list first and the text second, so the text lands in
        // inlineMedia.
        val (embeddedElements, inlineMedia) = parseElements(elements, feed.topElements)
        feed.text = inlineMedia
        feed.inlineElements = embeddedElements
        return Pair("", null)
    }

    /**
     * Walks the elements in order, appending HTML per type to one string and collecting
     * EmbeddedElements whose ids match the inline placeholders in that string; unknown types are
     * skipped.
     */
    private fun parseElements(
        elements: List<UnityArticle.Element>?,
        topElements: EmbeddedElement?
    ): Pair<List<EmbeddedElement>, String> {
        // Nested container and interview elements recurse with topElements null, so inside them
        // titles are rendered and no media is skipped as a duplicate.
        var text = ""
        val embeddedElements = mutableListOf<EmbeddedElement>()
        elements?.forEach { element ->
            when (element.type) {
                "title" -> {
                    // If topElements != null - "Titel" will not displayed anywhere
                    if (topElements == null) {
                        // The title text is inserted as HTML without escaping.
                        text += "<p><span style=\"font-weight: bold; margin-top:1em; display:inline-block;\">${element.htmlText}</span></p>"
                    }
                }
                "htmlText" -> {
                    text += "<p>${element.htmlText}</p>"
                }
                "ad" -> {
                    // An empty div with a fixed id marks where an ad goes; each ad element adds
                    // one.
                    text += "<div id=\"sas_rectangle\"></div>"
                }
                "image" -> {
                    // Skips the image already used as top media. When there is no top element and
                    // the image id is null, both sides are null and the image is skipped as well.
                    if (element.image?.id != topElements?.id) {
                        val embeddedElement = EmbeddedElement()
                        parsePicture(embeddedElement, element)
                        text += inlineFormat(element.image?.id ?: "")
                        embeddedElements.add(embeddedElement)
                    }
                }
                "videocms" -> {
                    // Each media entry except the top video gets a placeholder, a caption
                    // paragraph from its lead and its own box.
                    element.content?.elements?.filter { video -> video.video_id != topElements?.id }
                        ?.forEach { video ->
                            val embeddedElement = EmbeddedElement()
                            parseVideoElement(embeddedElement, video)
                            text += inlineFormat(video.video_id ?: "")
                            text +=
                                "<p><span class=\"inline_image_capture\">" + (video.lead ?: "") + "</span></p>"
                            embeddedElements.add(embeddedElement)
                        }
                }
                "slideshow" -> {
                    // The slideshow is identified by its first slide's image id, which matches the
                    // box id that parseSlideShow assigns.
                    if ((element.slides?.size ?: 0) > 0) {
                        val topSlideShowId = element.slides?.get(0)?.image?.id
                        if (topElements?.id != topSlideShowId) {
                            text += inlineFormat(topSlideShowId ?: "")
                            val embeddedElement = EmbeddedElement()
                            parseSlideShow(element, embeddedElement)
                            embeddedElements.add(embeddedElement)
                        }
                    }
                }
                "embed" -> {
                    // With a URL the provider decides the markup; without one, only a non-empty
                    // embed code is used.
                    if (!element.url.isNullOrEmpty()) {
                        when (element.provider) {
                            "youtube" -> {
                                val uri = Uri.parse(element.url)
                                // A watch URL such as ".../watch?v=abc" gives "abc", and a short
                                // URL such as ".../abc" falls back to the last path segment "abc".
                                var videoId = uri.getQueryParameter("v")
                                if (videoId.isNullOrEmpty()) {
                                    videoId = uri.lastPathSegment
                                }
                                // The id is URL-encoded and then HTML-escaped before it is placed
                                // in the iframe src.
                                text += "<div class=\"unity-video-frame\" style=\"--aspect-ratio:16/9;\"><iframe width=\"560\" height=\"315\" src=\"https://www.youtube.com/embed/${TextUtils.htmlEncode(Uri.encode(videoId ?: ""))}\" frameborder=\"0\" allow=\"accelerometer; autoplay; encrypted-media; gyroscope; picture-in-picture\" allowfullscreen></iframe></div>"
                            }
                            "facebook" -> {
                                // The embed code provided is inserted as is; only without it is
                                // the oEmbed endpoint queried.
                                if (!element.embedCode.isNullOrEmpty()) {
                                    text += element.embedCode
                                } else {
                                    // addEmbededString returns the whole text, so it is reassigned
                                    // rather than appended.
                                    text = addEmbededString(
                                        getDataFromUrl("https://www.facebook.com/plugins/post/oembed.json/?url=${element.url}"),
                                        text
                                    )
                                }
                            }
                            "zattoo" -> {
                                // The URL is HTML-escaped and wrapped in a 16:9 frame.
                                text += "<div class=\"wrapper-embed-zattoo\"><div class=\"unity-video-frame\" style=\"--aspect-ratio:16/9;\"><iframe src=\"${TextUtils.htmlEncode(element.url)}\" frameborder=\"0\" class=\"embed-zattoo\"></iframe></div></div>"
                            }
                            "instagram" -> {
                                // Always fetched over the network, with the caption hidden; the
                                // provider is passed so that the script URL is rewritten to https.
                                text = addEmbededString(
                                    getDataFromUrl("https://api.instagram.com/oembed?url=${element.url}&hidecaption=true"),
                                    text,
                                    element.provider
                                )
                            }
                            "twitter" -> {
                                // Renders a tweet blockquote and loads the widgets script that
                                // turns it into the embedded tweet.
                                text += "<blockquote class=\"twitter-tweet\"><p><a href=\"${TextUtils.htmlEncode(element.url)}\"></a></p></blockquote><p><script async src=\"https://platform.twitter.com/widgets.js\" charset=\"utf-8\"></script></p>"
                            }
                            else -> {
                                if (!element.embedCode.isNullOrEmpty()) {
                                    // Rewrites protocol-relative attribute values (a quote
                                    // followed by //) to https so they load inside the page.
                                    val iframe =
                                        element.embedCode?.replace("\"//", "\"https://")
                                    text += "<div style=\"text-align:center\" class=\"iframe-container\">$iframe</div>"
                                } else {
                                    // Without embed code the URL's hashCode, as a decimal string,
                                    // serves as the placeholder and box id, so equal URLs share
                                    // one id.
                                    val inlineElementContent: String =
                                        element.url?.hashCode().toString()
                                    text += inlineFormat(inlineElementContent)
                                    embeddedElements.add(EmbeddedElement().apply {
                                        id = inlineElementContent
                                        boxType = "iframe"
                                        iframeUrl = element.url
                                    })
                                }
                            }
                        }
                    } else if (!element.embedCode.isNullOrEmpty()) {
                        // Same https rewrite and centered wrapper as for unknown providers.
                        val iframe = element.embedCode?.replace("\"//", "\"https://")
                        text += "<div style=\"text-align:center\" class=\"iframe-container\">$iframe</div>"
                    }
                }
                "crosshead" -> {
                    text += "<p><span style=\"font-weight: bold; margin-top:1em; display:inline-block;\">${element.htmlText}</span></p>"
                }
                "quote" -> {
                    text += "<blockquote style=\"font-style:italic; text-align:center; font-weight:bold; font-size:1.3em;\"><p>${element.quote}</p></blockquote>"
                }
                "ordered-list", "unordered-list" -> {
                    text += "<div>${element.htmlText}</div>"
                }
                "textBlockArray", "footer" -> {
                    // Only items of type "htmlTextItem" contribute text; other item types are
                    // dropped.
                    var elementText = ""
                    element.items?.forEach { item ->
                        if (item.type == "htmlTextItem")
                            elementText += item.htmlText
                    }
                    if (element.type == "footer") {
                        text += "<div id=\"subcontent\"><div style=\"border-top:0.1em solid #d8d8d8; font-size:15px; color:#7d7d7d; padding-top: 10px;\">$elementText</div>"
                    } else {
                        text += "<div id=\"subcontent\">$elementText</div>"
                    }
                }
                "container" -> {
                    // Poll info boxes are left out entirely, including any media inside them.
                    if (element.style?.containerType != "_infobox_poll") {
                        // Media found inside the container is added to this level's list so that
                        // its placeholders resolve.
                        val (containerElements, containerText) = parseElements(element.elements, null)
                        text += "<div id=\"subcontent\"><div style=\"padding-top:20px; background-color:var(--app-color-alpha); padding: 0px 20px 1px 20px;\">$containerText</div></div>"
                        embeddedElements.addAll(containerElements)
                    }
                }
                "interviewSegment" -> {
                    var quetions = ""
                    var repilies = ""
                    element.question?.let {
                        // The single question element is parsed as a one-element list with the
                        // same rules as the answers.
                        val (questionElements, questionText) = parseElements(listOf(it), null)
                        quetions = questionText
                        embeddedElements.addAll(questionElements)
                    }
                    element.answers?.let {
                        val (answerElements, answerText) = parseElements(it, null)
                        repilies = answerText
                        embeddedElements.addAll(answerElements)
                    }

                    // Segments that yield no HTML for both question and answers add nothing.
                    if (quetions.isNotEmpty() || repilies.isNotEmpty()) {
                        text += "<div id=\"subcontent\"><div style=\"font-weight: bold;\">$quetions</div><div style=\"margin-top: -1em;\">$repilies</div></div>"
                    }
                }
            }
        }
        return Pair(embeddedElements, text)
    }

    /**
     * Appends the "html" field of an oEmbed JSON response in a social-embed div; an empty response
     * or invalid JSON leaves the text unchanged.
     */
    private fun addEmbededString(
        embedded: String,
        text: String,
        provider: String? = null
    ): String {
        var newText = text

        if (embedded.isNotEmpty()) {
            try {
                val facebookJson = JSONObject(embedded)
                // optString returns "" for a missing "html" key, so a valid JSON without it still
                // appends an empty social-embed div.
                var html = facebookJson.optString("html") ?: ""

                // Only for Instagram is the protocol-relative embed script turned into an https
                // URL.
                if(provider == "instagram"){
                    html = html.replace("\"//www.instagram.com/embed.js", "\"https://www.instagram.com/embed.js")
                }

                newText += ("<div class=\"social-embed\">" + html + "</div>")
            } catch (e: JSONException) {
                // Invalid JSON: the text stays unchanged
            }
        }
        return newText
    }


    /**
     * Performs a blocking GET and returns the body, so it runs on the thread that calls
     * convertToFeed.
     */
    private fun getDataFromUrl(url: String): String {
        val request = Request.Builder()
            .url(url)
            .addHeader("User-Agent", "Mozilla/5.0")
            .get()

        // runCatching turns every failure, including network errors and errors thrown by OkHttp,
        // into "" here; a body of a non-success response is still returned.
        val response = runCatching {
            okHttpClient.newCall(request.build()).execute().body?.string()
        }

        return response.getOrNull() ?: ""
    }


    /**
     * Produces an HTML comment placeholder; for id "abc" it is <!--{{inline_element('abc')}}-->.
     */
    private fun inlineFormat(id: String): String {
        return "<!--{{inline_element('$id')}}-->"
    }

    /**
     * Returns epoch seconds, with milliseconds truncated by the division.
     */
    private fun parseDate(dateString: String?): Long {
        // A missing date is treated as now.
        if (dateString == null) {
            return Date().time / 1000
        }

        try {
            // A string with milliseconds fails here with a ParseException, because the literal Z
            // is expected right after the seconds, so it falls through to the second format.
            return (dateFormatter.parse(dateString) ?: Date()).time / 1000
        } catch (e: Throwable) {
            // Nothing, try next format
        }

        try {
            return (dateFormatterWithMills.parse(dateString) ?: Date()).time / 1000
        } catch (e: Throwable) {
            // Fall back to the current time
        }

        // A string that neither format accepts also maps to the current time.
        return Date().time / 1000
    }
}
