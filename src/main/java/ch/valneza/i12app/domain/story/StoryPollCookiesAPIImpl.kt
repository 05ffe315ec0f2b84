/*
 * Writes the paywall session id as a WebView cookie for the polls domain each time the paywall
 * login status changes while a paywall profile exists. The listener is registered with the
 * notifier at construction and again on each ON_CREATE of the activity lifecycle, and removed on
 * ON_DESTROY. setSessionIdCookies builds the cookie text and takes the domain from pollsHost, then
 * hands both to setCookie. When no host can be derived from the configured polls URL, no cookie is
 * written.
 */
package ch.valneza.i12app.domain.story

import android.net.Uri
import android.webkit.CookieManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import ch.valneza.i12app.domain.paywall.PaywallSubscriptionStatusNotifier
import ch.valneza.i12app.misc.preferences.PaywallPreference
import ch.valneza.i12app.utils.PaywallUtils
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unitysdk.config.EndpointConfigUtils
import javax.inject.Inject
import timber.log.Timber

@ActivityScope
class StoryPollCookiesAPIImpl @Inject constructor(
    private val activity: FragmentActivity,
    private val paywallSubscriptionStatusNotifier: PaywallSubscriptionStatusNotifier,
    private val config: EndpointConfigUtils
) {

    /**
     * Only writes the cookie when a profile exists, so a change to logged-out leaves any cookie
     * written earlier untouched.
     */
    private val paywallStateListener = object : PaywallSubscriptionStatusNotifier.PaywallStatusUpdateListener {
        override fun userLoginStatusChanged() {
            if (PaywallUtils.isPaywallProfileExist()) {
                setSessionIdCookies()
            }
        }
    }

    init {
        activity.lifecycle.addObserver(LifecycleEventObserver { source, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                paywallSubscriptionStatusNotifier.removeListener(paywallStateListener)
            }
            if (event == Lifecycle.Event.ON_CREATE) {
                paywallSubscriptionStatusNotifier.addListener(paywallStateListener)
            }
        })
        paywallSubscriptionStatusNotifier.addListener(paywallStateListener)
    }

    fun setSessionIdCookies() {
        val creSa = "cresid=%s; path=/"
        // The session id fills the %s, giving a cookie scoped to every path on the host.
        val creSaWithSession = String.format(creSa, PaywallPreference.getPaywallSessionId())
        val pollHost = pollsHost
        Timber.d("pollHost $pollHost")
        // A null pollsHost (unparsable URL, missing host or a single-label host) skips the write
        // entirely.
        pollHost?.let {
            // The leading dot widens the cookie to subdomains: for a polls URL host of
            // polls.example.com, pollsHost gives example.com and the cookie is set for
            // .example.com.
            setCookie(
                ".$it",
                creSaWithSession
            )
        }
    }

    private fun setCookie(siteName: String, value: String) {
        val cookiesManager = CookieManager.getInstance()
        // Turns on cookie acceptance for the app-wide CookieManager before each write.
        cookiesManager.setAcceptCookie(true)
        cookiesManager.setCookie(siteName, value)
    }

    // Last two labels of the polls URL host, or null if there are fewer than two
    private val pollsHost: String?
        get() = runCatching { Uri.parse(config.pollsUrl).host?.split(".") }.getOrNull()
            ?.takeIf { it.size >= 2 }?.let {
                // For labels [polls, example, com], it[1] + "." + it[2] yields example.com.
                val host = it[it.size - 2] + "." + it.last()
                host
            }
}
