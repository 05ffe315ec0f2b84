/*
 * Sets a client-id cookie on each allowed host at app start, working on the IO dispatcher so init
 * does not block. The host list comes from the remote config provider when it gives one, otherwise
 * from the default whitelisted hosts in UnityDataConfig.
 */
package ch.valneza.unity.ui.base.initializers

import android.app.Application
import android.webkit.CookieManager
import ch.valneza.unity.domain.usecases.analytics.GoogleAnalyticsTracker
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CookieInitializer @Inject constructor(
    private val fbConfigValuesProvider: UnityFBConfigValuesProvider,
    private val dispatchers: AppDispatchers,
    private val unityDataConfig: UnityDataConfig,
) : UnityInitializer {

    override fun init(application: Application) {
        // A new scope is made for each call and never kept, so this work cannot be cancelled from
        // here.
        CoroutineScope(dispatchers.io).launch {
            setCookies(application)
        }
    }

    private suspend fun setCookies(application: Application) {
        withContext(dispatchers.io) {
            // A null list falls back to the defaults, an empty list sets no cookies, and entries
            // mapped to null are skipped.
            val hosts = fbConfigValuesProvider.getCidCookieList()
                ?.mapNotNull { it.asString }
                ?: unityDataConfig.defaultWhitelistedCookieHosts

            hosts.forEach { host ->
                setHostCookie(host, application)
            }
        }
    }

    private fun setHostCookie(host: String, application: Application) {
        try {
            // For example, prefix x_ and client id abc give x_app-cid=abc;path=/. A failure on one
            // host is printed, and the loop goes on with the next host.
            CookieManager.getInstance().setCookie(
                host,
                unityDataConfig.cidPrefix + "app-cid=" + GoogleAnalyticsTracker.getClientId(application) + ";path=/"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
