package ch.valneza.unity.ui.navigation.deeplink.handlers

import android.content.Context
import android.net.Uri
import ch.valneza.unity.ui.base.navigation.AppNavigator

/**
 * One rule of the deep-link dispatcher: returns true when it took the link, after running callback.
 */
interface DeepLinkHandler {
    fun handleUri(navigator: AppNavigator, context: Context, uri: Uri, callback: () -> Unit): Boolean
}
