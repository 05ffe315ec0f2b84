/*
 * Keeps the likes, shares and read states of articles in in-memory lists loaded from the Room
 * database, and calls per-article listeners after changes. The constructor starts an asynchronous
 * load from the three DAOs; until it finishes, readers using the readWriteLock monitor see empty
 * lists, while getAllStates and the writers wait on repositoryMutex, which is held until the load
 * ends. Each writer launches on the repository scope, runs a database transaction under
 * repositoryMutex, and calls updateState for the touched ids only after releasing it. Flows come
 * from createFlowBlock, given a callable that filters the lists by the requested ids.
 */
package ch.valneza.unitysdk.data.repository

import androidx.room.withTransaction
import ch.valneza.unitysdk.data.local.db.UnityDatabase
import ch.valneza.unitysdk.data.local.db.dao.ArticleLikesDao
import ch.valneza.unitysdk.data.local.db.dao.ArticleSharesDao
import ch.valneza.unitysdk.data.local.db.dao.ArticleStateDao
import ch.valneza.unitysdk.data.local.db.model.ArticleLike
import ch.valneza.unitysdk.data.local.db.model.ArticleShare
import ch.valneza.unitysdk.data.local.db.model.ArticleState
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.threeten.bp.Instant

class ArticleActivityRepository(
    internal val articleLikesDao: ArticleLikesDao,
    internal val articleStateDao: ArticleStateDao,
    internal val articleSharesDao: ArticleSharesDao,
    private val db: UnityDatabase
) {
    /**
     * Selects which listener map updateState looks up; READ maps to stateListeners.
     */
    private enum class UserActivityType {
        LIKE, READ, SHARE
    }
    /**
     * The callback carries no data, so a receiver has to query the repository again to see what
     * changed.
     */
    interface Listener {
        fun onDataUpdate()
    }
    companion object {
        /**
         * Lives in the companion, so listener notification is serialized across every repository
         * instance, not just this one.
         */
        private val updateStateMutex = Mutex()

        internal const val MAX_LIKE_SIZE = 1000
        internal const val MAX_READ_SIZE = 2500
        private const val MAX_SHARES_SIZE = 1000
        private const val DEFAULT_CHUNK_SIZE = 500
    }

    /**
     * These lists start empty and are replaced wholesale by the init load, so the property values
     * are vars that readers must access under readWriteLock.
     */
    internal var articleLikes = mutableListOf<ArticleLike>()
    internal var articleState = mutableListOf<ArticleState>()
    internal var articleShares = mutableListOf<ArticleShare>()
    /**
     * Held from construction until the init load finishes, then taken by each writer, so database
     * writes run one at a time and never before the lists are loaded.
     */
    private val repositoryMutex = Mutex()
    /**
     * The monitor every in-memory read and write of the three lists synchronizes on, including the
     * reassignment done by the init load.
     */
    internal var readWriteLock = Any()
    /**
     * Keyed by article id; updateState invokes every listener stored under an id when that id
     * changes.
     */
    private val sharesListener = mutableMapOf<String, MutableList<Listener>>()
    private val likeListeners = mutableMapOf<String, MutableList<Listener>>()
    private val stateListeners = mutableMapOf<String, MutableList<Listener>>()
    private val coroutineScope = CoroutineScope(Dispatchers.Default)
    /**
     * Kept so getAllStates can wait for the initial load.
     */
    private var initJob: Job

    /**
     * Runs on Dispatchers.Default, so the constructor returns before the lists are filled.
     * getAllStates and every writer that takes repositoryMutex wait for this load.
     */
    init {
        // Loads the persisted activity into the in-memory lists
        repositoryMutex.tryLock()
        // Reads all three DAOs before taking the monitor, so readers are blocked only for the
        // three reference swaps, not for the database queries.
        initJob = coroutineScope.launch {
            try {
                val likes = articleLikesDao.getLikes().toMutableList()
                val shares = articleSharesDao.getShares().toMutableList()
                val states = articleStateDao.get().toMutableList()
                synchronized(readWriteLock) {
                    articleLikes = likes
                    articleShares = shares
                    articleState = states
                }
            } finally {
                // Unlocking in finally releases waiting writers even when a DAO query throws.
                repositoryMutex.unlock()
            }
        }
    }

    /**
     * parentContext is passed through to createFlowBlock; getLikeStatePair supplies the caller's
     * context here.
     */
    fun getLikesFlow(
        ids: Set<String>,
        parentContext: CoroutineContext? = null
    ): Flow<List<ArticleLike>> {
        return UserActivityDataCoroutine.createFlow(likeListeners, ids, parentContext) {	      
            getLikes(it)	
        }
    }

    fun getSharesFlow(ids: Set<String>): Flow<List<ArticleShare>> {
        return UserActivityDataCoroutine.createFlow(sharesListener, ids) {
            getShares(it)
        }
    }

    /**
     * Linear scan returning the first entry with a matching id, or null if there is none or the
     * load has not finished.
     */
    fun getLikedArticle(id: String): ArticleLike? {
        synchronized(readWriteLock) {
             return articleLikes.find { it.id == id }
        }
    }

    fun getArticleState(id: String): ArticleState? {
        synchronized(readWriteLock) {
             return articleState.find { it.id == id }
        }
    }

    /**
     * An empty ids set gives an empty list; an id with no share is simply absent from the result
     * rather than null.
     */
    fun getShares(ids: Set<String>): List<ArticleShare> {
        synchronized(readWriteLock) {
             return articleShares.filter {
                  ids.contains(it.id)
             }
        }
    }

    private fun getLikes(ids: Set<String>): List<ArticleLike> {
        synchronized(readWriteLock) {
             return articleLikes.filter {
                  ids.contains(it.id)
             }
        }
    }

    /**
     * Same name as the single-id lookup, but this overload returns a Flow of the states whose ids
     * are in the set.
     */
    fun getArticleState(ids: Set<String>, parentContext: CoroutineContext? = null): Flow<List<ArticleState>> {
        return UserActivityDataCoroutine.createFlow(stateListeners, ids, parentContext) {
            getStates(it)
        }
    }

    // Notifies the listeners registered for the given id
    private suspend fun updateState(id: String, type: UserActivityType) {
        val map = when (type) {
            UserActivityType.LIKE -> likeListeners
            UserActivityType.SHARE -> sharesListener
            else -> stateListeners
        }
        updateStateMutex.withLock {
            map[id]?.forEach {
                it.onDataUpdate()
            }
        }
    }

    /**
     * Takes updateStateMutex once per id, so notifications from other callers can interleave
     * between ids; for ["a", "b"] the lock is acquired and released twice.
     */
    private suspend fun updateState(ids: List<String>, type: UserActivityType) {
        val map = when (type) {
            UserActivityType.LIKE -> likeListeners
            else -> stateListeners
        }
        ids.forEach {
            updateStateMutex.withLock {
                map[it]?.forEach { listener ->
                    listener.onDataUpdate()
                }
            }
        }
    }

    /**
     * Joins the init job and then takes repositoryMutex, so the result reflects the loaded data
     * and no write is half applied; it returns a copy, so later list changes do not affect the
     * caller.
     */
    suspend fun getAllStates(): List<ArticleState> {
        if (!initJob.isCompleted && !initJob.isCancelled) {
            initJob.join()
        }
        repositoryMutex.withLock {
            synchronized(readWriteLock) {
                 return articleState.toList()
            }
        }
    }

    /**
     * True as soon as any state entry exists for the id, whatever its fields hold.
     */
    fun isArticleRead(articleId: String) = getArticleState(articleId) != null

    private fun getStates(ids: Set<String>): List<ArticleState> {
        synchronized(readWriteLock) {
             return articleState.filter {
                  ids.contains(it.id)
             }
        }
    }

    /**
     * Declared suspend only to read the caller's coroutineContext and pass it as parentContext to
     * both flows; combine emits a new pair whenever either flow emits.
     */
    suspend fun getLikeStatePair(ids: Set<String>): Flow<Pair<List<ArticleLike>, List<ArticleState>>> {
        val likes = getLikesFlow(ids, coroutineContext)
        val states = getArticleState(ids, coroutineContext)
        return likes.combine(states) { likeList, stateList -> Pair(likeList, stateList) }
    }

    fun getLikeStates(ids: Set<String>): Pair<List<ArticleLike>, List<ArticleState>> {
        return Pair(getLikes(ids), getStates(ids))
    }

    /**
     * Reuses the existing like with only likeActivityId replaced, or creates a new one, so a
     * repeated like keeps the other fields of the stored entry.
     */
    fun onLike(id: String, activityId: String?) {
        coroutineScope.launch {
            repositoryMutex.withLock {
                val like = getLikedArticle(id)?.let {
                    it.copy(likeActivityId = activityId)
                } ?: ArticleLike(id, activityId)
                db.withTransaction {
                    onLikeTransaction(like)
                }
            }
            updateState(id, UserActivityType.LIKE)
        }
    }

    /**
     * Mutates the matching entry in place when present, otherwise appends, so the list keeps at
     * most one entry per id as long as every insert goes through here.
     */
    internal fun updateLikeInLocalList(articleLike: ArticleLike) {
        synchronized(readWriteLock) {
            articleLikes.find { it.id == articleLike.id }?.let {
               it.likeActivityId = articleLike.likeActivityId
            } ?: articleLikes.add(articleLike)
        }
    }

    /**
     * The in-memory entry is removed before the transaction, so readers see the dislike even while
     * the database write is pending.
     */
    fun onDislike(id: String) {
        coroutineScope.launch {
            repositoryMutex.withLock {
                synchronized(readWriteLock) {
                    articleLikes.removeAll { it.id == id }
                }
                db.withTransaction {
                    onDislikeTransaction(id)
                }
            }
            updateState(id, UserActivityType.LIKE)
        }
    }

    fun onArticleRead(id: String) {
        // The timestamp is taken at call time rather than when the launched write runs, so it does
        // not depend on how long repositoryMutex is contended.
        val item = ArticleState(id, Instant.now())
        coroutineScope.launch {
            repositoryMutex.withLock {
                db.withTransaction {
                    onArticleReadTransaction(item, id)
                }
            }
            updateState(id, UserActivityType.READ)
        }
    }

    fun onShare(id: String) {
        val item = ArticleShare(id, Instant.now())
        coroutineScope.launch {
            repositoryMutex.withLock {
                db.withTransaction {
                    onShareTransaction(item, id)
                }
            }
            updateState(id, UserActivityType.SHARE)
        }
    }

    fun markNoSynced() {
        coroutineScope.launch {
            repositoryMutex.withLock {
                db.withTransaction {
                    markNoSyncedTransaction()
                }
            }
        }
    }

    fun syncReadArticles(ids: List<String>) {
        // Every id gets its own Instant.now() call, all made before launching, so the timestamps
        // fall within the duration of this call.
        val items = ids.map { ArticleState(it, Instant.now(), 1) }
        coroutineScope.launch {
            repositoryMutex.withLock {
               db.withTransaction {
                   syncReadArticlesTransaction(items)
               }
            }
            updateState(ids, UserActivityType.READ)
        }
    }

    fun removeArticleReadFlag(id: String?) {
        // A null or empty id returns without launching anything, so no listener is notified.
        if (id.isNullOrEmpty()) {
            return
        }
        coroutineScope.launch {
            repositoryMutex.withLock {
                synchronized(readWriteLock) {
                    articleState.removeAll { it.id == id }
                }
                db.withTransaction {
                    removeArticleReadFlagTransaction(id)
                }
            }
            updateState(id, UserActivityType.READ)
        }
    }

    fun removeArticleReadFlags(ids: List<String>) {
        coroutineScope.launch {
            repositoryMutex.withLock {
                db.withTransaction {
                    removeArticleReadFlagsTransaction(ids)
                }
            }
            updateState(ids, UserActivityType.READ)
        }
    }

    /**
     * The private constructor leaves the companion's createFlow as the only entry point.
     */
    internal class UserActivityDataCoroutine private constructor() {
        companion object {
            @ExperimentalCoroutinesApi
            fun <R: Any?> createFlow(
                map: MutableMap<String, MutableList<Listener>>,
                listenersList: Set<String>,
                parentContext: CoroutineContext? = null,
                callable: suspend (Set<String>) -> R
            ): Flow<R> {
                // The listener map, ids, parent context and callable are handed unchanged to
                // createFlowBlock, which supplies the channelFlow body.
                return channelFlow(createFlowBlock(parentContext, listenersList, callable, map))
            }
        }
    }
}
