/*
 * Starts Piano entitlement loads from several triggers: user profile events delivered by EventBus,
 * app resume, Firebase config loads, user migration and requests from the entitlement token
 * provider. Every trigger ends in makeEntitlementCall. That method does nothing while the C1
 * paywall overlay is active, and otherwise asks the entitlement controller to load with the
 * current parameters. Two fields hold state between triggers: lastStatus filters out repeated
 * profile statuses, and isC1OverlayActive remembers the overlay flag so that a Firebase load only
 * triggers a load when the overlay turns off. On resume, the OIDC token is checked on an IO thread
 * before the load is started on the main thread.
 */
package ch.valneza.i12app.domain.paywall

import ch.valneza.i12app.managers.MonthlyPassChecker
import ch.valneza.i12app.misc.events.OnUpdateUserProfile
import ch.valneza.unity.di.AppScope
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager
import ch.valneza.unity.piano.domain.entitlement.EntitlementLoadHandler
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import de.greenrobot.event.EventBus
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Triggers Piano entitlement loading on user status changes, app resume, Firebase config
 * updates and user migration.
 */
@AppScope
class PaywallPianoAppInitializer @Inject constructor(
    eventBus: EventBus,
    val paywallPianoInitializer: PaywallPianoInitializer,
    val paywallSystemManager: PaywallSystemManager,
    applicationStateManager: ApplicationStateManager,
    val oidcLoginController: OIDCLoginController,
    val monthlyPassChecker: MonthlyPassChecker,
    private val fbConfigManager: FirebaseConfigManager,
    private val pianoEntitlementParamsProvider: PianoEntitlementParamsProvider
) {
    /**
     * Holds the last profile event that got past the overlay check; a new event with the same
     * status is dropped.
     */
    private var lastStatus: OnUpdateUserProfile? = null
    /**
     * Given to the token provider so its requests go through the same overlay guard as every other
     * trigger.
     */
    private var entitlementLoadHandler:
            EntitlementLoadHandler = object : EntitlementLoadHandler {
        override fun loadEntitlement() {
            makeEntitlementCall()
        }
    }
    /**
     * Holds the overlay flag seen at the last Firebase load; it is set in init before the listener
     * is added.
     */
    private var isC1OverlayActive = false

    init {
        // Registration lets EventBus deliver OnUpdateUserProfile events to onEvent.
        eventBus.register(this)

        // Lets the entitlement token provider request a new entitlement call
        paywallPianoInitializer.providePianoEntitlementTokenProvider()
            .setEntitlementLoadListener(entitlementLoadHandler)

        // Add Piano EntitlementCall to be loaded after application resume.
        applicationStateManager.addAppStateListener(object: ApplicationStateManager.AppStateListener {
            override fun onApplicationResume() {
                // checkRefreshToken runs off the main thread, and the entitlement load starts on
                // Main only after it has returned.
                GlobalScope.launch(Dispatchers.IO) {
                    if (paywallSystemManager.isOIDCLogin()
                        && paywallPianoInitializer.provideOIDCController().isUserLoggedIn()
                    ) {
                        paywallPianoInitializer.provideOIDCController().checkRefreshToken()
                    }
                    withContext(Dispatchers.Main) {
                        makeEntitlementCall()
                    }
                }
            }

            override fun onApplicationPause() {}
        })

        isC1OverlayActive = paywallSystemManager.isC1PaywallOverlayActive()
        fbConfigManager.addFirebaseLoadingListener {
            val firebaseOverlay = paywallSystemManager.isC1PaywallOverlayActive()
            // Loads only when the overlay switches from on to off: true then false loads, while
            // false then true, or an unchanged flag, only updates the stored value.
            if (isC1OverlayActive != firebaseOverlay) {
                if (firebaseOverlay.not()) {
                    makeEntitlementCall()
                }
            }
            isC1OverlayActive = firebaseOverlay
        }

        paywallPianoInitializer.onUserMigrateListener = {
            makeEntitlementCall()
        }
    }

    fun onEvent(onUpdateUserProfile: OnUpdateUserProfile) {
        if (paywallSystemManager.isC1PaywallOverlayActive()) return
        // A duplicate returns before lastStatus is updated, but a status outside 1–4 is still
        // stored. For example, 2, then 5, then 2 loads twice. While the overlay is active,
        // lastStatus is left unchanged.
        if (lastStatus != null && lastStatus!!.status == onUpdateUserProfile.status) {
            return
        }
        if (onUpdateUserProfile.status == 3
            || onUpdateUserProfile.status == 4
            || onUpdateUserProfile.status == 1
            || onUpdateUserProfile.status == 2
        ) {
            makeEntitlementCall()
        }
        lastStatus = onUpdateUserProfile
    }

    internal fun makeEntitlementCall(){
        // Every trigger passes through this guard, so nothing loads while the C1 overlay is
        // active.
        if (paywallSystemManager.isC1PaywallOverlayActive()) return
        paywallPianoInitializer.providePianoEntitlementController()
            .loadEntitlement(pianoEntitlementParamsProvider.getParameters())
    }
}
