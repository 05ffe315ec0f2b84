/*
 * Answers the CMD_JUMP_TO_CATEGORY command from the CmdDeepLinkHandler base by opening the
 * category named in the id query parameter, and declines every other command.
 */
package ch.valneza.unity.ui.navigation.deeplink.handlers

import android.content.Context
import android.net.Uri
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.navigation.AppNavigator
import javax.inject.Inject

class CategoryDeepLinkHandler @Inject constructor(
    unityTargetConfig: UnityTargetConfig,
) : CmdDeepLinkHandler(unityTargetConfig) {

    override fun handleCommand(
        navigator: AppNavigator,
        context: Context,
        uri: Uri,
        command: String,
        callback: () -> Unit
    ) = when (command) {
        CMD_JUMP_TO_CATEGORY -> {
            val id = uri.getQueryParameter("id")
            // A missing or empty id declines without running callback, so the dispatcher goes on
            // to the next handler.
            if (!id.isNullOrEmpty()) {
                callback()
                navigator.openCategory(id)
                true
            } else false
        }
        else -> false
    }

    companion object {
        const val CMD_JUMP_TO_CATEGORY = "jumpToCategory"
    }
}
