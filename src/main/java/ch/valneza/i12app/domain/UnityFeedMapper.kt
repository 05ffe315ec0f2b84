/*
 * Turns SDK article data, either a full UnityArticle or a lighter ArticleItem, plus the edition it
 * appears in, into the app's Feed model. convertToFeed resolves a type and routes to the article
 * or the link builder. Each builder fills ids, texts and timestamps from the article when present
 * and from the item otherwise, while authors are collected separately. Dates pass through two
 * shared UTC formatters and are stored as epoch seconds, with the current time as the fallback.
 */
package ch.valneza.i12app.domain

import ch.valneza.i12app.entities.Author
import ch.valneza.i12app.entities.Feed
import ch.valneza.i12app.entities.unity.App12ContentData
import ch.valneza.unity.sdk.model.data.ArticleContent
import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unity.sdk.model.data.StoryAuthor
import ch.valneza.unity.sdk.model.data.UnityArticle

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import okhttp3.OkHttpClient

object UnityFeedMapper {
    private val okHttpClient by lazy {
        OkHttpClient.Builder().build()
    }

    /**
     * The trailing Z is quoted, so it is matched as a literal letter; the time zone is UTC, which
     * that Z stands for.
     */
    private val dateFormatter =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }

    /**
     * Same pattern with a three-digit fractional second; parseDate uses it only after the plain
     * pattern has failed.
     */
    private val dateFormatterWithMills =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }

    /**
     * Returns null for any resolved type other than article, video, ticker, embed or link,
     * including when both inputs are null and the type is therefore null.
     */
    fun convertToFeed(
        unityArticle: UnityArticle?,
        articleItem: ArticleItem?,
        editionContent: App12ContentData,
    ): Feed? {
        var resultFeed: Feed? = null

        // without an article type, fall back to the item type
        val type = unityArticle?.type ?: articleItem?.type.getCorrectType()

        // Article and video share one builder; among the link types only embed consults an embed
        // URL, and the else branch keeps the initial null.
        resultFeed = when (type) {
            "article" -> {
                getFeedForArticle(unityArticle, articleItem, editionContent)
            }
            "video" -> getFeedForArticle(unityArticle, articleItem, editionContent)
            "ticker", "embed", "link" -> {
                getFeedForLink(unityArticle, articleItem, type == "embed", editionContent)
            }

            else -> resultFeed
        }

        return resultFeed
    }

    /**
     * Only id and feed are set; every other ArticleItem field keeps its constructor default.
     */
    fun convertFeedToArticleItem(articleUrl: String?, articleId: String) =
        ArticleItem(
            id = articleId,
            feed = articleUrl,
        )

    /**
     * id prefers legacyID, while unityId and legacyId both take the article id; a missing update
     * date becomes the current time.
     */
    fun convertToFeedForBookmarks(
        unityArticle: UnityArticle,
        legacyID: String?,
    ): Feed {

        val resultFeed = Feed()
        resultFeed.id = legacyID ?: unityArticle.id
        resultFeed.unityId = unityArticle.id
        resultFeed.legacyId = unityArticle.id

        resultFeed.title = unityArticle.content?.meta?.teaser?.default?.title
        resultFeed.pictureSquare = getPictureByType(unityArticle, "400px")
        resultFeed.lead = unityArticle.content?.meta?.teaser?.default?.lead

        resultFeed.timeStampUpdatedAt = parseDate(unityArticle.content?.meta?.updated)

        // Passing a null item means authors come only from the article meta; the empty image
        // string becomes the first author's picture.
        addAuthors(resultFeed, unityArticle, null, "")

        return resultFeed
    }

    private fun getFeedForLink(
        unityArticle: UnityArticle?,
        articleItem: ArticleItem?,
        isEmbed: Boolean,
        editionContent: App12ContentData,
    ): Feed {
        val resultFeed = Feed()
        // Non-embed types skip straight to the null that triggers the portal URL below.
        var url =
            if (isEmbed) unityArticle?.content?.embed?.url
                ?: articleItem?.content?.embedUrl else null
        // The article's relative meta URL wins over the item's, and either is appended to the
        // fixed portal host.
        if (url == null) {
            url = "https://portal.example" + (unityArticle?.content?.meta?.url
                ?: articleItem?.content?.url)
        }
        // The !! holds because convertToFeed only reaches this builder with a non-null type, which
        // comes from the item when the article is null.
        if (unityArticle != null) {
            addBaseFeedInfo(unityArticle, resultFeed, editionContent)
        } else {
            addBaseFeedInfoFromArticleItem(articleItem!!, resultFeed, editionContent)
        }
        addAuthors(resultFeed, unityArticle, articleItem, "")
        // Set after the base info so it overrides the type copied there: ticker, embed and link
        // all become "link".
        resultFeed.layoutType = "link"
        resultFeed.linkOther = url
        resultFeed.layoutTypeExternalUrl = url
        return resultFeed
    }

    private fun getFeedForArticle(
        unityArticle: UnityArticle?,
        articleItem: ArticleItem?,
        editionContent: App12ContentData,
    ): Feed {
        val resultFeed = Feed()
        addAuthors(resultFeed, unityArticle, articleItem, "")
        if (unityArticle != null) {
            addBaseFeedInfo(unityArticle, resultFeed, editionContent)
        } else {
            addBaseFeedInfoFromArticleItem(articleItem!!, resultFeed, editionContent)
        }

        // The flags are parsed with toBoolean, so only a case-insensitive "true" counts; either
        // source's flag replaces the layout type set by the base info.
        val isOpinion = unityArticle?.content?.meta?.settings?.opinion?.toBoolean() == true
        if (isOpinion || articleItem?.content?.settings?.opinion?.toBoolean() == true) {
            resultFeed.layoutType = "link_analyse"
        }

        return resultFeed
    }

    private fun addAuthors(
        resultFeed: Feed,
        unityArticle: UnityArticle?,
        articleItem: ArticleItem?,
        image: String,
    ) {
        // A non-null author list in the article meta wins even when empty; only a null list falls
        // back to the item's authors.
        val authors = unityArticle?.content?.meta?.authors ?: articleItem?.content?.authors
        resultFeed.authors = getArticleAuthors(storyAuthors = authors, image)
    }

    private fun addBaseFeedInfo(
        unityArticle: UnityArticle,
        resultFeed: Feed,
        editionContent: App12ContentData,
    ) {
        // The raw article type is kept as is, unlike the item path, which trims it.
        resultFeed.layoutType = unityArticle.type
        with(unityArticle) {
            resultFeed.title = content?.meta?.teaser?.default?.title
            resultFeed.lead = content?.meta?.teaser?.default?.lead
            resultFeed.id = id
            resultFeed.unityId = id
            resultFeed.timeStampUpdatedAt = unityArticle.run {
                parseDate(
                    content?.meta?.updated,
                )
            }
            // publishedAt is preferred over publishOn; if both are null, parseDate yields the
            // current time.
            resultFeed.editionTimestamp = parseDate(
                editionContent.publishedAt ?: editionContent.publishOn,
            )
        }
    }

    private fun addBaseFeedInfoFromArticleItem(
        articleItem: ArticleItem,
        resultFeed: Feed,
        editionContent: App12ContentData,
    ) {
        // Unlike the article path, this one also fills keyword, premium, image variants and
        // reading time.
        with(articleItem) {
            resultFeed.layoutType = type.getCorrectType()
            resultFeed.keyword = content?.titleHeader
            resultFeed.title = content?.title
            resultFeed.lead = content?.lead
            resultFeed.legacyId = id
            resultFeed.id = id
            resultFeed.unityId = id
            // Missing content, settings or flag all count as not premium.
            resultFeed.premium = content?.settings?.premium == true

            resultFeed.smallImageUrl = getPictureByType(articleItem, "small")
            // The square picture prefers the "small" variant and falls back to "400px".
            resultFeed.pictureSquare = getPictureByType(articleItem, "small")
                ?: getPictureByType(articleItem, "400px")
            resultFeed.mediumImageUrl = getPictureByType(articleItem, "800px")
            resultFeed.pictureWideUrl = getPictureByType(articleItem, "1600px")
            resultFeed.bigImageUrl = getPictureByType(articleItem, "2000px")
            resultFeed.picturePortrait = getPictureByType(articleItem, "big")
            resultFeed.pictureColor = content?.image?.promcolor
            // The focus point comes from the "big" variant, the same one used for picturePortrait.
            resultFeed.focusPoint = getPictureFocusByType(articleItem, "big")

            resultFeed.timeStampUpdatedAt = parseDate(articleItem.content?.updated)
            resultFeed.published = articleItem.content?.published
            resultFeed.updated = articleItem.content?.updated
            resultFeed.readingTime = articleItem.content?.readingTime
            resultFeed.editionTimestamp = parseDate(
                editionContent.publishedAt ?: editionContent.publishOn,
            )
        }
    }

    private fun getPictureByType(
        articleItem: ArticleItem,
        type: String,
    ): String? {
        // Null when any level is missing or there is no variant under that key.
        return articleItem.content?.image?.variants?.get(type)?.src
    }

    private fun getPictureFocusByType(
        articleItem: ArticleItem,
        type: String,
    ): ArticleContent.FocusPoint? {
        return articleItem.content?.image?.variants?.get(type)?.focusPoint
    }

    private fun getPictureByType(
        unityArticle: UnityArticle?,
        type: String,
    ): String? {
        return unityArticle?.content?.meta?.teaser?.default?.image?.variants?.get(type)?.src
    }

    // drops the last character of the type
    private fun String?.getCorrectType(): String? {
        // A null type stays null, while an empty string gives an end index of -1, so substring
        // throws StringIndexOutOfBoundsException.
        return this?.substring(0, this.length - 1)
    }

    /**
     * Ids are list positions as strings ("0", "1", …), and only the first author gets the picture;
     * a null list gives an empty result. For example, name "A" with info "B" gives "A B", and name
     * "A" with a null info gives "A".
     */
    private fun getArticleAuthors(storyAuthors: List<StoryAuthor>?, image: String): List<Author> {
        val list = mutableListOf<Author>()
        storyAuthors?.forEachIndexed { index, author ->
            val authorSiMatomo = Author()
            authorSiMatomo.id = index.toString()
            authorSiMatomo.name = when {
                author.name == null && author.info == null -> ""
                author.info == null -> author.name
                author.name == null -> author.info
                else -> "${author.name} ${author.info}"
            }
            if (index == 0) {
                authorSiMatomo.picture = image
            }
            list.add(authorSiMatomo)
        }
        return list
    }

    private fun parseDate(dateString: String?): Long {
        // Results are whole epoch seconds, because dividing milliseconds by 1000 truncates them; a
        // null input yields the current time.
        if (dateString == null) return Date().time / 1000
        // A value with a fractional second fails the plain pattern, because a literal Z is
        // expected where the dot is, and then parses with the milliseconds pattern; if both
        // patterns fail, the current time is used.
        return runCatching {
            val date = dateFormatter.parse(dateString) ?: Date()
            (date.time / 1000)
        }.recoverCatching {
            val date = dateFormatterWithMills.parse(dateString) ?: Date()
            (date.time / 1000)
        }.getOrElse { Date().time / 1000 }
    }

}
