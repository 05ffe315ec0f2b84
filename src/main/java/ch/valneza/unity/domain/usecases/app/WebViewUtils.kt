/*
 * Assembles extra HTTP headers for WebView page loads by extending the caller's map with
 * identification, login, subscription, language and tenant headers. The hosts checker decides
 * whether a URL gets the full set or only the referer header. Language headers overwrite any
 * earlier keys, while tenant headers only fill keys that are still absent.
 */
package ch.valneza.unity.domain.usecases.app

import android.content.Context

import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.usecases.analytics.GoogleAnalyticsTracker
import ch.valneza.unity.domain.usecases.app.language.MultilingualHeaderProvider
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider

import javax.inject.Inject

class WebViewUtils @Inject constructor(
    private val unityDomainConfig: UnityDomainConfig,
    private val context: Context,
    private val userSessionInfo: UnityUserSessionInfo,
    private val multilingualHeaderProvider: MultilingualHeaderProvider,
    private val tenantHeadersProvides: TenantWebViewHeadersProvider,
    private val defaultHostsChecker: DefaultHostsChecker,
    private val unityFBConfigValuesProvider: UnityFBConfigValuesProvider
) {

    fun getAdditionalHttpHeaders(
        url: String?,
        additionalHttpHeaders: MutableMap<String, String>? = null
    ): MutableMap<String, String> {
        // A map passed in by the caller is filled in place, so for allowed hosts the returned map
        // is that same instance.
        val headers = additionalHttpHeaders ?: mutableMapOf()

        // A null URL or "about:blank" returns the map untouched.
        if (url != null && url != "about:blank") {
            addZattooReferer(url, headers)

            // Hosts not allowed to receive app parameters only get the referer header
            if (!defaultHostsChecker.isHostAllowedToAddSpecialParameters(url)) {
                // A fresh map is returned here, so headers the caller passed in are left out of
                // the result.
                return mutableMapOf<String, String>().apply {
                    addZattooReferer(url, this)
                }
            }

            GoogleAnalyticsTracker.getClientId(context)?.let { headers["x-app-cid"] = it }
            headers["x-app-label"] = unityDomainConfig.userAgentName
            headers["x-app-platform"] = "android"

            // Token and uid headers are added only while logged in and only when their values are
            // non-blank or non-empty. Otherwise those keys are not set by this method.
            if (userSessionInfo.isLoggedIn()) {
                headers["x-app-loggedin"] = "true"

                userSessionInfo.getAppTokenFor(url)?.takeIf { it.isNotBlank() }?.let {
                    headers["x-app-token"] = it
                }

                userSessionInfo.getPaywallSessionId()?.takeIf { it.isNotEmpty() }?.let {
                    headers["x-app-uid"] = it
                }
            } else {
                headers["x-app-loggedin"] = "false"
            }

            if (userSessionInfo.isUserHaveSubscription()) {
                headers["x-app-subscriber"] = "true"
            } else {
                headers["x-app-subscriber"] = "false"
            }

            headers.putAll(multilingualHeaderProvider.getHeadersMap())

            // Keys already present win, so tenant headers cannot replace the app or language
            // headers put above.
            tenantHeadersProvides.getHeadersMap()?.forEach { (key, value) ->
                if (!headers.containsKey(key)) {
                    headers[key] = value
                }
            }
        }

        return headers
    }

    private fun addZattooReferer(url: String, headers: MutableMap<String, String>) {
        val websiteUrl = unityFBConfigValuesProvider.getWebSiteUrl()
        if (url.contains("zattoo") && !websiteUrl.isNullOrEmpty()) {
            headers["Referer"] = "https://www.$websiteUrl/"
        }
    }
}
