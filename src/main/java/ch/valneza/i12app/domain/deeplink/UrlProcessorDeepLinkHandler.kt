/*
 * Passes the full link text to WebViewUtils.commonProcessUrl with its flag set to true and returns
 * that call's result as whether the link was handled.
 */
package ch.valneza.i12app.domain.deeplink

import android.content.Context
import android.net.Uri

import ch.valneza.i12app.utils.WebViewUtils
import ch.valneza.unity.ui.base.navigation.AppNavigator
import ch.valneza.unity.ui.navigation.deeplink.handlers.DeepLinkHandler

import javax.inject.Inject

class UrlProcessorDeepLinkHandler @Inject constructor() : DeepLinkHandler {
    override fun handleUri(
        navigator: AppNavigator,
        context: Context,
        uri: Uri,
        callback: () -> Unit
    ): Boolean = WebViewUtils.commonProcessUrl(context, uri.toString(), true)
}
