/*
 * Ad hooks for feed building: the ad checks delegate to ArticleItem extensions with the PROMETHEUS
 * tenant group by default, and both insertion hooks default to doing nothing.
 */
package ch.valneza.unity.ui.base

import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unity.ui.misc.extensions.model.getCrassTeaserPos
import ch.valneza.unity.ui.misc.extensions.model.isCrassAd

interface FeedAdTransformer {

    fun getCrassTeaserPos(item: ArticleItem?, unityTenantsGroup: UnityTenantsGroup = UnityTenantsGroup.PROMETHEUS) =
        item.getCrassTeaserPos(unityTenantsGroup)

    fun isCrassAd(item: ArticleItem?, unityTenantsGroup: UnityTenantsGroup = UnityTenantsGroup.PROMETHEUS) =
        item.isCrassAd(unityTenantsGroup)

    /**
     * The default leaves items untouched and returns lastAdPos as given, so callers keep their
     * running ad position when no ads are inserted.
     */
    fun insertAdsIfNeeded(
        firstPage: Boolean,
        items: MutableList<ArticleItem>,
        adPath: String?,
        category: String,
        lastSection: ArticleItem?,
        lastAdPos: Int,
        countOfArticlesInSection: Int
    ): Int = lastAdPos

    fun processAdFeedPlaceholder(
        item: ArticleItem, adPath: String?,
        category: String,
        lastSection: ArticleItem?,
        lastAdPos: Int
    ): Int = lastAdPos

}
