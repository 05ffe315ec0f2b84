/*
 * Renders an author block from its template, filling width, image HTML, a localized "from" label
 * and the author names.
 */
package ch.valneza.unitystory.domain.elements.builders

import android.content.Context
import androidx.annotation.WorkerThread
import ch.valneza.unity.domain.misc.extensions.getUnityString
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.TemplateBasedHtmlBuilder
import javax.inject.Inject

class AuthorBuilder @Inject constructor(ctx: Context) : TemplateBasedHtmlBuilder(ctx) {
  /**
   * A null or empty author makes the element invalid, so no empty byline is produced.
   */
  override fun isElementValid(element: DomainArticleElement, article: UnityArticle): Boolean {
    return !element.author.isNullOrEmpty()
  }

  @WorkerThread
  override fun build(
      element: DomainArticleElement,
      positionInParent: Int,
      elementsCallback: (List<DomainArticleElement>) -> String?,
  ): String? {

    return loadArticleElementTemplate(element)
        .replaceKey("width", element.width)
        .replaceKey("imagesHtml", element.htmlText)
        .replaceKey("from", context.getUnityString("from"))
        .replaceKey("names", element.author)
  }

  override fun getType() = "author"
}
