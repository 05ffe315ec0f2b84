/*
 * Builds a plain-text summary of the app and the device, one labelled value per line. It combines
 * the caller's app details, the device's build constants and the analytics client ID. An optional
 * token, client reference, extra values and footer label are added last.
 */
package ch.valneza.unity.domain.usecases.app

import android.app.Application
import android.os.Build
import ch.valneza.unity.domain.misc.extensions.isTablet
import ch.valneza.unity.domain.usecases.analytics.GoogleAnalyticsTracker

class DeviceConfiguration(val context: Application) {

    val isTablet get() = context.isTablet()


    fun deviceInfo(
        appName: String,
        appVersion: String,
        appRelease: String,
        footer: String? = null,
        pushToken: String? = null,
        clientRef: String? = null,
        externalInfo: HashMap<String, String>? = null
    ): String = buildString {
        // The text begins with a newline and each entry ends with one, so the result starts with
        // an empty line.
        append("\n")
        append("App: $appName")
        append("\n")
        append("Version: $appVersion")
        append("\n")
        append("Build: $appRelease")
        append("\n")
        append("Device: ${Build.DEVICE}")
        append("\n")
        append("Model: ${Build.MODEL}")
        append("\n")
        append("OS: Android ${Build.VERSION.RELEASE}")
        append("\n")
        append("SDK Version: ${Build.VERSION.SDK_INT}")
        append("\n")
        append("Manufacturer: ${Build.MANUFACTURER}")
        append("\n")
        // A null or empty token or clientRef leaves out the whole line, label included.
        if (!pushToken.isNullOrEmpty()) {
            append("Token: $pushToken")
            append("\n")
        }
        append("GACID: ${GoogleAnalyticsTracker.getClientId(context)}")
        append("\n")
        if (!clientRef.isNullOrEmpty()) {
            append("ClientRef: $clientRef")
            append("\n")
        }
        // Only the values are written, without their keys, in HashMap order rather than insertion
        // order; empty values are skipped.
        externalInfo?.forEach { param ->
            param.value?.let {
                if (it.isNotEmpty()) {
                    append(it)
                    append("\n")
                }
            }
        }
        // The footer follows two line breaks as its label plus a colon, so Message gives Message:
        // as the last line.
        append("\n")
        append("\n")
        footer?.let {
            append("$it:")
            append("\n")
        }
    }

}
