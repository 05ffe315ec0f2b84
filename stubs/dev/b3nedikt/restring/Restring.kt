// Stand-in for Restring's dev.b3nedikt.restring.Restring (not served by the registry): holds the
// strings put per locale and answers string lookups of wrapped contexts and resources from them,
// falling back to the app's own strings.
package dev.b3nedikt.restring

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import java.util.Locale

object Restring {
    private val strings = mutableMapOf<Locale, MutableMap<String, CharSequence>>()
    private var locale: Locale = Locale.getDefault()

    fun init(context: Context) {
    }

    fun getLocale(): Locale = locale

    fun setLocale(locale: Locale) {
        this.locale = locale
    }

    @Synchronized
    fun putStrings(locale: Locale, values: Map<String, CharSequence>) {
        strings.getOrPut(locale) { mutableMapOf() }.putAll(values)
    }

    @Synchronized
    internal fun getString(name: String): CharSequence? = strings[locale]?.get(name)

    fun wrapContext(base: Context): Context = object : ContextWrapper(base) {
        private val wrapped by lazy { wrapResources(base, base.resources) }
        override fun getResources(): Resources = wrapped
    }

    @Suppress("DEPRECATION")
    fun wrapResources(context: Context, resources: Resources): Resources =
        // the same implementation and class loader as the wrapped resources (drawables load the app's classes)
        object : Resources(resources.classLoader) {
            init {
                impl = resources.impl
            }

            private fun replaced(id: Int): CharSequence? =
                runCatching { resources.getResourceEntryName(id) }.getOrNull()?.let { getString(it) }

            override fun getText(id: Int): CharSequence = replaced(id) ?: resources.getText(id)

            override fun getText(id: Int, def: CharSequence?): CharSequence? =
                replaced(id) ?: resources.getText(id, def)

            override fun getString(id: Int): String = replaced(id)?.toString() ?: resources.getString(id)

            override fun getString(id: Int, vararg formatArgs: Any?): String =
                replaced(id)?.toString()?.format(locale, *formatArgs) ?: resources.getString(id, *formatArgs)
        }
}
