package ch.valneza.unitystory.domain

import ch.valneza.unity.sdk.model.data.UnityArticle

/** The next page of the in-article slideshow whose overlay view has the tag id. */
data class EmbeddedSlidesModel(
    val id: String,
    val slides: List<UnityArticle.EmbeddedStandaloneSlide>?
)
