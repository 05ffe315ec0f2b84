/*
 * Builds the image list and start position for a fullscreen slideshow opened from a clicked image.
 * On Disco or 12 targets, the list is rebuilt from the story itself: it walks the article elements
 * or, when there is no article, the story's slides. Other targets take the caller's list and
 * position as given.
 */
package ch.valneza.unitystory.ui.slideshow

import ch.valneza.unity.sdk.model.data.Image
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.isDiscoOr12App

class FullscreenSlideshowProvider(private val unityTargetConfig: UnityTargetConfig) {
    /**
     * Images may hold nulls, because slides without an image still take a place in the list.
     */
    class FullscreenSlideshowModel(
        val images: List<Image?>,
        val slidePosition: Int
    )

    fun prepareFullscreenSlideshow(
        clickedImage: Image?,
        story: UnityArticle?,
        slideshowElementImages: List<Image?>? = null,
        slideshowElementSlidePosition: Int? = null
    ): FullscreenSlideshowModel {
        /**
         * On other targets, a missing list falls back to the clicked image alone and a missing
         * position falls back to 0.
         */
        return if(isDiscoOr12App(unityTargetConfig)) {
            getSlideshowStateModelForDisco(clickedImage, story)
        } else {
            FullscreenSlideshowModel(
                slideshowElementImages ?: listOf(clickedImage),
                slideshowElementSlidePosition ?: 0
            )
        }
    }

    private fun getSlideshowStateModelForDisco(
        clickedImage: Image?,
        story: UnityArticle?,
    ): FullscreenSlideshowModel {
        var pageImages: MutableList<Image?> = mutableListOf()
        var slidePosition: Int = 0

        val elements = story?.content?.article?.elements
        val slides = story?.content?.slides

        // An article takes precedence, so the top-level slides are ignored even when the article
        // has no elements, which yields an empty list and position 0.
        if (story?.content?.article != null) {
            if (elements != null) {
                // Only elements that supply images are kept.
                val filteredPageElements = elements.filter { pageElement ->
                    pageElement.image != null ||
                            pageElement.slides != null ||
                            pageElement.slideshow?.slides?.isNotEmpty() == true
                }

                // Images are added in element order: the element's own image, then its slides,
                // then its slideshow slides. The position is the list size right after the
                // matching add, so it is 1-based; e.g. a match added as the third entry gives 3.
                // The last match wins, and the position stays 0 when nothing matches.
                filteredPageElements.forEach { pageElement ->
                    pageElement.image?.let { image ->
                        pageImages.add(image)

                        if (clickedImage?.id == image.id) {
                            slidePosition = pageImages.size
                        }
                    }

                    // multi images
                    pageElement.slides?.forEach { slide ->
                        pageImages.add(slide.image)
                        if (slide.image?.id == clickedImage?.id) {
                            slidePosition = pageImages.size
                        }
                    }

                    // slideshow?.slides
                    pageElement.slideshow?.slides?.forEach { slide ->
                        pageImages.add(slide.image)
                        if (slide.image?.id == clickedImage?.id) {
                            slidePosition = pageImages.size
                        }
                    }
                }
            }
        } else if(slides != null && slides.isNotEmpty()) {
            story?.content?.slides?.forEachIndexed { indexOfSlide, slide ->
                pageImages.add(slide.image)
                if (slide.image?.id == clickedImage?.id) {
                    // With a page element index of 0, slide index 2 becomes (0 + 2) + 1 = 3, the
                    // same 1-based position as the article branch.
                    slidePosition = getCorrectSlidePosition(0, indexOfSlide)
                }
            }
        }

        return FullscreenSlideshowModel(pageImages, slidePosition)
    }

    private fun getCorrectSlidePosition(indexOfPageElement: Int, indexOfSlide: Int): Int {
        return (indexOfPageElement + indexOfSlide) + 1
    }
}
