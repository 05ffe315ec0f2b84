package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.data.local.db.model.ArticleLike
import ch.valneza.unitysdk.data.local.db.model.ArticleShare
import ch.valneza.unitysdk.data.local.db.model.ArticleState
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

// The steps ArticleActivityRepository runs inside its database transactions.

internal suspend fun ArticleActivityRepository.onLikeTransaction(like: ArticleLike) = saveLike(like)

internal suspend fun ArticleActivityRepository.onDislikeTransaction(id: String) = deleteDislike(id)

internal suspend fun ArticleActivityRepository.onArticleReadTransaction(item: ArticleState, id: String) =
    storeArticleRead(item, id)

internal suspend fun ArticleActivityRepository.onShareTransaction(item: ArticleShare, id: String) {
    storeShare(item, id)
    articleSharesDao.insert(item)
}

internal suspend fun ArticleActivityRepository.markNoSyncedTransaction() = markNoSyncedStates()

/** Synced states replace the cached ones of the same ids. */
internal suspend fun ArticleActivityRepository.syncReadArticlesTransaction(items: List<ArticleState>) {
    synchronized(readWriteLock) {
        articleState.removeAll(articleStateIdsFilter(items.map { it.id }))
        articleState.addAll(items)
    }
    articleStateDao.insert(items)
}

internal suspend fun ArticleActivityRepository.removeArticleReadFlagTransaction(id: String) =
    deleteArticleState(id)

internal suspend fun ArticleActivityRepository.removeArticleReadFlagsTransaction(ids: List<String>) {
    synchronized(readWriteLock) {
        articleState.removeAll(articleStateIdsFilter(ids))
    }
    ids.forEach { deleteArticleState(it) }
}

/**
 * Sends the current value at once and again whenever a listener of one of the ids is told of an
 * update; the listeners are removed when the flow ends or the parent context completes.
 */
internal fun <R> createFlowBlock(
    parentContext: CoroutineContext?,
    ids: Set<String>,
    callable: suspend (Set<String>) -> R,
    map: MutableMap<String, MutableList<ArticleActivityRepository.Listener>>
): suspend ProducerScope<R>.() -> Unit = {
    val listener = object : ArticleActivityRepository.Listener {
        override fun onDataUpdate() {
            launch { send(callable(ids)) }
        }
    }
    synchronized(map) { ids.forEach { map.getOrPut(it) { mutableListOf() }.add(listener) } }
    val completionHandle = parentContext?.get(Job)?.invokeOnCompletion { close() }
    send(callable(ids))
    awaitClose {
        completionHandle?.dispose()
        synchronized(map) { ids.forEach { map[it]?.remove(listener) } }
    }
}
