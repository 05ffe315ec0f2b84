package ch.valneza.unity.sdk.model.domain.tda

enum class StoryReadingAction {
    ARTICLE_LOADED, START_READING, CONTENT_25_READ, CONTENT_50_READ, CONTENT_75_READ, CONTENT_BOTTOM, PAGE_BOTTOM, COMMENT_READ
}
