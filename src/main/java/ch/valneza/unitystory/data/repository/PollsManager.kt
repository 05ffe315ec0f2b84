/*
 * Vote, load and page-load hooks for story polls; every method has an empty default body, so an
 * implementer overrides only the ones it needs.
 */
package ch.valneza.unitystory.data.repository

interface PollsManager {
    fun onVote(
        pollId: String?,
        storyId: String?,
        answerId: String?,
        cb: PollsManagerListener,
        userId: String? = null,
        languageKey: String? = null
    ) {}

    fun onDestroy(storyId: String?) {}

    fun loadPoll(
        storyId: String?,
        pollElementId: String?,
        questionsIds: List<String>,
        userId: String? = null,
        callback: (() -> Unit)? = null
    ) {
    }

    fun onWebPageLoad(storyId: String?, cb: PollsManagerListener) {
    }
}
