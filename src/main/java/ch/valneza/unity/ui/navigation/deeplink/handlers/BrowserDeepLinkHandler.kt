/*
 * Maps browser commands to internal or external browser calls on the navigator. A command is
 * recognised either as a query parameter key on any hierarchical URI, or through handleCommand
 * called from the CmdDeepLinkHandler base. Anything not matched as a key is passed to the
 * inherited handleUri. Each branch runs callback before calling the navigator.
 */
package ch.valneza.unity.ui.navigation.deeplink.handlers

import android.content.Context
import android.net.Uri
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.navigation.AppNavigator
import javax.inject.Inject

class BrowserDeepLinkHandler @Inject constructor(
    unityTargetConfig: UnityTargetConfig
) : CmdDeepLinkHandler(unityTargetConfig) {

    /**
     * Command names accepted as query keys, and the list that canHandleLinkType checks.
     */
    private val allBrowserQueryParameters = listOf(
        CMD_OPEN_EXTERNAL_BROWSER,
        CMD_OPEN_OVERLAY_EXTERNAL_BROWSER,
        CMD_OPEN_OVERLAY_EXTERNAL_BROWSER_EXT,
        CMD_OPEN_INTERNAL_BROWSER,
        CMD_OPEN_FULL_SCREEN_WEB_VIEW
    )

    companion object {
        const val CMD_OPEN_EXTERNAL_BROWSER = "openExternalBrowser"
        const val CMD_OPEN_OVERLAY_EXTERNAL_BROWSER = "openOverlayExternalBrowser"
        const val CMD_OPEN_OVERLAY_EXTERNAL_BROWSER_EXT = "openOverlayExternalBrowserExclusive"
        const val CMD_OPEN_INTERNAL_BROWSER = "openInternalBrowser"
        const val CMD_OPEN_FULL_SCREEN_WEB_VIEW = "openFullscreenWebview"
    }


    override fun handleUri(
        navigator: AppNavigator,
        context: Context,
        uri: Uri,
        callback: () -> Unit
    ): Boolean {

        if (!uri.isOpaque) {
            // Keys come in order of first appearance, so the first key that names a command
            // decides the branch.
            val params = uri.queryParameterNames
            params.forEach {
                if (allBrowserQueryParameters.contains(it)) {
                    val str = uri.toString().replace(it, "")
                    return openBrowser(navigator, str, it, callback)
                }
            }
        }

        // Reached for opaque URIs or when no query key names a command.
        return super.handleUri(navigator, context, uri, callback)
    }

    /**
     * null and any unknown string give false.
     */
    fun canHandleLinkType(type: String?) = type != null && type in allBrowserQueryParameters

    override fun handleCommand(
        navigator: AppNavigator,
        context: Context,
        uri: Uri,
        command: String,
        callback: () -> Unit
    ): Boolean {
        // On this path the target is the url query parameter, not the URI itself.
        return openBrowser(navigator, uri.getQueryParameter("url"), command, callback)
    }

    private fun openBrowser(
        navigator: AppNavigator,
        url: String?,
        cmd: String, callback: () -> Unit
    ) = when (cmd) {
        // Same call as the internal browser, but with true as the second argument.
        CMD_OPEN_FULL_SCREEN_WEB_VIEW -> {
            callback()
            navigator.openInternalBrowser(url, true)
            true
        }
        CMD_OPEN_INTERNAL_BROWSER -> {
            callback()
            navigator.openInternalBrowser(url)
            true
        }
        // All three external commands share one branch. Only the two overlay variants set
        // useChromeTabs, so CMD_OPEN_EXTERNAL_BROWSER goes straight to an ACTION_VIEW intent.
        CMD_OPEN_OVERLAY_EXTERNAL_BROWSER,
        CMD_OPEN_EXTERNAL_BROWSER,
        CMD_OPEN_OVERLAY_EXTERNAL_BROWSER_EXT -> {
            callback()
            navigator.openExternalBrowser(
                url,
                useChromeTabs = cmd == CMD_OPEN_OVERLAY_EXTERNAL_BROWSER || cmd == CMD_OPEN_OVERLAY_EXTERNAL_BROWSER_EXT
            )
            true
        }
        else -> false
    }
}
