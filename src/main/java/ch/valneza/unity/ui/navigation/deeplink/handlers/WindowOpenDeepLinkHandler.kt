package ch.valneza.unity.ui.navigation.deeplink.handlers

import android.content.Context
import android.net.Uri
import ch.valneza.unity.ui.base.navigation.AppNavigator
import javax.inject.Inject

/**
 * Links with host [WINDOW_OPEN] (a page's window.open) open their `url` parameter in the external
 * browser.
 */
class WindowOpenDeepLinkHandler @Inject constructor() : DeepLinkHandler {

    override fun handleUri(
        navigator: AppNavigator,
        context: Context,
        uri: Uri,
        callback: () -> Unit
    ) = when {
        uri.isOpaque -> false
        uri.host.equals(WINDOW_OPEN, true) -> {
            val url = uri.getQueryParameter("url")
            if (!url.isNullOrBlank()) {
                callback()
                navigator.openExternalBrowser(url, false)
                true
            } else false
        }
        else -> false
    }

    companion object {
        const val WINDOW_OPEN = "windowOpen"
    }
}
