package ch.valneza.unity.ui.navigation.deeplink.handlers

import android.content.Context
import android.net.Uri
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.navigation.AppNavigator
import javax.inject.Inject

/**
 * `?cmd=openPushSettings` opens the push settings dialog.
 */
class PushSettingsDeepLinkHandler @Inject constructor(
    unityTargetConfig: UnityTargetConfig
) : CmdDeepLinkHandler(unityTargetConfig) {

    override fun handleCommand(
        navigator: AppNavigator,
        context: Context,
        uri: Uri,
        command: String,
        callback: () -> Unit
    ) = when (command) {
        CMD_OPEN_PUSH_SETTINGS -> {
            callback()
            navigator.openPushSettingsDialog()
            true
        }
        else -> false
    }

    companion object {
        const val CMD_OPEN_PUSH_SETTINGS = "openPushSettings"
    }
}
