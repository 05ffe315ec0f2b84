package ch.valneza.unitysdk.data.model

/** What a content rating is about; type is the value sent to the ratings service. */
enum class ContentRatingType(val type: String) {
    ARTICLE("article"),
    VIDEO("video")
}
