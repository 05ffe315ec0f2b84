/*
 * Bundles the inputs for loading one articles page: source url, category, display options, fetch
 * and save flags, paging state with the already loaded items, and an optional coroutine job.
 */
package ch.valneza.unity.ui.feature.articles.model

import ch.valneza.unity.sdk.model.UnityImageSizes
import ch.valneza.unity.sdk.model.data.firebase.CategoryInfo
import ch.valneza.unity.sdk.model.domain.FeedItem
import kotlinx.coroutines.Job

/**
 * Only url can be reassigned, and only url and categoryId lack defaults; by default fetch, online
 * mode and save are true and no next page is available.
 */
data class ArticlesLoadingParameters(
    var url: String,
    val adPath: String? = null,
    val categoryId: String,
    val imageSizes: UnityImageSizes? = null,
    val isTablet: Boolean = false,
    val shouldFetch: Boolean = true,
    val onlineMode: Boolean = true,
    val shouldSaveToDB: Boolean = true,
    val isNextPageAvailable: Boolean = false,
    val previouslyLoadedItemsList: List<FeedItem> = emptyList(),
    val loadingJob: Job? = null,
    val newsBriefingConfig: CategoryInfo? = null,
)
