package ch.valneza.unitystory.ui

import android.content.Context
import android.content.res.Configuration
import android.webkit.JavascriptInterface

/**
 * App facts the story page reads, exposed to it as "appInterface".
 */
class AppWebInterface(private val context: Context) {

    @JavascriptInterface
    fun isDarkMode(): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    @JavascriptInterface
    fun getFontScale(): Float = context.resources.configuration.fontScale
}
