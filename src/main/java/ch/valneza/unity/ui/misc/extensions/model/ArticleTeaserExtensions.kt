/*
 * Derives display flags, image variant keys and feed cell sizes for teasers from their type
 * string, layout and content settings, treating a null receiver as false or absent. Setting flags
 * pass through toBoolean and default to false when any link in the chain is null. Image keys
 * depend on each teaser's cellType, so setImageKeys gives size-based keys only after setCellsType
 * has filled cellType; otherwise it falls back to "small_teaser". setCellsType walks the feed in
 * order, carrying the previous cell type and the small-cell count of the current row from item to
 * item.
 */
package ch.valneza.unity.ui.misc.extensions.model

import ch.valneza.unity.sdk.model.UnityImageSizes
import ch.valneza.unity.sdk.model.data.ArticleContent
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.ExternalLinkTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.NativeAdTeaser
import ch.valneza.unity.sdk.model.domain.SectionContent
import ch.valneza.unity.sdk.model.domain.SectionItem
import ch.valneza.unity.sdk.model.domain.SectionWidgetContent
import ch.valneza.unity.ui.feature.articles.misc.ArticleUtils

val ArticleTeaser?.isRatingEnabled: Boolean
    get() = this?.content?.settings?.ratingEnabled?.toBoolean() ?: false

val ArticleTeaser?.isCommentingEnabled: Boolean
    get() = this?.content?.settings?.commentingEnabled?.toBoolean() ?: false

val ArticleTeaser?.isPremium: Boolean
    get() = this?.content?.isPremium ?: false

val ArticleTeaser?.isHighCommentRisk: Boolean
    get() = this?.content?.isHighCommentRisk ?: false

val ArticleContent?.isPremium: Boolean
    get() = this?.settings?.premium ?: false

val ArticleContent?.isHighCommentRisk: Boolean
    get() {
        // A null receiver or settings gives an empty string, so the check is false; the comparison
        // is case-sensitive, so "High" is false too.
        val commentRisk = this?.settings?.commentRisk ?: ""
        return commentRisk.equals("high")
    }

val ArticleTeaser?.isSharingEnabled: Boolean
    get() = this?.content?.settings?.sharingEnabled?.toBoolean() ?: false

val ArticleTeaser?.isLikesEnabled: Boolean
    get() = this?.content?.settings?.likesEnabled?.toBoolean() ?: false

val ArticleTeaser?.isAdsEnabled: Boolean
    get() = this?.content?.settings?.adsEnabled?.toBoolean() ?: false

val ArticleTeaser?.isRenderInWebView: Boolean
    get() {
        val rendered = this?.content?.settings?.renderedInWebView?.toBoolean() ?: false
        val isSlideshow = this?.type == "slideshows"
        // Slideshows are never rendered in a web view, even when the setting asks for it.
        return !isSlideshow && rendered
    }

val ArticleTeaser?.isVideoInContent: Boolean
    get() = this?.content?.settings?.videoInContent?.toBoolean() ?: false

val ArticleTeaser?.isBreakingNews: Boolean
    get() {
        // Embedded web-view links are never breaking news, even with the flag set; otherwise
        // either the flag or the type "breakingnews" is enough.
        if (isEmbeddedWebView) {
            return false
        }
        val isBreakingNews = this?.content?.settings?.breakingNews?.toBoolean() ?: false
        return isBreakingNews || this?.type == "breakingnews"
    }

val ArticleTeaser?.isExternalLink: Boolean
    get() = this?.type == "links"

val ArticleTeaser?.isTicker: Boolean
    get() = this?.type == "tickers"

val ArticleTeaser?.isEmbeddedWebView: Boolean
    get() = this?.type == "links" && this?.content?.useEmbedUrl == true

val ArticleTeaser?.isSlideShow: Boolean
    get() {
        if (this?.type == "slideshows") {
            return true
        }
        // A teaser of another type also counts when its kickword name is "slideshow".
        return if (this?.content?.kickword?.name == "slideshow") {
            true
        } else false
    }

val ArticleTeaser?.isSection: Boolean
    get() = this?.type == "section"

/**
 * The layout alone is not enough; the type must also be "section".
 */
val ArticleTeaser?.isSubNavigation: Boolean
    get() = this?.layout == "subnavigation" && isSection

val ArticleTeaser?.isArticle: Boolean
    get() = (this?.type == "articles" || this?.type == "breakingnews")

val ArticleTeaser?.isAdvertisment: Boolean
    get() = (this?.type == "ad")

val ArticleTeaser?.isVideo: Boolean
    get() = (this?.type == "videos")

val ArticleTeaser?.isLifestyleTeaser: Boolean
    get() = this?.content?.styles?.name.equals("Lifestyle", true) || this?.layout.equals("Lifestyle", true)

val ArticleTeaser?.teaserImage: String?
    get() {
        // imageKey is filled by setImageKeys; until then the "400px" variant is used, and a
        // missing variant gives null.
        val variantKey = this?.imageKey ?: "400px"
        return this?.content?.image?.variants?.get(variantKey)?.src
    }

