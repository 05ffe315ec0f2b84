/*
 * Watches URLs loaded during login and, when the host matches one of three paywall success hosts,
 * reads session data from the query string, stores it and reports success to the listener.
 * checkUrl is the entry point and handleLogin does the storing. The constructor's feed and
 * isRegistration decide which listener callback fires.
 */
package ch.valneza.i12app.ui.fragments.login

import android.net.Uri
import android.text.TextUtils

import ch.valneza.i12app.config.PaywallConfig
import ch.valneza.i12app.entities.UserProfile
import ch.valneza.i12app.misc.preferences.PaywallPreference
import ch.valneza.i12app.utils.PaywallUtils
import ch.valneza.i12app.utils.UrlProcessing

class LoginSuccessProcessor(val listener: LoginFragmentListener?,
                            val feed: String?,
                            val isRegistration: Boolean) {

    /*********************************************************************************************
     * Check url for match to Login Dialogs urls
     * @param url url
     * @return boolean
     */
    fun checkUrl(url: String): Boolean {
        val host = UrlProcessing.getHostFromUrl(url)
        // Only the host is compared, so any path or query on a matching host counts, and true is
        // returned even when handleLogin later finds no session_id.
        if (PaywallConfig.LOGIN_SUCCESS == host || PaywallConfig.REGISTRATION_SUCCESS == host || PaywallConfig.ACTIVATE_DIGITAL_SUBSCRIBTION == host) {
            sendActionToServer(host)
            handleLogin(url)
            return true
        }
        return false
    }

    /*********************************************************************************************
     * Handle Login Process. Store session and profile info and inform the listener
     * @param url url
     */
    private fun handleLogin(url: String) {
        val parsedUrl = Uri.parse(url)
        val session_id = parsedUrl.getQueryParameter("session_id")
        val email = parsedUrl.getQueryParameter("email")
        val userId = parsedUrl.getQueryParameter("user_id")
        // A missing or empty session_id stops here, so nothing is stored and no callback runs.
        // email and user_id may still be null and are stored as they are.
        if (!TextUtils.isEmpty(session_id)) {
            val userProfile = UserProfile().apply {
                this.userId = userId
                this.email = email
            }
            PaywallPreference.setProfile(userProfile)
            PaywallPreference.setPaywallSessionID(session_id)
            PaywallPreference.setPaywallCookie(PaywallUtils.getCookie(PaywallConfig.PAYWALL_COOKIE_URL))
            // A non-null feed routes to onLoginSuccessFromDetails and isRegistration is then
            // ignored; e.g. feed "x" with isRegistration true still calls
            // onLoginSuccessFromDetails("x"). A null listener still gets the session stored.
            if (listener != null) {
                if (feed != null) {
                    listener.onLoginSuccessFromDetails(feed)
                } else {
                    listener.onLoginSuccess(isRegistration)
                }
            }
        }
    }

    /*********************************************************************************************
     * Compares the host with the digital subscription activation url; no action is sent
     * @param host url host
     */
    private fun sendActionToServer(host: String) {
        if (feed != null && !isRegistration) {
            PaywallConfig.ACTIVATE_DIGITAL_SUBSCRIBTION == host
        }
    }
}
