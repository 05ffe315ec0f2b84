/*
 * Claims tel, rtsp and mailto URIs by scheme, records a tracking event, and hands the URI to
 * whatever installed app handles it. Other schemes are declined so later handlers can try them.
 */
package ch.valneza.unity.ui.navigation.deeplink.handlers

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.ui.base.navigation.AppNavigator
import dagger.Lazy
import java.util.Locale
import javax.inject.Inject

class GenericProtocolsDeepLinkHandler @Inject constructor(
    private val unityTrackingManager: Lazy<UnityTrackingManager>
) : DeepLinkHandler {

    /**
     * Lowercasing with a fixed locale makes matching case-insensitive regardless of device
     * language. A URI with no scheme gives null and falls to else.
     */
    override fun handleUri(
        navigator: AppNavigator,
        context: Context,
        uri: Uri,
        callback: () -> Unit
    ) = when (uri.scheme?.lowercase(Locale.US)) {
        "tel", "rtsp" -> {
            callback()
            // The Lazy tracking manager is created on first use here. rtsp links are recorded with
            // the same phone-number call as tel.
            unityTrackingManager.get().trackPhonenumbers(null)
            safeStartActivity(
                context,
                Intent(Intent.ACTION_VIEW, uri)
            )
            true
        }
        "mailto" -> {
            callback()
            unityTrackingManager.get().trackEmail(null)
            // ACTION_SENDTO with a mailto URI targets apps that compose messages to that address.
            safeStartActivity(
                context,
                Intent(Intent.ACTION_SENDTO, uri)
            )
            true
        }
        else -> false
    }

    /**
     * The link counts as handled even if no app can open it: the exception is swallowed and the
     * branches still return true.
     */
    private fun safeStartActivity(context: Context, i: Intent) = try {
        context.startActivity(i)
    } catch (ex: ActivityNotFoundException) {
        // no app can handle the intent
    }
}
