package ch.valneza.unity.sdk.model.data

enum class StoryActivityType {
    LIKE, SHARE, READ, BOOKMARK, COMMENT
}
