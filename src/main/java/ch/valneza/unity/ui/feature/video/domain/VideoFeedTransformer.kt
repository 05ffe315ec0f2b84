/*
 * Prepares video feed items through the three FeedTransformer steps. transform filters raw posts,
 * setCellsType assigns big or small cells depending on the device, and groupCategory gathers the
 * teasers that follow a carousel section into SectionContent blocks. The filter flag switches
 * transform between keeping only video and section types and keeping everything except sections
 * without a shown title.
 */
package ch.valneza.unity.ui.feature.video.domain

import ch.valneza.unity.domain.usecases.app.DeviceConfiguration
import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.SectionContent
import ch.valneza.unity.sdk.model.domain.SectionItem
import ch.valneza.unity.ui.base.FeedTransformer
import ch.valneza.unity.ui.feature.articles.misc.ArticleUtils
import ch.valneza.unity.ui.feature.articles.model.ArticlesLoadingParameters

class VideoFeedTransformer(private val configuration: DeviceConfiguration, private val filter: Boolean = true) : FeedTransformer {
    override fun transform(parameters: ArticlesLoadingParameters, start: Int, posts: List<ArticleItem>): List<ArticleItem> {
        val items = mutableListOf<ArticleItem>()

        posts.forEach {
            // With filter on, each kept post is tagged with the request URL as its category. With
            // filter off, posts are kept unchanged, but sections are dropped unless showTitle
            // reads as true.
            if (filter && (ArticleUtils.isValidVideoListType(it) || ArticleUtils.isSectionType(it))) {
                it.category = parameters.url
                items.add(it)
            } else if (!filter && !(it.isSection && it.showTitle?.toBoolean() != true)) {
                items.add(it)
            }
        }
        return items
    }

    override fun setCellsType(list: Collection<FeedItem>, parameters: ArticlesLoadingParameters?) {
        val isTablet = configuration.isTablet
        // previousCell starts empty, so the first tablet teaser becomes big. smallIndexCounter
        // counts the small cells placed since the last big one.
        var previousCell: String? = ""
        var smallIndexCounter = 0

        // On tablets one big cell is followed by a row of three small cells
        list.forEach {
            if (it is ArticleTeaser) {
                if (!isTablet) {
                    it.cellType = "big"
                    return@forEach
                }

                // On a tablet the order runs big, then small at positions 0, 1 and 2. The counter
                // then reaches 3, so the fifth teaser is big again. The previousCell check stops
                // two big cells in a row. Items that are not teasers leave this state unchanged.
                if (previousCell != "big" && (smallIndexCounter == 0 || smallIndexCounter == 3)) {
                    it.cellType = "big"
                    previousCell = "big"
                    smallIndexCounter = 0
                    return@forEach
                }
                it.cellType = "small"
                previousCell = "small"
                it.smallCellPositionInRow = smallIndexCounter++
            }
        }
    }

    override fun groupCategory(posts: List<FeedItem>): List<FeedItem> {
        if (posts.isEmpty()) return posts

        val result = mutableListOf<FeedItem>()
        // startSequence is null outside a carousel. After a carousel section it is an open list
        // that collects the teasers that follow.
        var startSequence: MutableList<FeedItem>? = null
        posts.forEach {
            when(it) {
                is SectionItem -> {
                    // A pending run of teasers is closed into one SectionContent before the next
                    // section is added.
                    if (startSequence.isNullOrEmpty().not()) { result.add(SectionContent(items = startSequence)) }
                    when(it.articleTeaser?.layout) {
                        "carousel" -> {
                            result.add(it)
                            startSequence = mutableListOf()
                        }
                        else -> {
                            result.add(it)
                            startSequence = null
                        }
                    }
                }
                is ArticleTeaser -> {
                    when(startSequence) {
                        null -> result.add(it)
                        else -> startSequence?.add(it)
                    }
                }
                else                -> {
                    // Any other item also closes the carousel run, so only consecutive teasers are
                    // grouped.
                    if (startSequence.isNullOrEmpty().not()) { result.add(SectionContent(items = startSequence)) }
                    result.add(it)
                    startSequence = null
                }
            }
        }
        // Flushes a run that is still open at the end of the list.
        if (startSequence.isNullOrEmpty().not()) { result.add(SectionContent(items = startSequence)) }
        return result
    }
}
