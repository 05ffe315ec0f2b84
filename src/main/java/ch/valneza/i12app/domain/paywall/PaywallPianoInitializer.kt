/*
 * Sets up the Piano paywall and login SDK once for the app scope and keeps the app side of its
 * callbacks. Piano gets config strings read live from fbValuesProvider, an API environment picked
 * from preferences, and listeners for OIDC state, overlay events and app status. Login, logout and
 * migration callbacks become OnUpdateUserProfile events on the default EventBus and calls on the
 * public listener fields that other code assigns. A forced logout that arrives before
 * forceLogoutListener exists is kept in isForceLogoutCalled and reLoginEmail until a listener is
 * set. Firebase config loads are relayed to whatever updater Piano registered, and the provide
 * methods hand out Piano's controllers.
 */
package ch.valneza.i12app.domain.paywall

import android.app.Application
import android.content.Context
import ch.valneza.i12app.managers.firebase.migration.OIDCBookmarksMigrationManager
import ch.valneza.i12app.misc.events.OnUpdateUserProfile
import ch.valneza.i12app.misc.preferences.PaywallPreference
import ch.valneza.i12app.services.firebase.FirebaseConfigValuesProvider
import ch.valneza.unity.di.AppScope
import ch.valneza.unity.domain.usecases.analytics.GoogleAnalyticsTracker
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager
import ch.valneza.unity.piano.api.Piano
import ch.valneza.unity.piano.api.PianoAppStatusListener
import ch.valneza.unity.piano.api.PianoConfigStringsProvider
import ch.valneza.unity.piano.api.PianoOIDCStateListener
import ch.valneza.unity.piano.config.OIDCApiType
import ch.valneza.unity.piano.config.PianoApiType
import ch.valneza.unity.piano.config.PianoConfigParameters
import ch.valneza.unity.piano.config.PianoTarget
import ch.valneza.unity.piano.data.PianoRemoteConfigParametersProvider
import ch.valneza.unity.piano.di.PianoServiceLocator
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementTokenProvider
import ch.valneza.unity.piano.domain.events.PianoEventsLogger
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import ch.valneza.unity.piano.domain.oidc.OIDCParametersProvider
import ch.valneza.unity.piano.domain.piano.PianoComposeController
import ch.valneza.unity.piano.misc.PianoWebViewUtils
import ch.valneza.unity.piano.ui.PianoOverlayListener
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import de.greenrobot.event.EventBus
import javax.inject.Inject
import javax.inject.Named
import okhttp3.OkHttpClient
import timber.log.Timber

