/*
 * Parses a URI string once and offers it to each injected DeepLinkHandler in turn. It stops at the
 * first handler that claims the URI and returns whether any did.
 */
package ch.valneza.unity.ui.navigation.deeplink

import android.content.Context
import android.net.Uri
import ch.valneza.unity.ui.base.navigation.AppNavigator
import ch.valneza.unity.ui.navigation.deeplink.handlers.DeepLinkHandler
import javax.inject.Inject

class DeepLinkDispatcher @Inject constructor(
    private val handlers: Set<@JvmSuppressWildcards DeepLinkHandler>
) {
    fun handleUri(
        navigator: AppNavigator,
        context: Context,
        uriString: String?,
        callback: () -> Unit,
        ignoreDispatchersClasses: Set<String>? = null
    ): Boolean {
        // Null or blank input is rejected before parsing, so handlers never receive it.
        if (uriString.isNullOrBlank()) return false

        val uri = Uri.parse(uriString)
        // Handlers run in the Set's iteration order. When several could claim the same URI, the
        // earliest one in that order wins.
        handlers.forEach {
            // Handlers are skipped by fully qualified class name, so a caller can exclude specific
            // ones.
            if (ignoreDispatchersClasses != null && it.javaClass.name in ignoreDispatchersClasses) {
                return@forEach
            }

            if (it.handleUri(navigator, context, uri, callback)) {
                return true
            }
        }

        return false
    }
}
