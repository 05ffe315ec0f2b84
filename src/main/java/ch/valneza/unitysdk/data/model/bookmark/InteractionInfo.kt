/*
 * Pairs an article id and a date, both non-null strings.
 */
package ch.valneza.unitysdk.data.model.bookmark

data class InteractionInfo(
    val articleId:String,
    val date:String
)
