/*
 * Fills the caption block of a Disco story template, marking each part visible or hidden, and
 * loads all templates from the "/disco" folder.
 */
package ch.valneza.unitystory.misc.util

import android.content.Context
import ch.valneza.unity.sdk.model.data.Caption
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.extensions.toDomainList

abstract class DiscoTemplateBasedHtmlBuilder(ctx: Context) : TemplateBasedHtmlBuilder(ctx) {
  companion object {
    const val DISPLAY_NONE = "style=\" display: none; \""

    val DISCO_PATH: String = "/disco"
  }

  /**
   * Every element type resolves to the same folder, so templates load from
   * unityStoryTemplates/disco/.
   */
  override fun getResourceSpecialPath(type: String): String {
    return DISCO_PATH
  }

  fun String.buildCustomCaption(
    captionTitle: String?,
    credit: String?,
    caption: Caption?,
    elementsCallback: (elements: List<DomainArticleElement>) -> String?
  ): String {
    val isTitleExist = !captionTitle.isNullOrEmpty()
    // A null caption or one with no elements counts as absent.
    val isCaptionExist = caption?.elements.orEmpty().isNotEmpty()
    val isCreditExist = !credit.isNullOrEmpty()

    // The outer caption box is hidden only when title, caption and credit are all absent, and each
    // inner part is shown or hidden on its own, using an empty style or DISPLAY_NONE.
    return this
      .replaceKey("content_caption_style", if (isTitleExist || isCaptionExist || isCreditExist) "" else DISPLAY_NONE)
      .replaceKey("content_title", captionTitle)
      .replaceKey("content_title_style", if (isTitleExist) "" else DISPLAY_NONE)
      .replaceKey("caption", elementsCallback(caption?.elements?.toDomainList().orEmpty()))
      .replaceKey("caption_style", if (isCaptionExist) "" else DISPLAY_NONE)
      .replaceKey(
        "credit_style", if (isCreditExist) {
          ""
        } else {
          DISPLAY_NONE
        }
      )
      .replaceKey("credit", credit)
  }
}
