/*
 * Stores loaded feed pages keyed by URL and joins them into one list. It derives the next page URL
 * from the content data of the page stored most recently. transformArticlesFeed replaces the page
 * for a URL and overwrites contentData. getFullItemsList joins the pages in insertion order,
 * because mutableMapOf keeps that order. getNextPageConfig and isNextPageAvailable read
 * contentData, and reset clears it together with the pages. All map access locks on pagesMap.
 */
package ch.valneza.unity.ui.feature.articles.domain

import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.feature.articles.model.ArticlesFeed
import ch.valneza.unitysdk.data.model.article.ContentData
import javax.inject.Inject

class PaginationTransformer @Inject constructor() {

    private var contentData: ContentData? = null
    private var pagesMap = mutableMapOf<String, MutableList<FeedItem>>()

    fun transformArticlesFeed(url: String, articleFeed: ArticlesFeed?) {
        articleFeed ?: return
        contentData = articleFeed.contentData
        val items = mutableListOf<FeedItem>().apply {
            articleFeed.articles?.let { addAll(it) }
        }
        synchronized(pagesMap) {
            // Storing a URL that is already present replaces its items but keeps that page's
            // original place in the order.
            pagesMap[url] = items
        }
    }

    fun getFullItemsList(): List<FeedItem> {
        val fullList = mutableListOf<FeedItem>()
        synchronized(pagesMap) {
            pagesMap.onEach { page ->
                fullList.addAll(page.value)
            }
        }
        return fullList
    }

    fun getFirstPage(): List<FeedItem> {
        synchronized(pagesMap) {
            // This returns the value of the first entry in insertion order, which is the earliest
            // stored page, or falls through to emptyList when no page is stored.
            pagesMap.onEach { page ->
                return page.value
            }
        }

        return emptyList()
    }

    fun getFullArrayWithCopyTeasers(): List<FeedItem> {
        return mutableListOf<FeedItem>().apply {
            getFullItemsList().onEach { feedItem ->

                //distinct by reference
                add(if (feedItem is ArticleTeaser) feedItem.copy() else feedItem)
            }
        }
    }

    /**
     * defaultUrl is used only when contentData gives neither a nextpage nor a section
     * infinityFeed.
     */
    fun getNextPageConfig(defaultUrl: String) =
        NextPageConfig(getNextPage() ?: defaultUrl, getFullItemsList())

    //first check if contentData.nextpage is available. If not - try to find the next page from listed items
    private fun getNextPage(): String? =
        contentData?.nextpage ?: findNextPageUrlInElements(contentData)

    //the last section with a non-empty infinityFeed holds the next page url
    private fun findNextPageUrlInElements(contentData: ContentData?): String? =
        contentData?.elements?.findLast {
            // For example, elements [section A with feed x, section B with an empty feed] yield x,
            // because findLast skips B.
            it.isSection && !it.infinityFeed.isNullOrEmpty()
        }?.infinityFeed

    fun reset() {
        contentData = null
        synchronized(pagesMap) {
            pagesMap.clear()
        }
    }

    /**
     * A null result and an empty URL both count as unavailable.
     */
    fun isNextPageAvailable(): Boolean {
        val nextUrl = getNextPage()
        return !nextUrl.isNullOrEmpty()
    }
}
