/*
 * Preloads the stories of an edition's articles in the background and discards the results. The
 * method returns at once, and the loading runs in coroutines.
 */
package ch.valneza.i12app.managers.unity

import ch.valneza.unity.di.AppScope
import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unitysdk.data.repository.UnityRepository
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AppScope
class UnityFeedsLoader @Inject constructor(
    private val unityRepository: UnityRepository
) {
    fun loadEditionFeeds(edition: String, articleItems: List<ArticleItem>) {
        // GlobalScope ties this work to no lifecycle, so the caller cannot cancel the loads and
        // they outlive it.
        GlobalScope.launch {
            for (articleItem in articleItems) {
                articleItem?.let {
                    // Each article gets its own child coroutine, so stories load concurrently. An
                    // uncaught failure in one child cancels the parent and its other children.
                    launch {
                        articleItem.apply {
                            // The empty collect is what drives the returned flow, and its emitted
                            // values are dropped.
                            unityRepository.loadStory(
                                id,
                                feed,
                                edition,
                                withPreview = false,
                                useLimpingStorage = false
                            ).collect { }
                        }
                    }
                }
            }
        }
    }
}
