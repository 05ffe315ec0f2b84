/*
 * Loads polls for stories, reshapes each poll's answers to the answer IDs a feed shows, and hands
 * the results to one listener per story. loadPoll fetches through the repository, then
 * filterOutPoll narrows the answers and mapLRM turns vote counts into whole percentages. The
 * results are stored in pollsCache. onWebPageLoad registers a story's listener and replays polls
 * already cached for it, and onDestroy drops both. onVote posts a vote only for polls not yet
 * recorded in votedPolls, which is persisted under VOTED_POLLS. The four maps and lists are shared
 * between io and main coroutines.
 */
package ch.valneza.unitystory.data.repository

import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper
import ch.valneza.unitysdk.data.model.polls.Poll
import ch.valneza.unitysdk.data.model.polls.PollCache
import ch.valneza.unitysdk.data.repository.util.Resource
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.HttpException
import timber.log.Timber

class PollsManagerPrometheus(
    private val pollRepository: UnityPollRepositoryPrometheus,
    private val cacheDao: CacheDaoWrapper,
    private var dispatchers: AppDispatchers,
    private val objectToStringConverter: ObjectToStringConverter,
    private val headerProvider: PollServiceHeaderProvider
) : PollsManager {

    companion object {
        private const val VOTED_POLLS = "VOTED_POLLS"
        private const val MAX_POLLS_COUNT = 100
    }

    /**
     * Filled from the persisted cache by init. Until that load finishes it stays empty, so earlier
     * loads show no stored user answer.
     */
    private var votedPolls: MutableList<PollCache> = mutableListOf()
    /**
     * Maps each story ID to its poll IDs, and each poll ID to the feed answer IDs it was loaded
     * with.
     */
    private var articlePolls = mutableMapOf<String, MutableMap<String, List<String>>>()
    private var pollsCache = mutableMapOf<String, Poll>()
    private var listeners = mutableMapOf<String, PollsManagerListener>()

    init {
        CoroutineScope(dispatchers.io).launch {
            val item = cacheDao.unityDatabase.cacheDao().get(VOTED_POLLS)
            val list = item?.let { cacheDao.objectToStringConverter.listFromString(it.value, PollCache::class.java) }
            // This replaces the list reference rather than merging into it, so votes saved before
            // the load completes are dropped from memory.
            votedPolls = list?.toMutableList() ?: mutableListOf()
        }
    }

    override fun loadPoll(
        storyId: String?,
        pollId: String?,
        feedPollAnswersIDs: List<String>,
        userId: String?,
        callback: (() -> Unit)?
    ) {
        if (storyId == null || pollId == null) return

        // The poll is recorded before the fetch, so onDestroy can clear it even while the request
        // is still running.
        addPollToList(storyId, pollId, feedPollAnswersIDs)
        CoroutineScope(dispatchers.io).launch {
            val headers = headerProvider.getHeadersMap(userId)
            pollRepository.getPollById(
                pollId,
                storyId,
                headers
            ).collect { resource ->
                when (resource.status) {
                    // Only successful emissions with data are handled. Other statuses end that
                    // emission's lambda, and collection goes on.
                    Resource.Status.SUCCESS -> {
                        resource.data?.let {
                            Timber.d("pollPromJS on poll load action $pollId")
                            val normalizedPoll = filterOutPoll(it, feedPollAnswersIDs)
                            pollsCache[pollId] = normalizedPoll
                            val userAnswer = votedPolls.firstOrNull { pollCache -> pollCache.pollId == pollId }?.answerId
                            // A vote stored for this poll, even from an earlier session, is shown
                            // as the user's answer.
                            userAnswer?.let { id -> normalizedPoll.userAnswer = id }
                            notifyListener(normalizedPoll, storyId)
                            // Runs on the io dispatcher after the listener is notified. onVote
                            // relies on this to post the vote once the poll is cached.
                            callback?.invoke()
                        }
                    }
                    else -> return@collect
                }
            }
        }
    }

    //LRM
    private fun filterOutPoll(poll: Poll, feedPollAnswersIDs: List<String>): Poll {
        // With no feed filter, the poll is returned as fetched, with raw counts and no percentage
        // conversion.
        if (feedPollAnswersIDs.isEmpty()) return poll

        val type = object : TypeToken<Map<String, String>?>() {}.type
        // answers is a serialized map from answer ID to vote count, both stored as strings.
        val answers = poll.answers?.let { @Suppress("UNCHECKED_CAST") (objectToStringConverter.fromString(it, type) as Map<String, String>?) }
        val filteredAnswers = answers?.mapNotNull { answer ->
            if (feedPollAnswersIDs.contains(answer.key)) answer.toPair() else null
        }?.toMap()
        // Counts that are not numbers add 0. The poll's own totalCount is kept only when the
        // answers cannot be parsed.
        val totalVotes = filteredAnswers?.values?.sumOf { it.toIntOrNull() ?: 0 } ?: poll.totalCount
        return poll.copy(
            totalCount = totalVotes,
            answers = mapLRM(filteredAnswers, totalVotes)?.let {
                objectToStringConverter.toString(it)
            } ?: poll.answers
        )
    }

    // split % fairly between answers
    private fun mapLRM(answers: Map<String, String>?, totalCount: Int): Map<String, String>? {
        // With no votes at all there are no shares to split, and the answers keep their counts.
        if (answers.isNullOrEmpty() || totalCount == 0) return answers
        return answers.let { answersT ->
            var sumOfPercentages = 0

            val results = answersT.toMutableMap()

            // Each entry holds its fractional remainder, its floored percentage and its key.
            val remainderList = results.map { kvp ->
                val preciseVotePercentage =
                    (kvp.value.toDoubleOrNull() ?: 0.0) / totalCount * 100
                val percentage = preciseVotePercentage.toInt()
                sumOfPercentages += percentage
                Triple(preciseVotePercentage - percentage, percentage, kvp.key)
            }

            // Points still missing up to 100 go one each to the largest remainders. For example,
            // three answers with 1 vote each out of 3 give 33.33, floored to 33 for a sum of 99,
            // so the first in order becomes 34 and the others stay at 33. The sort is stable, so
            // ties keep map order.
            remainderList
                .sortedByDescending { it.first }
                .forEach { votePercentage ->
                    var percentage = votePercentage.second
                    if (sumOfPercentages < 100) {
                        percentage += 1
                        sumOfPercentages += 1
                    }
                    if (results.containsKey(votePercentage.third)) {
                        results[votePercentage.third] = percentage.toString()
                    }
                }
            results.toMap()
        }
    }

    private fun notifyListener(data: Poll, storyId: String) {
        (listeners[storyId])?.showPollsDetails(data)
    }

    private fun addPollToList(
        storyId: String,
        pollId: String,
        feedPollAnswersIDs: List<String>
    ) {
        if (articlePolls.containsKey(storyId)) {
            articlePolls[storyId]?.put(pollId, feedPollAnswersIDs)
        } else {
            articlePolls[storyId] = mutableMapOf(pollId to feedPollAnswersIDs)
        }
    }

    /**
     * Polls that finished loading before this listener was registered are delivered here instead.
     */
    override fun onWebPageLoad(storyId: String?, cb: PollsManagerListener) {
        if (storyId == null) return
        listeners[storyId] = cb
        articlePolls[storyId]?.keys?.forEach {
            if (pollsCache.containsKey(it)) {
                pollsCache[it]?.let { poll -> notifyListener(poll, storyId) }
            }
        }
    }

    override fun onDestroy(storyId: String?) {
        listeners.remove(storyId)
        // Every poll ID tied to the story is also evicted from pollsCache.
        articlePolls.remove(storyId)?.keys?.forEach {
            pollsCache.remove(it)
        }
    }

    /**
     * True only when the poll is already in votedPolls and its answers string is not empty.
     */
    private fun isPollCached(poll: Poll) =
        votedPolls.any { it.pollId == poll.pollId && !poll.answers.isNullOrEmpty() }


    override fun onVote(
        pollId: String?,
        storyId: String?,
        answerId: String?,
        cb: PollsManagerListener,
        userId: String?,
        languageKey: String?
    ) {
        if (pollId == null || storyId == null || answerId == null) return
        // Unlike loadPoll, these headers are also built from the poll ID.
        val headers =  headerProvider.getHeadersMap(userId, pollId)

        Timber.d("polls cache ${pollsCache.containsKey(pollId)}")
        val feedPollAnswersIDs: List<String> = articlePolls[storyId]?.get(pollId) ?: listOf()

        // A cached poll is voted on at once. Otherwise the poll is loaded first, and the vote is
        // sent from the load callback.
        if (pollsCache.containsKey(pollId)) {
            handlePollVoteEvent(pollId, storyId, answerId, cb, feedPollAnswersIDs, headers, languageKey)
            return
        }

        loadPoll(storyId, pollId, feedPollAnswersIDs) {
            handlePollVoteEvent(
                pollId,
                storyId,
                answerId,
                cb,
                feedPollAnswersIDs,
                headers,
                languageKey
            )
        }
        return
    }

    private fun handlePollVoteEvent(
        pollId: String,
        storyId: String,
        answerId: String,
        cb: PollsManagerListener,
        feedPollAnswersIDs: List<String>,
        headers: Map<String, String>,
        languageKey: String?
    ) {
        // This sets userAnswer on the cached instance itself, before the server has accepted the
        // vote.
        val poll = pollsCache[pollId]?.apply { userAnswer = answerId }
        // The vote is posted only when this poll has not already been recorded as voted.
        if (poll == null || !isPollCached(poll)) {
            val pollAnswersIDs: List<String> = articlePolls[storyId]?.get(pollId) ?: listOf()
            CoroutineScope(dispatchers.io).launch {
                pollRepository.postPoll(
                    headers,
                    pollId,
                    storyId,
                    answerId,
                    languageKey
                ).collect { resource ->
                    when (resource.status) {
                        Resource.Status.SUCCESS -> {
                            // The vote is recorded before the UI update, so a repeated vote on
                            // this poll is not posted again.
                            savePollId(pollId, answerId)

                            CoroutineScope(dispatchers.main).launch {
                                resource.data?.let {
                                    Timber.d("update poll $it")
                                    val normalizedPoll = filterOutPoll(it, feedPollAnswersIDs)
                                    cb.showPollsDetails(normalizedPoll)
                                    pollsCache[pollId] = normalizedPoll
                                    // Reloading also notifies the story's registered listener,
                                    // with the user's answer taken from votedPolls.
                                    loadPoll(storyId, pollId, pollAnswersIDs)
                                }
                            }
                        }
                        Resource.Status.ERROR ->{
                            // An HTTP 409 response is also recorded as a vote, and the story's
                            // listener gets the cached poll.
                            if ((resource.error as? HttpException)?.code() == 409) {
                                savePollId(pollId, answerId)
                                pollsCache[pollId]?.let { notifyListener(it, storyId) }
                            }
                        }
                        else -> return@collect
                    }

                }
            }
        }
    }

    private fun savePollId(pollId: String, answerId: String) {
        // Duplicate poll IDs are ignored, so the first recorded answer wins.
        if (votedPolls.any { it.pollId == pollId }) return
        // The oldest entry is removed only when the size exceeds MAX_POLLS_COUNT. After the add,
        // the list holds at most 101 entries.
        if (votedPolls.size > MAX_POLLS_COUNT) votedPolls.removeAt(0)
        votedPolls.add(PollCache(pollId, answerId))
        CoroutineScope(dispatchers.io).launch {
            // The whole list is written under VOTED_POLLS, replacing the stored copy.
            cacheDao.save(VOTED_POLLS, votedPolls)
        }
    }
}
