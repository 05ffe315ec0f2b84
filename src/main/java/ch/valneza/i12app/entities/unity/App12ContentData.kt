/*
 * Content of a list response: a reassignable, nullable list of element groups plus nullable title
 * and date strings.
 */
package ch.valneza.i12app.entities.unity

data class App12ContentData(
    var elements: MutableList<App12ContentDataElements>?,
    val title: String?,
    val shortTitle: String?,
    val publishedAt: String?,
    val publishOn: String?,
    val nextEditionOn: String?
)
