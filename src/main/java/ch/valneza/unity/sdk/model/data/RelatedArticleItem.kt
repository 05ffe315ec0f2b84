/*
 * An ArticleContent created with an empty string that holds an id, feed and type.
 */
package ch.valneza.unity.sdk.model.data

class RelatedArticleItem(var id: String, var feed: String? = null, var type: String? = null) :
    ArticleContent("")
