/*
 * Logs the user out: OIDC sessions are handed to the navigator, and other sessions go through the
 * paywall logout interactor with a progress dialog shown while it runs. Only an "ok" response
 * clears the stored session, posts a profile update on the default EventBus, tracks the logout and
 * then runs the optional callback.
 */
package ch.valneza.i12app.utils

import ch.valneza.i12app.domain.analytics.firebase.FirebaseEventsTracker
import ch.valneza.i12app.domain.paywall.PaywallSystemManager
import ch.valneza.i12app.entities.PaywallLogoutResponse
import ch.valneza.i12app.misc.OnNextSubscriber
import ch.valneza.i12app.misc.events.OnUpdateUserProfile
import ch.valneza.i12app.misc.preferences.PaywallPreference
import ch.valneza.i12app.models.BaseInteractor
import ch.valneza.i12app.ui.DialogHelper
import ch.valneza.i12app.ui.activities.Navigator
import ch.valneza.i12app.utils.interfaces.ValidateSessionUtil

import de.greenrobot.event.EventBus

class LogoutUtils(
        var validateSessionUtil: ValidateSessionUtil,
        var paywallSystemManager: PaywallSystemManager,
        var dialogHelper: DialogHelper,
        var paywallLogoutInteractor: BaseInteractor,
        var navigator: Navigator,
        var firebaseEventsTracker: FirebaseEventsTracker) {

    fun handleLogout(callback: (()-> Unit)?) {
        // The OIDC branch returns at once, so no progress dialog, local session clearing or
        // callback happens here.
        if (paywallSystemManager.isOIDCLogin()) {
            navigator.openOIDCLogout()
            return
        }
        dialogHelper.showProgressDialog(null)
        paywallLogoutInteractor.execute(object : OnNextSubscriber<PaywallLogoutResponse?>() {
            override fun onError(e: Throwable) {
                // When checkValidateError returns false the handler returns immediately and leaves
                // the progress dialog as it is; only on true is the dialog hidden and the
                // connection dialog considered.
                if (!validateSessionUtil.checkValidateError(e)) {
                    return
                }
                dialogHelper.hideProgressDialog()
                dialogHelper.showNoInternetConnectionDialogIfNeeded(e)
            }

            override fun onNext(paywallLogoutResponse: PaywallLogoutResponse?) {
                dialogHelper.hideProgressDialog()
                // A null response or any status other than "ok" only hides the dialog, so the
                // session stays stored and the callback is not invoked.
                if ("ok" == paywallLogoutResponse?.status) {
                    onLogout(firebaseEventsTracker)
                    callback?.invoke()
                }
            }
        })
    }

    private fun onLogout(firebaseEventsTracker: FirebaseEventsTracker) {
        PaywallPreference.clearSession()
        EventBus.getDefault().post(OnUpdateUserProfile(4, true))
        firebaseEventsTracker.trackLogin(false)
    }
}
