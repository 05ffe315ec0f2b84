package ch.valneza.unitystory.data.repository

import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper
import ch.valneza.unitysdk.data.model.polls.Poll
import ch.valneza.unitysdk.data.model.polls.PollCache
import ch.valneza.unitysdk.data.repository.util.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Polls of the DISCO and TWELVE_APP groups: the polls of each open story are loaded and kept in
 * memory, a vote is posted once per poll, and the answers given on this device are stored in the
 * cache so they are shown again later.
 */
class PollsManagerImpl(
    private val pollRepository: UnityPollRepository,
    private val cacheDao: CacheDaoWrapper,
    private val dispatchers: AppDispatchers,
    private val objectToStringConverter: ObjectToStringConverter
) : PollsManager {

    companion object {
        private const val VOTED_POLLS = "VOTED_POLLS"
        private const val MAX_POLLS_COUNT = 100
    }

    private var votedPolls: MutableList<PollCache> = mutableListOf()
    private val articlePolls = mutableMapOf<String, MutableSet<String>>()
    private val pollsCache = mutableMapOf<String, Poll>()
    private val listeners = mutableMapOf<String, PollsManagerListener>()

    init {
        CoroutineScope(dispatchers.io).launch {
            val item = cacheDao.unityDatabase.cacheDao().get(VOTED_POLLS)
            val list = item?.let { objectToStringConverter.listFromString(it.value, PollCache::class.java) }
            votedPolls = list?.toMutableList() ?: mutableListOf()
        }
    }

    override fun loadPoll(
        storyId: String?,
        pollElementId: String?,
        questionsIds: List<String>,
        userId: String?,
        callback: (() -> Unit)?
    ) {
        if (storyId == null || pollElementId == null) return
        articlePolls.getOrPut(storyId) { mutableSetOf() }.add(pollElementId)
        CoroutineScope(dispatchers.io).launch {
            pollRepository.getPollById(pollElementId).collect { resource ->
                if (resource.status == Resource.Status.SUCCESS) {
                    resource.data?.let { poll ->
                        // On the main thread, where the page registers its listener and reads
                        // the cache.
                        withContext(dispatchers.main) {
                            votedPolls.firstOrNull { it.pollId == pollElementId }?.let { poll.userAnswer = it.answerId }
                            pollsCache[pollElementId] = poll
                            listeners[storyId]?.showPollsDetails(poll)
                            callback?.invoke()
                        }
                    }
                }
            }
        }
    }

    override fun onWebPageLoad(storyId: String?, cb: PollsManagerListener) {
        if (storyId == null) return
        listeners[storyId] = cb
        // Polls loaded before the page was ready are shown now.
        articlePolls[storyId]?.forEach { id -> pollsCache[id]?.let { cb.showPollsDetails(it) } }
    }

    override fun onDestroy(storyId: String?) {
        listeners.remove(storyId)
        articlePolls.remove(storyId)?.forEach { pollsCache.remove(it) }
    }

    override fun onVote(
        pollId: String?,
        storyId: String?,
        answerId: String?,
        cb: PollsManagerListener,
        userId: String?,
        languageKey: String?
    ) {
        if (pollId == null || storyId == null || answerId == null) return
        // One vote per poll from this device.
        if (votedPolls.any { it.pollId == pollId }) return
        CoroutineScope(dispatchers.io).launch {
            pollRepository.postPoll(pollId, storyId, answerId).collect { resource ->
                if (resource.status == Resource.Status.SUCCESS) {
                    savePollId(pollId, answerId)
                    resource.data?.let { poll ->
                        poll.userAnswer = answerId
                        pollsCache[pollId] = poll
                        CoroutineScope(dispatchers.main).launch { cb.showPollsDetails(poll) }
                    }
                } else if (resource.status == Resource.Status.ERROR) {
                    Timber.e(resource.error)
                }
            }
        }
    }

    private fun savePollId(pollId: String, answerId: String) {
        if (votedPolls.any { it.pollId == pollId }) return
        if (votedPolls.size > MAX_POLLS_COUNT) votedPolls.removeAt(0)
        votedPolls.add(PollCache(pollId, answerId))
        CoroutineScope(dispatchers.io).launch {
            cacheDao.save(VOTED_POLLS, votedPolls)
        }
    }
}
