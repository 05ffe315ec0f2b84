/*
 * Decides whether an article's ad element may appear and renders it from the "adview" template.
 * Validation also stores the computed ad unit id on the element, so the id is set only for
 * elements that pass. Building then fills the template's id key with the element's position in its
 * parent.
 */
package ch.valneza.unitystory.domain.elements.builders

import android.content.Context
import androidx.annotation.WorkerThread
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.feature.ads.UnityAdViewModel
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.TemplateBasedHtmlBuilder
import javax.inject.Inject

open class AdBuilder @Inject constructor(ctx: Context) : TemplateBasedHtmlBuilder(ctx) {

  override fun isElementValid(element: DomainArticleElement, article: UnityArticle): Boolean {
    if (article.isAdsEnabled && element.isAvailable()
        && article.content?.meta?.mainCategoryFullUrlPath != null) {
      // Ads must be enabled, the element available and a main category path present; rejected
      // elements keep their previous adUnitId.
      element.adUnitId = getAdUnitId(element, article)
      return true
    }
    return false
  }

  /**
   * Derives the id from getAdIndex and the category path, so subclasses can override either step.
   */
  open fun getAdUnitId(element: DomainArticleElement, article: UnityArticle): String {
    val adIndex = getAdIndex(element)
    return UnityAdViewModel.getRectangleAdId(
      adIndex,
      article.content?.meta?.mainCategoryFullUrlPath,
      null,
      true,
    )
  }

  open fun getAdIndex(articleElement: DomainArticleElement): Int {
    return articleElement.adsIndex
  }

  @WorkerThread
  override fun build(
      element: DomainArticleElement,
      positionInParent: Int,
      elementsCallback: (List<DomainArticleElement>) -> String?,
  ): String? {

    // The position in the parent serves as the HTML id, giving each ad slot its own value.
    return loadArticleElementTemplate(element)
        .replaceKey("id", positionInParent.toString())
  }

  override fun getType() = "ad"

  override fun getTemplateName(element: DomainArticleElement): String {
    return "adview"
  }
}
