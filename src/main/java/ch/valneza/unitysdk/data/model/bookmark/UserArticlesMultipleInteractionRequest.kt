/*
 * Pairs an action, "bookmark" by default, with InteractionInfo id-date entries.
 */
package ch.valneza.unitysdk.data.model.bookmark

data class UserArticlesMultipleInteractionRequest(
    val action: String = "bookmark",
    val data: List<InteractionInfo>
)
