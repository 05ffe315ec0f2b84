// Stand-in for Reword's dev.b3nedikt.reword.RewordInterceptor (not served by the registry): notes the
// string resources of the text and hint of each inflated TextView and sets them from the view's
// (Restring-wrapped) resources, so Reword can set them again later.
package dev.b3nedikt.reword

import android.widget.TextView
import dev.b3nedikt.viewpump.InflateResult
import dev.b3nedikt.viewpump.Interceptor

object RewordInterceptor : Interceptor {
    private const val ANDROID_NS = "http://schemas.android.com/apk/res/android"

    override fun intercept(chain: Interceptor.Chain): InflateResult {
        val result = chain.proceed(chain.request())
        val view = result.view
        val attrs = result.attrs
        if (view is TextView && attrs != null) {
            val text = attrs.getAttributeResourceValue(ANDROID_NS, "text", 0)
            val hint = attrs.getAttributeResourceValue(ANDROID_NS, "hint", 0)
            if (text != 0 || hint != 0) {
                Reword.remember(view, text, hint)
                Reword.reword(view)
            }
        }
        return result
    }
}
