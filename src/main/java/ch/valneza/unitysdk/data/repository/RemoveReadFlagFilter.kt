/*
 * Returns a predicate that matches the article state whose id equals id.
 */
package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.data.local.db.model.ArticleState

internal fun removeReadFlagFilter(id: String): (ArticleState) -> Boolean = { it.id == id }
