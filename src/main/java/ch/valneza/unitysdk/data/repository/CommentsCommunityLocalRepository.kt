/*
 * Keeps likes and reactions for the comments of one article in a Room table and mirrors them in an
 * in-memory list, commentLikes, which the lookups read synchronously. initStory must be called
 * first: it sets articleId, and every member except getReactionByArticle logs an error and returns
 * a default while articleId is unset. Write methods launch on the main-dispatcher scope, read the
 * stored row inside a database transaction, insert the merged row, then patch the in-memory list
 * through updateLikeInLocalList. Only onPostLike trims the cache and notifies the listeners
 * registered for a comment.
 */
package ch.valneza.unitysdk.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.room.withTransaction
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.db.UnityDatabase
import ch.valneza.unitysdk.data.local.db.dao.CommentLikesDao
import ch.valneza.unitysdk.data.local.db.model.CommentLike
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

class CommentsCommunityLocalRepository(
    internal val commentLikesDao: CommentLikesDao,
    private val db: UnityDatabase, appDispatchers: AppDispatchers) {
    companion object {
        /**
         * Upper bound on commentLikes entries; onPostLike drops the first entry once the list
         * exceeds it, so 1001 entries go back to 1000.
         */
        private const val MAX_LIKE_SIZE = 1000
    }

    internal lateinit var articleId: String

    /**
     * Exposed as a function value with a renamed getter for Java callers; yields false both for an
     * uncached comment and when articleId is unset.
     */
    @get:JvmName("isLiked")
    val isLiked: (commentId: String) -> Boolean = { commentId ->
        if (::articleId.isInitialized) getCommentById(commentId)?.isLiked == true
        else kotlin.run { Timber.e("articleId not initialized"); false }
    }

    /**
     * Replaced wholesale by the load in initStory and patched in place by updateLikeInLocalList;
     * lookups return null until that load has finished.
     */
    internal var commentLikes: MutableList<CommentLike> = arrayListOf()
    private val likeListeners: MutableMap<String, MutableList<Listener>> = mutableMapOf()

    private val coroutineScope = CoroutineScope(appDispatchers.main)

    /**
     * Null covers three cases: no reaction stored, comment not cached, or articleId unset.
     */
    val getReaction: (commentId: String) -> String? = { commentId ->
        if (::articleId.isInitialized) getCommentById(commentId)?.reaction
        else kotlin.run { Timber.e("articleId not initialized"); null }
    }


    fun initStory(articleId: String) {
        this.articleId = articleId
        // The load runs asynchronously, so reads made right after initStory still see the previous
        // list.
        coroutineScope.launch {
            commentLikes = commentLikesDao.getLikes(articleId).toMutableList()
        }
    }

    interface Listener{
        fun onDataUpdate()
    }

    fun getCommentById(commentId: String): CommentLike? {
        if (!::articleId.isInitialized) {
            Timber.e("articleId not initialized")
            return null
        }
        return commentLikes.find {
            articleId == it.articleId && commentId == it.commentId
        }
    }

    fun onLikeAction(commentId: String, current: String, isLiked: Boolean) {
        if (!::articleId.isInitialized) {
            Timber.e("articleId not initialized")
            return
        }
        coroutineScope.launch {
            db.withTransaction {
                // Starting from the stored row keeps likeActivityId, reaction and reactionId; a
                // new row leaves likeActivityId null.
                var like = commentLikesDao.get(articleId, commentId)
                like = if (like != null) {
                    like.copy(likes = current, isLiked = isLiked)
                } else {
                    CommentLike(articleId, commentId, null, current, isLiked)
                }
                commentLikesDao.insert(like)
                updateLikeInLocalList(like)
            }
        }
    }

    fun getLikesFlowList(): LiveData<List<CommentLike>> {
        return if (!::articleId.isInitialized) {
            Timber.d("articleId not initialized")
            // An empty liveData builder never emits, so observers receive no value at all rather
            // than an empty list.
            liveData { }
        } else {
            commentLikesDao.getLiveList(articleId)
        }
    }

    fun onPostLike(commentId: String, activityId: String?) {
        if (!::articleId.isInitialized) {
            Timber.e("articleId not initialized")
            return
        }
        // Does nothing when the comment is missing from the in-memory list, even if a stored row
        // exists.
        getCommentById(commentId)?.let {
            val comment = it.copy(likeActivityId = activityId)
            coroutineScope.launch {
                db.withTransaction {
                    updateLikeInLocalList(comment)
                    // Prefers the stored row so its other fields win over the cached copy, falling
                    // back to the cached entry when no row exists.
                    val like = commentLikesDao.get(articleId, commentId)?.copy(likeActivityId = activityId) ?: comment
                    commentLikesDao.insert(like)

                    // Keep the local cache bounded, dropping the oldest entry
                    if (commentLikes.size > MAX_LIKE_SIZE) {
                        commentLikes.removeAt(0)
                        commentLikesDao.deleteFirst(articleId)
                    }
                }
                // Runs after the transaction block returns, so listeners are notified once the row
                // has been written.
                updateState(commentId)
            }
        }
    }

    private fun updateState(commentId: String) {
        likeListeners[commentId]?.forEach {
            it.onDataUpdate()
        }
    }

    internal fun updateLikeInLocalList(commentLike: CommentLike) {
        // A matching entry is mutated rather than replaced, so objects already returned by
        // getCommentById see the change; an unknown pair is appended at the end, which the trim in
        // onPostLike treats as newest.
        commentLikes.find {
            it.articleId == commentLike.articleId &&
                    it.commentId == commentLike.commentId
        }.let {
            if(it==null){
                commentLikes.add(commentLike)
            }else{
                it.likeActivityId = commentLike.likeActivityId
                it.likes = commentLike.likes
                it.isLiked = commentLike.isLiked
                it.reaction = commentLike.reaction
                it.reactionId = commentLike.reactionId
            }
        }
    }

    suspend fun getReactionByArticle(articleId: String?, commentId: String?) : String? {
        // Reads the table directly and ignores the articleId field, so it works before initStory;
        // a null or empty id returns null without a query.
        if (articleId.isNullOrEmpty() || commentId.isNullOrEmpty()) return null
        return commentLikesDao.get(articleId, commentId)?.reaction
    }


    fun getReactionId(commentId: String): String {
        if (!::articleId.isInitialized) {
            Timber.e("articleId not initialized")
            // An empty string is returned both when articleId is unset and when no reactionId is
            // cached.
            return ""
        }
        return getCommentById(commentId)?.reactionId ?: ""
    }

    fun onDeleteReaction(commentId: String) {
        if (!::articleId.isInitialized) {
            Timber.e("articleId not initialized")
            return
        }
        coroutineScope.launch {
            db.withTransaction {
                var like = commentLikesDao.get(articleId, commentId)
                if (like != null) {
                    like = like.copy(isLiked = false, reaction = null, reactionId = null)
                } else like = CommentLike(articleId, commentId, null, "0", false, null, null)
                commentLikesDao.insert(like)
                updateLikeInLocalList(like)
            }
        }
    }

    fun onReactionAction(commentId: String, isLiked: Boolean, reaction: String? = null, reactionID: String? = null) {
        if (!::articleId.isInitialized) {
            Timber.e("articleId not initialized")
            return
        }
        coroutineScope.launch {
            db.withTransaction {
                var like = commentLikesDao.get(articleId, commentId)
                if (like != null) {
                    // Overwrites reaction and reactionId even with null, so calling without them
                    // clears a stored reaction while the likes count is kept.
                    like = like.copy(isLiked = isLiked, reaction = reaction, reactionId = reactionID)
                } else like = CommentLike(articleId, commentId, null, "0", isLiked, reaction, reactionID)
                commentLikesDao.insert(like)
                updateLikeInLocalList(like)
            }
        }
    }
}