val ArticleTeaser?.focusPoint: ArticleContent.FocusPoint?
    get() {
        val variantKey = this?.imageKey ?: "400px"
        return this?.content?.image?.variants?.get(variantKey)?.focusPoint
    }

fun ArticleContent?.getImageUrlShareDialog(
    imageSizes: UnityImageSizes?,
    isTablet: Boolean = false
): String? {
    val variantKey = imageSizes.getImageVariantKey(isTablet, "big_teaser")
    return this?.image?.variants?.get(variantKey)?.src
}

fun UnityImageSizes?.getImageVariantKey(isTablet: Boolean, type: String = "article"): String {
    val imagesSet = if (isTablet) this?.tablet else this?.phone
    // The first entry whose type starts with the given prefix wins, so the prefix "small" matches
    // a "small_teaser" entry; with no sizes, no set for the device or no match, "1200px" is
    // returned.
    return imagesSet?.find { it?.type?.startsWith(type) ?: false }?.variant ?: "1200px"
}

private fun ArticleTeaser?.getImageVariantKey(
    imageSizes: UnityImageSizes?,
    isTablet: Boolean = false
): String {
    // The cell type from setCellsType, such as "big" or "small", becomes the prefix for the size
    // lookup.
    val type = this?.cellType ?: "small_teaser"
    return imageSizes.getImageVariantKey(isTablet, type)
}

fun Collection<FeedItem>.setImageKeys(
    imageSizes: UnityImageSizes?,
    isTablet: Boolean
) {
    forEach {
        // Items other than ArticleTeaser get no key.
        if(it is ArticleTeaser)
            it.imageKey = it.getImageVariantKey(imageSizes, isTablet)
    }
}

fun ArticleTeaser?.isVideoBanner(): Boolean {
    return teaserImage?.let {
        // Takes the text from the last dot onward and compares it case-sensitively, so "clip.mp4"
        // is true and "clip.MP4" is false.
        val imageFormat = it.substring(it.lastIndexOf("."))
        return@let imageFormat == ".mp4"
    } ?: false
}

val ArticleTeaser.isEmbeddedTeaserWebView: Boolean
    get() = content?.useEmbedUrl == true && !content?.embedUrl.isNullOrEmpty()

fun String?.getAdsUniqueId(position: Int): Int {
    // Gives a negative id from position and hash: position 2 with hash 10 yields -12, and a null
    // receiver yields -position.
    return -position - (this?.hashCode() ?: 0)
}

// Assigns big/small cell types: a big cell follows a section, a small cell, or a full row of three small cells.
fun Collection<FeedItem>.setCellsType(isTablet: Boolean = false) {
    // Trace after a section: teasers become big, small at 0, small at 1, small at 2, then big
    // again, because the count has reached 3.
    var lastCellType = ""
    var smallCellsRowCount = 0
    forEach {
        when (it) {
            is ArticleTeaser -> {
                if (!ArticleUtils.isValidType(it.type)) {
                    // Invalid types are skipped and leave the row state unchanged.
                    return@forEach
                }

                if (it.isAdvertisment) {
                    // Ads are sized by device only and do not touch the row state.
                    it.cellType = if (isTablet) "big" else "small"
                } else if (it.isSection) {
                    lastCellType = "section"
                    smallCellsRowCount = 0
                } else {
                    if (isBigCellType(lastCellType, smallCellsRowCount)) {
                        it.cellType = "big"
                        lastCellType = "big"
                        smallCellsRowCount = 0
                    } else {
                        it.cellType = "small"
                        // Position in the row is zero-based and taken before the count increments.
                        it.smallCellPositionInRow = smallCellsRowCount
                        smallCellsRowCount += 1
                        lastCellType = "small"
                    }
                }
            }
            is NativeAdTeaser -> {
                if (isBigCellType(lastCellType, smallCellsRowCount)) {
                    it.cellType = "big"
                    lastCellType = "big"
                    smallCellsRowCount = 0
                } else {
                    it.smallCellPositionInRow = smallCellsRowCount
                    it.cellType = "small"
                    smallCellsRowCount += 1
                    lastCellType = "small"
                }
            }
            is ExternalLinkTeaser -> {
                // External links are always small and count toward the row without a position;
                // once the count passes 3, only a section resets it to 0.
                it.cellType = "small"
                lastCellType = "small"
                smallCellsRowCount += 1
            }
            is SectionItem, is SectionWidgetContent, is SectionContent -> {
                // Only SectionContent of type "incentives" resets the row; other SectionContent
                // items are ignored.
                if (it is SectionContent && it.type != "incentives") {
                    return@forEach
                }
                lastCellType = "section"
                smallCellsRowCount = 0
            }
        }
    }
}

/**
 * Because a big cell resets the count to 0, the lastCellType check is what stops two big cells in
 * a row.
 */
fun isBigCellType(lastCellType: String, smallCellsRowCount: Int) =
    lastCellType != "big" &&
            (smallCellsRowCount == 0 || smallCellsRowCount == 3)
