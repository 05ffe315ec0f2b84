/*
 * Pairs an action, "bookmark" by default, with Long article ids.
 */
package ch.valneza.unitysdk.data.model.bookmark

data class UserArticleInteractionRequest(
    val action: String = "bookmark",
    val articleId: List<Long>
)
