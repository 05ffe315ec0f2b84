package ch.valneza.unity.domain.usecases.analytics.model

/**
 * Where a bookmark was set or removed: on the story, on a feed teaser or in the bookmarks list.
 */
enum class BookmarkTrackType {
    STORY,
    TEASER,
    BOOKMARKS_LIST
}
