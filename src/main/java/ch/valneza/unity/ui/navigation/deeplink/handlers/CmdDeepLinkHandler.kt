package ch.valneza.unity.ui.navigation.deeplink.handlers

import android.content.Context
import android.net.Uri
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.navigation.AppNavigator

/**
 * Handles links carrying a `cmd` query parameter, `<scheme>://<host>/?cmd=<command>&...`. When the
 * target config names a cmd host, only links to that host are taken.
 */
abstract class CmdDeepLinkHandler(
    private val unityTargetConfig: UnityTargetConfig
) : DeepLinkHandler {

    override fun handleUri(
        navigator: AppNavigator,
        context: Context,
        uri: Uri,
        callback: () -> Unit
    ): Boolean {
        if (uri.isOpaque) return false
        val cmdHost = unityTargetConfig.unityUIConfig.cmdDeepLinkHost
        if (!cmdHost.isNullOrEmpty() && !cmdHost.equals(uri.host, true)) return false
        val command = uri.getQueryParameter(QUERY_PARAMETER_CMD)
        if (command.isNullOrEmpty()) return false
        return handleCommand(navigator, context, uri, command, callback)
    }

    abstract fun handleCommand(
        navigator: AppNavigator,
        context: Context,
        uri: Uri,
        command: String,
        callback: () -> Unit
    ): Boolean

    companion object {
        const val QUERY_PARAMETER_CMD = "cmd"
    }
}
