package ch.valneza.unity.ui.navigation.deeplink.handlers

import android.content.Context
import android.net.Uri
import ch.valneza.unity.ui.base.navigation.AppNavigator
import ch.valneza.unity.ui.misc.share.WhatsAppUtils
import dagger.Lazy
import java.util.Locale
import javax.inject.Inject

/**
 * `whatsapp://send?text=...` shares the text with WhatsApp.
 */
class SocialNetworksDeepLinkHandler @Inject constructor(
    private val whatsAppUtils: Lazy<WhatsAppUtils>
) : DeepLinkHandler {

    override fun handleUri(
        navigator: AppNavigator,
        context: Context,
        uri: Uri,
        callback: () -> Unit
    ) = when (uri.scheme?.lowercase(Locale.US)) {
        WHATS_APP_SCHEME -> {
            callback()
            whatsAppUtils.get().shareWhatsApp(context, uri)
            true
        }
        else -> false
    }

    companion object {
        const val WHATS_APP_SCHEME = "whatsapp"
    }
}
