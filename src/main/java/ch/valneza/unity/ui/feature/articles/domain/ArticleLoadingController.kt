/*
 * Drives paged loading of one category's article feed. Callers set categoryItem, then refresh,
 * reloadFeedIfNeed and loadNextPageIfNeeded post ArticlesLoadingParameters into categoryItemData.
 * loadArticles takes such parameters and requests teasers from articleUseCase. It folds each
 * emitted feed into paginationTransformer and emits the accumulated list, with bookmark flags
 * merged in. isNewPageCurrentlyLoading is shared state: it is set when a next page is requested
 * and cleared when a load ends in success or error, or on refresh.
 */
package ch.valneza.unity.ui.feature.articles.domain

import androidx.lifecycle.MutableLiveData
import ch.valneza.unity.domain.usecases.app.DeviceConfiguration
import ch.valneza.unity.domain.usecases.bookmark.BookmarkManager
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.base.FeedTransformer
import ch.valneza.unity.ui.base.WidgetTransformer
import ch.valneza.unity.ui.feature.articles.model.ArticlesFeed
import ch.valneza.unity.ui.feature.articles.model.ArticlesLoadingParameters
import ch.valneza.unitysdk.data.local.db.model.BookmarkItem
import ch.valneza.unitysdk.data.model.CategoryItem
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitysdk.data.repository.extensions.map
import ch.valneza.unitysdk.data.repository.util.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import timber.log.Timber

class ArticleLoadingController @Inject constructor(
    internal val paginationTransformer: PaginationTransformer,
    private val articleUseCase: ArticleUseCase,
    private val remoteConfigValues: UnityFBConfigValuesProvider,
    private val configurationUtils: DeviceConfiguration,
    private val bookmarkManager: BookmarkManager
) {
    var categoryItem: CategoryItem? = null

    var categoryItemData = MutableLiveData<ArticlesLoadingParameters>()

    var articleFeed: ArticlesFeed? = null

    internal var isNewPageCurrentlyLoading = false

    suspend fun loadArticles(
        isOnline: Boolean = false,
        isShouldFetch: Boolean = true,
        parameters: ArticlesLoadingParameters,
        feedTransformer: FeedTransformer? = null,
        widgetTransformer: WidgetTransformer? = null
    ): Flow<Resource<List<FeedItem>>> {
        // A network fetch happens only when online and either a next page exists or the caller
        // asked for one; offline always yields false.
        val isFetch = isOnline && (parameters.isNextPageAvailable || isShouldFetch)
        Timber.d("Load feeds ${parameters.url} $isFetch")

        // fullUrlPath comes from categoryItem at call time and replaces whatever the passed
        // parameters carried.
        val flowIntegration = articleUseCase.loadArticleTeasers(
            parameters.copy(
                fullUrlPath = categoryItem?.fullUrlPath,
                isShouldFetch = isFetch,
                isOnline = isOnline
            ),
            feedTransformer,
            widgetTransformer,
        ).map { articlesFlow ->
            val articlesFeed = articlesFlow.data
            // Emissions without data leave pagination state untouched, but the previously
            // accumulated list is still emitted below.
            if (articlesFeed != null) {
                Timber.d("Transform loaded data ${parameters.url} $isFetch")
                articleFeed = articlesFeed
                paginationTransformer.transformArticlesFeed(
                    parameters.url,
                    articlesFeed,
                )
            }

            Timber.d("Transform return feeds ${articlesFlow.status}")
            // Stays true for every status other than success or error, so loadNextPageIfNeeded
            // ignores calls while a page is still in flight.
            isNewPageCurrentlyLoading =
                articlesFlow.status != Resource.Status.SUCCESS && articlesFlow.status != Resource.Status.ERROR

            // Keeps the emission's status but swaps its payload for the list accumulated across
            // all loaded pages.
            articlesFlow.map { paginationTransformer.fullArrayWithCopyTeasers }
        }

        // combine emits again whenever either flow emits, so bookmark changes update teaser flags
        // without reloading. Nothing is emitted until both flows have produced a value.
        return flowIntegration.combine(bookmarkManager.bookmarksFlow) { articles, bookmarks ->
            mergeWithBookmarks(articles, bookmarks)
        }
    }

    // Marks every loaded teaser whose id is among the bookmarks
    private fun mergeWithBookmarks(
        articles: Resource<List<FeedItem>>,
        bookmarks: List<BookmarkItem>
    ): Resource<List<FeedItem>> {
        // Only the keys are used, so duplicate bookmarks for one article give the same result.
        // Teasers are changed in place, and non-teaser items are left as they are.
        val db = bookmarks.associateBy { it.articleId }
        articles.data?.forEach { feedItem ->
            (feedItem as? ArticleTeaser)?.let {
                it.bookmarked = db.containsKey(it.id)
            }
        }
        return articles
    }

    fun retry() {
        refresh()
    }

    fun refresh() {
        Timber.d("refresh")
        // Does nothing when the category has no feed. Otherwise pagination is cleared and fresh
        // first-page parameters are posted.
        categoryItem?.feed?.let {
            isNewPageCurrentlyLoading = false
            paginationTransformer.reset()
            categoryItemData.value = getDefaultArticlesLoadingParameters(it)
        }
    }

    fun reloadFeedIfNeed(isShouldFetch: Boolean): Boolean {
        val url = categoryItem?.feed
        Timber.d("reloadIfNeeded")
        // Both a feed URL and a category id are required before anything is posted.
        if (url.isNullOrEmpty() || categoryItem?.categoryId == null) {
            Timber.d("reloadIfNeeded url empty")
            return false
        }

        // The first load is posted regardless of isShouldFetch. Later calls reload only when it is
        // true. The return value is true exactly when parameters were posted.
        if (categoryItemData.value == null) {
            Timber.d("reloadIfNeeded first load")
            val data = getDefaultArticlesLoadingParameters(url)
            categoryItemData.value = data
        } else if (isShouldFetch) {
            refresh()
        } else {
            return false
        }

        return true
    }

    val firstPage: List<FeedItem>?
        get() = paginationTransformer.firstPage

    fun loadNextPageIfNeeded() {
        if (isNewPageCurrentlyLoading) {
            return
        }
        if (categoryItem?.feed == null) {
            return
        }
        Timber.d("load next page ")
        if (!paginationTransformer.isNextPageAvailable) {
            return
        }
        // The feed was checked for null above.
        val nextPageItem =
            paginationTransformer.getNextPageConfig(categoryItem?.feed!!)

        Timber.d("next page available ")
        isNewPageCurrentlyLoading = true
        // Copies the current parameters so that image sizes, category and tablet flag carry over,
        // and only the page fields change.
        categoryItemData.value = categoryItemData.value?.copy(
            url = nextPageItem.url,
            isFirstPage = false,
            isNextPage = true,
            currentListIds = nextPageItem.currentListIds
        )
    }

    /**
     * Remote config and the device type are read anew on each call.
     */
    private fun getDefaultArticlesLoadingParameters(url: String) = ArticlesLoadingParameters(
        url = url,
        categoryId = categoryId,
        unityImageSizes = remoteConfigValues.getUnityImageSizes(),
        isTablet = configurationUtils.isTablet,
        firebaseNewsBriefingCategoryInfo = remoteConfigValues.getFirebaseNewsBriefingCategoryInfo()
    )

    /**
     * Falls back to an empty string when no category is set.
     */
    private val categoryId: String
        get() = categoryItem?.categoryId ?: ""
}
