package ch.valneza.unitystory.misc.util

import android.content.Context

/**
 * Builders of the TWELVE_APP tenant group: their templates live under "unityStoryTemplates/app12".
 */
abstract class TwelveAppTemplateBasedHtmlBuilder(ctx: Context) : TemplateBasedHtmlBuilder(ctx) {
  companion object {
    const val TWELVE_APP_PATH: String = "/app12"
  }

  override fun getResourceSpecialPath(type: String): String {
    return TWELVE_APP_PATH
  }
}
