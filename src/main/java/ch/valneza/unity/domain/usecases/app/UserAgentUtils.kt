/*
 * Builds the app's user-agent strings. Native calls get a fixed phone or tablet prefix plus the
 * version. WebViews get their own agent with app tags appended. Every WebView form goes through
 * buildUserAgent, which reads the tablet flag, version and debug flag on each call, so the result
 * follows the current configuration and is not fixed when the object is built.
 */
package ch.valneza.unity.domain.usecases.app

import android.app.Application
import android.webkit.WebSettings
import android.webkit.WebView

import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.misc.extensions.getVersionCode
import ch.valneza.unity.domain.misc.extensions.getVersionName

class UserAgentUtils(
    val application: Application,
    private val deviceConfig: DeviceConfiguration,
    private val unityDomainConfig: UnityDomainConfig
) {
    companion object {
        const val USER_AGENT_PHONE = "Mozilla/5.0 (Linux; U; Android-phone)"
        const val USER_AGENT_TABLET = "Mozilla/5.0 (Linux; U; Android-tablet)"

        const val WEB_VIEW_TYPE_OVERVIEW = "1"
        const val WEB_VIEW_TYPE_DETAIL = "2"
        const val WEB_VIEW_TYPE_PAYWALL = "5"
    }

    val wrappedWebSettingsUserAgent: String
        get() = getWrappedWebViewUserAgent(webSettingsUserAgent, WEB_VIEW_TYPE_DETAIL)

    val userAgent: String
        get() = (if (deviceConfig.isTablet) USER_AGENT_TABLET else USER_AGENT_PHONE) + ";" + versionName

    /**
     * If the platform call throws, this falls back to the JVM "http.agent" property and then to an
     * empty string, so the getter never throws.
     */
    private val webSettingsUserAgent
        get() =
            try {
                WebSettings.getDefaultUserAgent(application)
            } catch (t: Throwable) {
                System.getProperty("http.agent") ?: ""
            }

    /**
     * Joins the name and code with a dot, so name "3.1" and code 42 give "3.1.42".
     */
    private val versionName: String
        get() = application.getVersionName() + "." + application.getVersionCode()

    fun setUserAgentString(
        webView: WebView,
        webViewType: String = "2",
        userPreferredLanguage: Pair<String, String>? = null
    ) {
        // Wraps whatever agent the WebView has right now, so calling this twice on the same
        // WebView appends the app tags a second time.
        webView.settings.userAgentString =
            getWrappedWebViewUserAgent(
                webView.settings.userAgentString,
                webViewType,
                userPreferredLanguage
            )
    }

    /**
     * Segments are joined with ";". For example, a tablet with type "5", version "3.1.42", debug
     * off and language pair ("lang", "de") gives
     * "<userAgentName>;app-android-tablet-5;x-app-version=3.1.42;x-app-lang=de". A null pair, or
     * one whose second element is empty, adds nothing.
     */
    fun buildUserAgent(
        webViewType: String = "2",
        userPreferredLanguage: Pair<String, String>? = null
    ) =
        unityDomainConfig.userAgentName +
                ";app-android-${if (deviceConfig.isTablet) "tablet" else "smartphone"}-$webViewType;" +
                "x-app-version=$versionName" +
                (if (unityDomainConfig.debug) ";x-app-config=adhoc" else "") +
                (userPreferredLanguage?.second?.takeIf { it.isNotEmpty() }?.let {
                    ";x-app-${userPreferredLanguage.first}=$it"
                } ?: "")

    private fun getWrappedWebViewUserAgent(
        originalUA: String,
        webViewType: String,
        userPreferredLanguage: Pair<String, String>? = null
    ) =
        "$originalUA;${buildUserAgent(webViewType, userPreferredLanguage)}"
}
