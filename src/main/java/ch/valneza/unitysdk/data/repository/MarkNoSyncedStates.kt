/*
 * Copies each cached article state with synced set to 0 under the lock, then persists the whole
 * list.
 */
package ch.valneza.unitysdk.data.repository

internal suspend fun ArticleActivityRepository.markNoSyncedStates() {
    synchronized(readWriteLock) {
        articleState = articleState.map {
            val states = it.copy(synced = 0)
            states
        }.toMutableList()
    }
    articleStateDao.insert(articleState)
}
