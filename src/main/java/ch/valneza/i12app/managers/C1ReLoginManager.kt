/*
 * Shows a re-login campaign dialog after the server or the paywall has logged the user out. It has
 * three triggers: user-profile events from the event bus, remote-config load notifications, and
 * the paywall's force-logout callback. All of them end in showReLoginFragment, which shows the
 * dialog only when the remote campaign exists and is enabled. Preference flags are set only after
 * a dialog was actually shown, so a dialog that was skipped can still appear on a later trigger.
 */
package ch.valneza.i12app.managers

import ch.valneza.i12app.domain.paywall.PaywallPianoInitializer
import ch.valneza.i12app.entities.ReLoginCampaign
import ch.valneza.i12app.misc.events.OnUpdateUserProfile
import ch.valneza.i12app.misc.preferences.CommonPreferenceUtils
import ch.valneza.i12app.services.firebase.FirebaseConfigValuesProvider
import ch.valneza.i12app.ui.activities.Navigator
import ch.valneza.i12app.utils.PaywallUtils
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager
import de.greenrobot.event.EventBus
import timber.log.Timber
import javax.inject.Inject

@ActivityScope
class C1ReLoginManager @Inject constructor(
    private val eventBus: EventBus,
    private val firebaseConfigValuesProvider: FirebaseConfigValuesProvider,
    private val navigator: Navigator,
    private val fbConfigManager: FirebaseConfigManager,
    private val paywallPianoInitializer: PaywallPianoInitializer
) {

    /**
     * Handed to the paywall initializer in the next init block, so a paywall force logout, with an
     * optional email, reaches checkPianoForceReLogout.
     */
    private val listener: (String?) -> Unit = {
        checkPianoForceReLogout(it)
    }

    init {
        paywallPianoInitializer.forceLogoutListener = listener
    }

    private val firebaseListener = FirebaseConfigManager.FirebaseConfigLoadingListener {
        checkConditionsToReLoginFragment()
    }

    init {
        eventBus.register(this)
        // Each load notification from the config manager re-runs the check, because the campaign
        // comes from remote config.
        fbConfigManager.addListenerAndNotifyIfLoaded(firebaseListener)
    }

    fun onEvent(update: OnUpdateUserProfile) {
        // Status 4 that the user did not start marks a server logout, and status 3 clears it. Any
        // other combination, including status 4 started by the user, changes nothing.
        if (!update.isActivatedByUser && update.status == 4) {
            CommonPreferenceUtils.setUserLogoutByServer(true)
            if (!update.isPianoLogout)
                checkConditionsToReLoginFragment()
        } else if (update.status == 3)
            CommonPreferenceUtils.setUserLogoutByServer(false)
    }

    /**
     * Passes the email on to the dialog. Once the flag is set, later paywall force logouts show
     * nothing.
     */
    private fun checkPianoForceReLogout(email: String?) {
        Timber.d("C1ReLogin force " + CommonPreferenceUtils.isPianoUserLogoutByServer() + " ")
        if (CommonPreferenceUtils.isPianoUserLogoutByServer()) return

        if (showReLoginFragment(email))
            return

        CommonPreferenceUtils.setPianoUserLogoutByServer(true)
    }

    /**
     * Shows nothing if the campaign was already shown, if no server logout is recorded, or if an
     * in-app subscription is active.
     */
    private fun checkConditionsToReLoginFragment() {
        Timber.d("C1ReLogin " + CommonPreferenceUtils.isReLoginCampaignDisplayed() + " " + CommonPreferenceUtils.isUserLogoutByServer())
        if (CommonPreferenceUtils.isReLoginCampaignDisplayed()
            || !CommonPreferenceUtils.isUserLogoutByServer()
            || PaywallUtils.isInAppSubscribed()
        ) return

        if (showReLoginFragment())
            return

        CommonPreferenceUtils.setReLoginCampaignDisplayed()
    }

    /**
     * A true result means no dialog was shown, either because the campaign is missing or disabled.
     * Callers then skip setting their flag.
     */
    private fun showReLoginFragment(email: String? = null): Boolean {
        val reLoginCampaign: ReLoginCampaign? = firebaseConfigValuesProvider.reLoginCampaign
        if (reLoginCampaign == null) return true
        if (!reLoginCampaign.enabled) return true

        Timber.d("C1ReLogin remote config not null")
        navigator.showReLoginDialog(reLoginCampaign, email)
        return false
    }

    /**
     * Undoes all three registrations made in the init blocks. Until it runs, the event bus, config
     * manager and paywall initializer still refer to this instance.
     */
    fun destroy() {
        eventBus.unregister(this)
        fbConfigManager.removeFirebaseLoadingListener(firebaseListener)
        paywallPianoInitializer.forceLogoutListener = null
    }
}
