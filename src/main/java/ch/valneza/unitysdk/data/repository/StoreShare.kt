/*
 * Caches a share under the lock unless that id is already listed; nothing is written to the
 * database.
 */
package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.data.local.db.model.ArticleShare

internal fun ArticleActivityRepository.storeShare(item: ArticleShare, id: String) {
    synchronized(readWriteLock) {
        if (articleShares.none { it.id == id }) articleShares.add(item)
    }
}
