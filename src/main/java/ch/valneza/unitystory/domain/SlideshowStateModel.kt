/*
 * Serializable state of one slideshow, holding its slides, an optional story and the position and
 * image that SlideshowManager changes in place.
 */
package ch.valneza.unitystory.domain

import ch.valneza.unity.sdk.model.data.Image
import ch.valneza.unity.sdk.model.data.UnityArticle

import java.io.Serializable

class SlideshowStateModel(
        val id: String,
        val slides: List<Image?>,
        val story: UnityArticle?,

        var currentSlidePosition: Int,
        val isSingleImage: Boolean,

        var currentImage: Image? = null
): Serializable
