/*
 * Pairs a list response's non-null type string with its App12ContentData content.
 */
package ch.valneza.i12app.entities.unity

data class App12ListResponse(
    val type: String,
    val content: App12ContentData
)
