/*
 * Contract for reshaping feed data: transform is required, while cell typing defaults to a no-op
 * and grouping returns the posts unchanged.
 */
package ch.valneza.unity.ui.base

import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.feature.articles.model.ArticlesLoadingParameters

interface FeedTransformer {

    fun transform(
        parameters: ArticlesLoadingParameters, start: Int,
        posts: MutableList<ArticleItem>
    ): List<ArticleItem>

    fun setCellsType(
        list: Collection<FeedItem>,
        parameters: ArticlesLoadingParameters? = null
    ) = Unit

    /**
     * Lets callers, Java ones included, skip the parameters argument, which is then passed as
     * null.
     */
    fun setCellsType(list: Collection<FeedItem>) = setCellsType(list, null)

    fun groupCategory(posts: List<FeedItem>): List<FeedItem> = posts

}
