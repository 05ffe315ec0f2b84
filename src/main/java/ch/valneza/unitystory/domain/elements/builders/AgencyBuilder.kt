/*
 * Renders an agency element by putting the element's author into the "agency-names" key of its
 * template. The resource path used to load that template depends on the configured tenant group.
 */
package ch.valneza.unitystory.domain.elements.builders

import android.content.Context
import androidx.annotation.WorkerThread
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder
import ch.valneza.unitystory.misc.util.TemplateBasedHtmlBuilder
import javax.inject.Inject

class AgencyBuilder @Inject constructor(ctx: Context, val unityTargetConfig: UnityTargetConfig) : TemplateBasedHtmlBuilder(ctx) {

  override fun getType() = "agency"

  @WorkerThread
  override fun build(
      element: DomainArticleElement,
      positionInParent: Int,
      elementsCallback: (List<DomainArticleElement>) -> String?,
  ): String? {

    return loadArticleElementTemplate(element)
        .replaceKey("agency-names", element.author)
  }

  /**
   * Every tenant group except PROMETHEUS loads templates from the DISCO_PATH resources. PROMETHEUS
   * falls back to the base class path for the given type.
   */
  override fun getResourceSpecialPath(type: String): String {
    return if (unityTargetConfig.unityTenantsGroup != UnityTenantsGroup.PROMETHEUS) {
      DiscoTemplateBasedHtmlBuilder.DISCO_PATH
    } else {
      super.getResourceSpecialPath(type)
    }
  }
}
