/*
 * Caches template text in memory by asset path for the life of the process, so each template is
 * read from assets once. A null read is not stored and is retried on the next call.
 */
package ch.valneza.unitystory.misc.util

import android.content.Context
import ch.valneza.unitysdk.misc.extensions.getStringFromAssets

object TemplateCache {

  private val templatesCache = HashMap<String, String>()

  fun loadTemplate(context: Context, name: String): String? {
    return (getTemplate(name)
      ?: context.getStringFromAssets(name)
        .also { putTemplate(name, it) })
  }

  private fun getTemplate(path: String): String? {
    return templatesCache[path]
  }

  private fun putTemplate(path: String?, template: String?) {
    if (path != null && template != null) {
      templatesCache[path] = template
    }
  }
}