@AppScope
class PaywallPianoInitializer @Inject constructor(
    private val context: Context,
    @Named("WebCookiesOkHttpClient")
    val okHttpClient: OkHttpClient,
    private val fbValuesProvider: FirebaseConfigValuesProvider,
    private val fbConfigManager: FirebaseConfigManager,
    private val unityPreferenceUtils: UnityPreferenceUtils,
    private val pianoOverListener: PianoOverlayListener,
    private val oidcBookmarksMigrationManager: OIDCBookmarksMigrationManager,
) {

    /**
     * Non-null once Piano.init has returned and the locator was fetched; initPiano uses it as its
     * already-initialised guard.
     */
    private var serviceLocator: PianoServiceLocator? = null
    /**
     * onOneLogRegistration invokes only the last element, so a newly added listener shadows
     * earlier ones, and they run again only once it is removed.
     */
    val oneLogRegistrationListeners = mutableListOf<() -> Unit>()
    /**
     * Runs after the migration event has been posted; when null, a migration only posts the event.
     */
    var onUserMigrateListener: (() -> Unit)? = null
    var forceLogoutListener: ((email: String?) -> Unit)? = null
        set(value) {
            // Deliver a forced logout that happened before a listener was registered
            if (isForceLogoutCalled && value != null) {
                value(reLoginEmail)
                // Clearing the pending state here means only the first listener assigned after a
                // forced logout receives it; assigning another listener later does not deliver it
                // again.
                reLoginEmail = null
                isForceLogoutCalled = false
            }
            // The field is written after the pending delivery, so while value(...) runs the getter
            // still returns the previous listener.
            field = value
        }

    /**
     * Set by onLogout when a forced logout finds no listener, read there to build the posted
     * event, and cleared only by the forceLogoutListener setter.
     */
    var isForceLogoutCalled: Boolean = false
    var reLoginEmail: String? = null

    /**
     * Each getter reads fbValuesProvider on every access, so Piano sees the current Firebase
     * values rather than a copy taken at construction.
     */
    private val pianoConfigStringsProvider = object : PianoConfigStringsProvider {
        // Holds the single listener Piano registers; a later setOnConfigUpdatedListener call
        // replaces it.
        var updater: PianoConfigStringsProvider.OnConfigUpdatedListener? = null

        override val pianoOIDCConfigString: String get() {
            Timber.d("get OIDC config ${fbValuesProvider.oIDCConfig}")
            return fbValuesProvider.oIDCConfig
        }

        override val emergencyModeConfigString: String get() {
            return ""
        }

        override val pianoFBConfigString: String get() {
            return fbValuesProvider.pianoConfig
        }

        override val paywallServiceId: String get() {
            return fbValuesProvider.paywallServiceId
        }

        override val pianoTermIdToProductIdMap: String get() {
            return fbValuesProvider.pianoTermIdMap
        }

        override fun setOnConfigUpdatedListener(onConfigUpdatedListener: PianoConfigStringsProvider.OnConfigUpdatedListener) {
            updater = onConfigUpdatedListener
        }

        override val tokenAlwaysRefreshStatus: String get() {
            return fbValuesProvider.tokenAlwaysRefresh
        }

        // Reached from firebaseConfigListener; does nothing until Piano has registered an updater.
        override fun onUpdate() {
            updater?.onConfigUpdated()
        }

        override val emergencyTokenUserId: String get() {
            return fbValuesProvider.emergencyTokenUserId
        }

        // Piano receives null unless the provider reports that overlay CSS is present.
        override val pianoAdditionalCss: String? get() {
            return if (fbValuesProvider.hasPianoOverlayCss()) {
                fbValuesProvider.pianoOverlayCss
            } else {
                null
            }
        }
    }

    private val pianoOIDCStateListener = object : PianoOIDCStateListener {

        // Runs the bookmarks migration step, then posts status 3, which
        // PaywallSubscriptionStatusNotifier treats as a login status change.
        override fun onLogin() {
            oidcBookmarksMigrationManager.onOIDCLogin()
            EventBus.getDefault().post(OnUpdateUserProfile(3))
        }

        override fun onLogout(isForce: Boolean, email: String?) {
            // The flag is read before this call may set it. Example: a first forced logout with no
            // listener posts true and then stores itself; a second one before any listener is set
            // posts false.
            EventBus.getDefault().post(OnUpdateUserProfile(4, !isForceLogoutCalled, true))
            // A non-forced logout only posts the event. A forced one either goes to the listener
            // or is stored, and storing overwrites reLoginEmail, so only the latest pending email
            // survives.
            if (isForce) {
                if (forceLogoutListener == null) {
                    isForceLogoutCalled = true
                    reLoginEmail = email
                } else {
                    forceLogoutListener?.invoke(email)
                }
            }
        }

        override fun getC1SessionId(): String? {
            return PaywallPreference.getPaywallSessionId()
        }

        override fun onUserMigrated() {
            // Same migration step as onLogin, but it posts status 6, which matches neither branch
            // of PaywallSubscriptionStatusNotifier.onEvent.
            oidcBookmarksMigrationManager.onOIDCLogin()
            EventBus.getDefault().post(OnUpdateUserProfile(6))
            onUserMigrateListener?.invoke()
        }

        override fun onOneLogRegistration() {
            oneLogRegistrationListeners.lastOrNull()?.invoke()
        }

        override fun isForceOIDCActivated(): Boolean {
            return false
        }
    }

    /**
     * Added in init after initPiano; every Firebase config load is forwarded to Piano's updater
     * through onUpdate.
     */
    private val firebaseConfigListener = FirebaseConfigManager.FirebaseConfigLoadingListener {
        pianoConfigStringsProvider.onUpdate()
    }

    private val pianoAppStatusListener = object : PianoAppStatusListener {
        override fun isDarkModeEnabled(): Boolean {
            return false
        }

        override fun getGAClientId(): String? {
            return GoogleAnalyticsTracker.getClientId(context)
        }

    }

    init {
        // initPiano runs before the loading listener is added, so any reload relayed through
        // onUpdate comes after Piano.init has received the provider.
        initPiano()
        fbConfigManager.addFirebaseLoadingListener(firebaseConfigListener)
    }

    private fun initPiano() {
        // Returns early once a locator was stored, so Piano.init runs at most once per instance.
        if (serviceLocator != null) return
        // The injected Context must be the Application; any other Context makes this cast throw a
        // ClassCastException.
        Piano.init(
            context as Application,
            pianoConfigStringsProvider,
            pianoOIDCStateListener,
            pianoOverListener,
            pianoAppStatusListener,
            PianoConfigParameters(pianoApiType(), getOIDCApiType(), PianoTarget.app12),
            okHttpClient
        )
        serviceLocator = Piano.getServiceLocator()
    }

    private fun getOIDCApiType(): OIDCApiType =
        if (unityPreferenceUtils.isUseOIDCStaging) {
            OIDCApiType.staging
        } else {
            OIDCApiType.prod
        }

    private fun pianoApiType(): PianoApiType =
        when {
            unityPreferenceUtils.isUsePianoSandbox -> PianoApiType.sandbox
            unityPreferenceUtils.isUsePianoIGR -> PianoApiType.igr
            else -> PianoApiType.prod
        }

    /**
     * Each provide method forwards to the Piano entry point; the constructor has already run
     * initPiano, so Piano.init has received this instance's config and listeners before any of
     * them is called.
     */
    fun provideOIDCController(): OIDCLoginController =
        Piano.provideOIDCController()

    fun providePianoComposeController(): PianoComposeController =
        Piano.providePianoComposeController()

    fun provideRemoteConfigParameters(): PianoRemoteConfigParametersProvider =
        Piano.provideRemoteConfigParameters()

    fun providePianoEntitlementController(): PianoEntitlementController =
        Piano.providePianoEntitlementController()

    fun providePianoEntitlementTokenProvider(): PianoEntitlementTokenProvider =
        Piano.providePianoEntitlementTokenProvider()

    fun provideOIDCParametersProvider(): OIDCParametersProvider =
        Piano.provideOIDCParametersProvider()

    fun providePianoWebViewUtils(): PianoWebViewUtils =
        Piano.providePianoWebViewUtils()

    fun providePianoEventsLogger(): PianoEventsLogger =
        Piano.providePianoEventsLogger()
}
