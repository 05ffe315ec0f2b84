package ch.valneza.unitystory.misc.events

/**
 * Actions of the inline action bar. Every member has a default, so implementers override only what
 * they handle.
 */
interface UnityArticleCommunityEventsHandler {
    fun likeItem() {}

    fun bookmarkItem() {}

    fun openStoryComments() {}

    fun openShareDialog() {}

    fun hideCommunityCount(): Boolean = false
}
