/*
 * Sends plain text to one app, the package PN_WHATS_APP, through an ACTION_SEND intent. The text
 * comes either directly or from a URI's text query parameter. It also checks through the package
 * manager whether a given package is installed.
 */
package ch.valneza.unity.ui.misc.share

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import javax.inject.Inject

class WhatsAppUtils @Inject constructor() {
    companion object {
        private const val PN_WHATS_APP = "com.whatsapp"
    }

    /**
     * This overload only pulls out the text query parameter. A URI without one yields null, which
     * the text overload then drops silently.
     */
    fun shareWhatsApp(context: Context, uri: Uri) =
        shareWhatsApp(context, uri.getQueryParameter("text"))

    fun shareWhatsApp(context: Context, text: String?) {
        // Null or empty text returns before any intent is built, so nothing is launched.
        if (text.isNullOrEmpty()) return

        try {
            context.startActivity(Intent(Intent.ACTION_SEND).apply {
                putExtra(Intent.EXTRA_TEXT, text)
                // Binding the intent to one package limits resolution to that app. If the app is
                // absent, startActivity throws ActivityNotFoundException, which is swallowed
                // below, so the call ends with no visible effect.
                `package` = PN_WHATS_APP
                type = "text/plain"
            })
        } catch (e: ActivityNotFoundException) {
            // WhatsApp is not available, nothing to share with
        }
    }

    private fun isWhatsAppInstalled(context: Context): Boolean {
        return isAppInstalled(context, PN_WHATS_APP)
    }

    /**
     * getPackageInfo looks up the exact name given, so the argument is matched whole. Any
     * throwable, including the lookup failing for an absent package, gives false.
     */
    fun isAppInstalled(context: Context, packageNamePrefix: String): Boolean {
        return try {
            context.packageManager.getPackageInfo(
                packageNamePrefix,
                PackageManager.GET_META_DATA
            )
            true
        } catch (e: Throwable) {
            false
        }
    }
}
