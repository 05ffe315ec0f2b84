package ch.valneza.unitysdk.data.repository

import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unitysdk.data.local.db.model.ArticleDetail
import ch.valneza.unitysdk.data.model.article.ArticleListResponse

// Stores the feed under the resource's cache key and the full stories it carried as details
suspend fun saveArticleDetails(
    repository: UnityRepository,
    outer: ArticlesResource,
    data: ArticleListResponse?,
    articleDetailList: List<ArticleDetail>?,
    categoryId: String?,
    elementsList: List<ArticleItem>?
) {
    repository.cacheDaoWrapper.save(outer.getKey(), data)
    articleDetailList?.takeIf { it.isNotEmpty() }?.let { details ->
        repository.articleDetailDao.save(details)
        details.forEach { repository.inMemoryArticleDetailsStorage.putArticle(it.id, it) }
    }
}
