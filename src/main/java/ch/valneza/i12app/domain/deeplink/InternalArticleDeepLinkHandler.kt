/*
 * Opens a story in the app when the link contains the web-view teaser URL and ends with a hyphen
 * followed by a 12-digit id. For any other link it returns false, marking the link as not handled
 * here.
 */
package ch.valneza.i12app.domain.deeplink

import android.content.Context
import android.net.Uri

import ch.valneza.unity.ui.base.navigation.AppNavigator
import ch.valneza.unity.ui.navigation.deeplink.handlers.DeepLinkHandler
import ch.valneza.unitysdk.config.EndpointConfigUtils

import javax.inject.Inject

class InternalArticleDeepLinkHandler @Inject constructor(
    private val endpointConfigUtils: EndpointConfigUtils
) : DeepLinkHandler {
    override fun handleUri(
        navigator: AppNavigator,
        context: Context,
        uri: Uri,
        callback: () -> Unit
    ): Boolean {
        return handleArticleLinks(navigator, uri, callback)
    }

    private fun handleArticleLinks(navigator: AppNavigator, uri: Uri, callback: () -> Unit): Boolean {
        return uri.toString().contains("${endpointConfigUtils.webViewTeaserUrl}")
                && checkUnityFeed(navigator, uri.toString(), callback)
    }

    private fun checkUnityFeed(navigator: AppNavigator, url: String, callback: () -> Unit): Boolean {
        // matches needs the whole string to fit, so the 12 digits must end the URL with a hyphen
        // right before them. ".../title-123456789012" yields "123456789012", while 13 trailing
        // digits after the hyphen fail.
        if (url.matches(".*-([0-9]{12})$".toRegex())) {
            val partId = url.substring(url.length - 12)
            if (partId.isNotEmpty()) {
                // The callback is invoked before the story is opened.
                callback()
                navigator.openStoryById(partId)
                return true
            }
        }
        return false
    }
}
