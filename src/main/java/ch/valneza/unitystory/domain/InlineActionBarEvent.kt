package ch.valneza.unitystory.domain

/**
 * Actions of the inline action bar, passed through [SlideshowManager.performActionBarEvent].
 */
enum class InlineActionBarEvent {
    LIKE, BOOKMARK, COMMENTS, SHARE
}
