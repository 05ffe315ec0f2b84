/*
 * Keeps article details in memory, in a map keyed by id. Every write builds a new map and assigns
 * it to the field instead of changing the old one, and most methods are synchronized. putArticle
 * first prunes stale uncategorized entries and then stores the new one, so the store is trimmed
 * each time an article is added.
 */
package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.data.local.db.dao.ArticleDetailDao
import ch.valneza.unitysdk.data.local.db.model.ArticleDetail
import java.util.Date

class InMemoryArticleDetailsStorage {
    private var articles: Map<String, ArticleDetail> = mutableMapOf()

    fun putArticle(id: String, details: ArticleDetail?) {
        // The cutoff is now minus the expiration window, and entries stamped before it are
        // dropped.
        val oldestExpirationTimestamp = Date().time - ArticleDetailDao.OLDEST_ARTICLES_EXPIRATION_TIME
        deleteArticlesOlderThan(oldestExpirationTimestamp)
        saveItem(details, id)
    }

    @Synchronized
    private fun saveItem(articleDetails: ArticleDetail?, id: String) {
        // A null details value stores nothing, but the pruning in putArticle has already run.
        articleDetails?.apply {
            articles = articles.toMutableMap().also {
                it[id] = this
            }
        }
    }

    /**
     * Keys the entry by the article's own id.
     */
    fun saveItem(item: ArticleDetail) = saveItem(item, item.id)

    @Synchronized
    fun getArticle(id: String): ArticleDetail? = articles[id]

    fun hasArticle(id: String?) = id != null && articles.containsKey(id)

    // Only articles without a category are removed here
    @Synchronized
    fun deleteArticlesOlderThan(timestamp: Long) {
        articles = articles.filter { (_, article) ->
            !(article.categoryId.isNullOrEmpty() && article.timestamp < timestamp)
        }
    }

    @Synchronized
    fun deleteArticlesOlderThanForCategory(timestamp: Long, categoryId: String) {
        articles = articles.filter { (_, article) ->
            !(article.categoryId == categoryId && article.timestamp < timestamp)
        }
    }

    // Removes the stored article when its content-updated marker differs from the given one
    @Synchronized
    fun deleteArticleIfExpired(articleId: String, contentUpdated: String?) {
        // A stored null marker counts as different from any non-null marker passed in, so that
        // entry is removed.
        if (hasArticle(articleId) && articles[articleId]?.contentUpdated != contentUpdated) {
            articles = articles - articleId
        }
    }

    // Keeps only the given ids among the articles of the category
    @Synchronized
    fun deleteArticlesByIds(category: String, ids: List<String>) {
        // If the ids list is empty, every article of the category is removed.
        articles = articles.filter { (_, article) ->
            !(article.categoryId == category && article.id !in ids)
        }
    }

    @Synchronized
    fun deleteArticles() {
        articles = emptyMap()
    }

    @Synchronized
    fun deleteArticleById(articleId: String) {
        articles = articles - articleId
    }
}
