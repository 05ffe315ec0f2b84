/*
 * Base for HTML builders that read per-element HTML fragments from assets, with subclasses
 * choosing the template name and an optional folder segment.
 */
package ch.valneza.unitystory.misc.util

import android.content.Context
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.domain.elements.builders.HtmlBuilder
import ch.valneza.unitystory.domain.model.DomainArticleElement
import java.util.Locale

abstract class TemplateBasedHtmlBuilder(ctx: Context) : HtmlBuilder {
  protected var context: Context

  init {
    // Keeping the application context stops the builder from holding on to an Activity.
    context = ctx.applicationContext
  }

  override fun init() {
    super.init()
  }

  override fun isElementValid(element: DomainArticleElement, article: UnityArticle): Boolean {
    return super.isElementValid(element, article)
  }

  internal fun loadArticleElementTemplate(type: String): String {
    return when {
      // For type "Image" with path "/disco", this loads
      // unityStoryTemplates/disco/story-fragment-image.html. Locale.US keeps lowercasing the same
      // on every device, and an empty type or a missing asset gives an empty string.
      type.isEmpty().not() -> TemplateCache.loadTemplate(
        context,
        "unityStoryTemplates${getResourceSpecialPath(type)}/story-fragment-" + type.lowercase(Locale.US) + ".html"
      ) ?: ""

      else -> ""
    }
  }

  internal fun loadArticleElementTemplate(element: DomainArticleElement): String {
    return loadArticleElementTemplate(getTemplateName(element))
  }

  open fun getTemplateName(element: DomainArticleElement): String {
    return element.type
  }

  open fun getResourceSpecialPath(type: String): String {
    return ""
  }
}
