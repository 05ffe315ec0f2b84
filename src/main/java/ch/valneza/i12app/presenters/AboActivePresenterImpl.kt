/*
 * Presenter that maps two user actions to navigation: opening the app's Google Play page, and
 * switching between login and logout.
 */
package ch.valneza.i12app.presenters

import android.app.Activity

import ch.valneza.i12app.managers.DeepLinkManager
import ch.valneza.i12app.presenters.interfaces.AboActivePresenter
import ch.valneza.i12app.ui.activities.Navigator
import ch.valneza.i12app.utils.PaywallUtils

import javax.inject.Inject

class AboActivePresenterImpl @Inject constructor(
    private val navigator: Navigator,
    private val deepLinkManager: DeepLinkManager,
    private val activity: Activity
) : AboActivePresenter {
    override fun onPurchaseSettingsClick() {
        navigator.openAppPageOnGooglePlay()
    }

    /**
     * If a paywall profile exists, the deep link manager logs the user out; otherwise the login
     * overlay opens.
     */
    override fun onLoginLogoutToggle() {
        if (PaywallUtils.isPaywallProfileExist()) {
            deepLinkManager.handleLogout(null)
        } else {
            navigator.showLoginScreenOverlay()
        }
    }
}
