package ch.valneza.unity.ui.navigation.deeplink.handlers

import android.content.Context
import android.net.Uri

import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.navigation.AppNavigator

import javax.inject.Inject

/**
 * Implements handling of the `cmd` query parameter in [CmdDeepLinkHandler]
 * with a specific handler for the `story` command.
 *
 * When a Uri has the cmd=story query parameter, the `id` parameter is then used
 * by this handler to open the `Story` screen.
 *
 * It's expected that the Uri looks like the following:
 * ```
 * <scheme>://<host>/?cmd=story&id=00000178-437b-db67-a18d-4f7fcad30000
 * ```
 *
 * @see CmdDeepLinkHandler
 */
class StoryCmdDeepLinkHandler @Inject constructor(
    unityTargetConfig: UnityTargetConfig,
) : CmdDeepLinkHandler(unityTargetConfig) {

    companion object {
        const val CMD_STORY = "story"
    }
    override fun handleCommand(
        navigator: AppNavigator,
        context: Context,
        uri: Uri,
        command: String,
        callback: () -> Unit,
    ): Boolean {
        // Any command other than "story" returns false, so the Uri is left unhandled by this
        // handler.
        return when (command) {
            CMD_STORY -> {
                // A missing or empty id returns false without invoking callback; callback runs
                // before navigation only once an id exists.
                uri.getQueryParameter("id")?.takeIf { it.isNotEmpty() }?.let {
                    callback()
                    navigator.openStoryById(it)
                    true
                } ?: false
            }
            else -> false
        }
    }
}
