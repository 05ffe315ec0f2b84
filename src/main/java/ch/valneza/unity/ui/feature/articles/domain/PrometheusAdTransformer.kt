package ch.valneza.unity.ui.feature.articles.domain

import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unity.ui.base.FeedAdTransformer
import ch.valneza.unity.ui.feature.ads.UnityAdViewModel

/**
 * Fills ad placeholders in a feed and adds the first page's fixed ads, passing a running ad
 * position counter through the calls. processAdFeedPlaceholder handles an available "ad" item. It
 * raises the counter by one, for example from 2 to 3, then builds a rectangle ad id from the new
 * position, adPath and lastSection and sets the category. Any other item leaves the counter
 * unchanged. insertAdsIfNeeded only acts when adPath is non-empty and a first page holds exactly
 * one item. It then places a brand-day ad before that item and a wideboard ad after it, and
 * returns the counter unchanged.
 */
class PrometheusAdTransformer : FeedAdTransformer {
    override fun processAdFeedPlaceholder(
        item: ArticleItem,
        adPath: String?,
        category: String,
        lastSection: ArticleItem?,
        lastAdPos: Int
    ): Int {
        return if (item.type == "ad" && item.isAvailable) {
            val nextAdPos = lastAdPos + 1

            item.id = UnityAdViewModel.getRectangleAdId(nextAdPos, adPath, lastSection)
            item.category = category

            nextAdPos

        } else lastAdPos
    }

    //Step for ads inserting on the first page
    // 1. brand_day
    // 2. wideboard
    override fun insertAdsIfNeeded(
        firstPage: Boolean,
        items: MutableList<ArticleItem>,
        adPath: String?,
        category: String,
        lastSection: ArticleItem?,
        lastAdPos: Int,
        countOfArticlesInSection: Int
    ): Int {
        if (!adPath.isNullOrEmpty()) {
            if (firstPage && items.size == 1) {
                items.add(0, getAdItem(UnityAdViewModel.getBrandDayAdId(adPath), category))
                items.add(getAdItem(UnityAdViewModel.getWideboardAdId(adPath), category))
            }
        }
        return lastAdPos
    }

    private fun getAdItem(adUnit: String, category: String) =
        ArticleItem(adUnit, category, "ad")
}
