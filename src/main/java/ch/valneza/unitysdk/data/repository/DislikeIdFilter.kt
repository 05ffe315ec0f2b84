/*
 * Returns a predicate that matches the like entry whose id equals id.
 */
package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.data.local.db.model.ArticleLike

internal fun dislikeIdFilter(id: String): (ArticleLike) -> Boolean = { it.id == id }
