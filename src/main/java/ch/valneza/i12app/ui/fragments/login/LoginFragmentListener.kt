/*
 * Callbacks that a login screen's host implements for login, logout, paywall and navigation
 * events, plus integer constants for close statuses such as user login, close button, paywall
 * close, failure and subscription screen.
 */
package ch.valneza.i12app.ui.fragments.login

interface LoginFragmentListener {
    fun onLoginSuccess(isRegistration: Boolean)
    fun onLogout()
    fun onPaywallOverlayConversion()
    fun onLoginSuccessFromDetails(feed: String)
    fun onLoginFail(isIFrame: Boolean, trackLoginCloseEvent: Boolean)
    fun closePaywallOverlay()
    fun getLastCloseStatus(): Int

    fun onBackButtonPressed(feed: String)
    fun openAboScreen()

    fun openNativeLogin()

    companion object {
        const val USER_LOGIN = 1
        const val CLOSE_BUTTON = 2
        const val CLOSE_PAYWALL_EVENT = 3
        const val LOGIN_FAILED = 4
        const val OPEN_ABO_SCREEN = 5
    }
}
