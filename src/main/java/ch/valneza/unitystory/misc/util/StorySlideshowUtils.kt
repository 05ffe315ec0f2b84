/*
 * Collects the images of a slideshow element. It reads the direct slides for a ContentStation
 * provider or the nested slideshow slides for a Unity provider, and returns null otherwise.
 */
package ch.valneza.unitystory.misc.util

import ch.valneza.unity.sdk.model.data.Image
import ch.valneza.unity.sdk.model.data.Slide
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.domain.model.DomainArticleElement

class StorySlideshowUtils {

  fun getSlideshowImages(slideshowElement: DomainArticleElement?): List<Image?>? {
    slideshowElement?.let {
      val slides = it.slides
      if (slides != null && it.isContentStationProvider()) {
        return slides.map { slide: Slide -> slide.image }
      }
    }

    slideshowElement?.let {
      val slides = it.slideshow?.slides
      if (slides != null && it.isUnityProvider()) {
        return getEmbeddedSlideshowImages(slides)
      }
    }
    return null
  }

  fun getSlideshowImages(slides: List<UnityArticle.EmbeddedStandaloneSlide>): List<Image?> {
    return getEmbeddedSlideshowImages(slides)
  }

  /**
   * Copies the slide's caption title, caption and credit onto its image wherever the image lacks
   * them. A slide with no image gives a null entry, so list positions match the slides.
   */
  private fun getEmbeddedSlideshowImages(slides: List<UnityArticle.EmbeddedStandaloneSlide>): List<Image?> {
    return slides.map {
      it.image?.apply {
        if (captionTitle.isNullOrEmpty()) {
          captionTitle = it.captionTitle
        }
        if (caption == null) {
          caption = it.caption
        }
        if (credit.isNullOrEmpty()) {
          credit = it.credit
        }
      }
    }
  }
}
