/*
 * Records an article read in the cached list and the database, then drops the oldest cached entry
 * once the list exceeds MAX_READ_SIZE.
 */
package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.data.local.db.model.ArticleState

internal suspend fun ArticleActivityRepository.storeArticleRead(item: ArticleState, id: String) {
    synchronized(readWriteLock) {
        // The cache skips an id that is already present, but the DAO insert below still runs.
        if (!articleState.any { it.id == id })
            articleState.add(item)
    }
    articleStateDao.insert(item)

    // Drop the oldest entry once the local list grows too large
    if (articleState.size > ArticleActivityRepository.MAX_READ_SIZE) {
        val firstItem = synchronized(readWriteLock) {
            articleState.removeAt(0)
        }
        articleStateDao.deleteById(firstItem.id)
    }
}
