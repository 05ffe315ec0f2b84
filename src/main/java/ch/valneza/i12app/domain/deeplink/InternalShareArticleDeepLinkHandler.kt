/*
 * Opens a story in the app for links that contain the configured share URL and whose last 12
 * characters are digits; for all other links it returns false.
 */
package ch.valneza.i12app.domain.deeplink

import android.content.Context
import android.net.Uri

import ch.valneza.unity.ui.base.navigation.AppNavigator
import ch.valneza.unity.ui.navigation.deeplink.handlers.DeepLinkHandler
import ch.valneza.unitysdk.config.EndpointConfigUtils

import javax.inject.Inject

class InternalShareArticleDeepLinkHandler @Inject constructor(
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
        return uri.toString().contains("${endpointConfigUtils.shareUrl}")
                && checkUnityFeed(navigator, uri.toString(), callback)
    }

    private fun checkUnityFeed(navigator: AppNavigator, url: String, callback: () -> Unit): Boolean {
        // Unlike the teaser pattern, no hyphen is needed. ".../a/123456789012" matches, and so
        // does ".../a1234567890123", which yields "234567890123" because only the final 12 digits
        // are taken.
        if (url.matches(".*([0-9]{12})$".toRegex())) {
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
