/*
 * Holds app-scoped, in-memory caches: article lists per edition, and loaded article details keyed
 * by article id. The lookups scan the entries linearly.
 */
package ch.valneza.i12app.managers.unity

import ch.valneza.i12app.entities.Edition
import ch.valneza.unity.di.AppScope
import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unity.sdk.model.data.UnityArticle
import javax.inject.Inject

/**
 * Cache for Unity-feed and details
 */
@AppScope
class UnityLoadedFeeds @Inject constructor() {
    val map: MutableMap<Edition, List<ArticleItem?>?> = mutableMapOf()

    val detailsArticles: MutableMap<String, UnityArticle?> = mutableMapOf()

    /**
     * Returns the first item whose id equals id, searching each edition's list in map iteration
     * order. An item in several editions is found in whichever list comes first. A null id matches
     * an item whose id is null.
     */
    fun findArticleItemById(id: String?): ArticleItem? {
        for ((_, value) in map) {
            if (value != null) {
                for (item in value) {
                    if (item?.id == id) return item
                }
            }
        }
        return null
    }

    /**
     * Matches on the key's id field, not on map-key equality, so it needs a scan. It returns null
     * both when no edition matches and when the stored list is null.
     */
    fun findArticlesForEditionId(editionId: String?): List<ArticleItem?>? {
        for ((key, value) in map) {
            if (key.id == editionId) return value
        }
        return null
    }

    /**
     * An article with a null id is not stored. A later article with the same id replaces the
     * earlier one.
     */
    fun addLoadedUnityArticle(unityArticle: UnityArticle) {
        val articleId = unityArticle.id

        articleId?.let {
            detailsArticles[it] = unityArticle
        }
    }
}
