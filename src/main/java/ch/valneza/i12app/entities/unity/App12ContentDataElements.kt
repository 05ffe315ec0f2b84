/*
 * Wraps one nullable list of ArticleItem; the list reference can be reassigned.
 */
package ch.valneza.i12app.entities.unity

import ch.valneza.unity.sdk.model.data.ArticleItem

data class App12ContentDataElements(
    var elements: List<ArticleItem>?,
)
