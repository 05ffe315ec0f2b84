/*
 * Also requests Custom Tabs when opening the url, and runs callback before the navigator call.
 */
package ch.valneza.unity.ui.navigation.deeplink.handlers

import android.content.Context
import android.net.Uri
import ch.valneza.unity.ui.base.navigation.AppNavigator
import javax.inject.Inject

/**
 * Handles internal app links whose host is [APP_PLAIN_BROWSER_IN_APP] by opening their `url` parameter
 */
class AppRefsHandler @Inject constructor(
) : DeepLinkHandler {

    override fun handleUri(
        navigator: AppNavigator,
        context: Context,
        uri: Uri,
        callback: () -> Unit
    ) = when {
        // Checked first because getQueryParameter throws on opaque URIs such as mailto:x.
        uri.isOpaque -> false
        uri.host.equals(APP_PLAIN_BROWSER_IN_APP, true) -> {
            val url: String? = uri.getQueryParameter("url")
            callback()
            // The link is claimed even without a url parameter. openExternalBrowser then ignores
            // the blank value, so nothing opens.
            navigator.openExternalBrowser(url, true)
            true
        }
        else -> false
    }


    companion object {
        const val APP_PLAIN_BROWSER_IN_APP = "openPlainBrowserInApp"
    }
}
