/*
 * Returns a predicate that is true for article states whose id is in the list.
 */
package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.data.local.db.model.ArticleState

internal fun articleStateIdsFilter(ids: List<String>): (ArticleState) -> Boolean = {
    ids.contains(it.id)
}
