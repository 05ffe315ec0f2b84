/*
 * Sets up the Piano Composer client from a remotely configured aid and sends experience requests
 * whose shown templates reach a caller callback. Composer is initialised in init and retried in
 * executeWithTags while the aid is still missing, and the user token is pushed again on every OIDC
 * login or logout. executeWithTags either requests at once or defers through a one-shot
 * entitlement loading listener: it replays the whole call while entitlement or ID token loading
 * runs, or it reloads the entitlement first when the token-always-refresh rule matches the tags.
 * requestComposer merges the entitlement's custom variables, informational flags and caller
 * variables, then starts the request with the listeners from provideListeners.
 */
package ch.valneza.unity.piano.domain.piano

import android.content.Context
import ch.valneza.unity.piano.api.PianoAppStatusListener
import ch.valneza.unity.piano.config.PianoApiType
import ch.valneza.unity.piano.config.PianoConfigParameters
import ch.valneza.unity.piano.config.PianoTarget
import ch.valneza.unity.piano.data.PianoRemoteConfigParametersProvider
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController
import ch.valneza.unity.piano.domain.events.PianoEventsLogger
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import ch.valneza.unity.piano.domain.oidc.OIDCLoginStateListener
import ch.valneza.unity.piano.misc.TokenAlwaysRefreshUtils
import ch.valneza.unity.piano.model.composer.PianoPurchaseTrackingModel
import ch.valneza.unity.piano.model.entitlement.Entitlement
import ch.valneza.unity.piano.model.entitlement.EntitlementLoadingParameters
import io.piano.android.composer.Composer
import io.piano.android.composer.ComposerException
import io.piano.android.composer.listeners.EventTypeListener
import io.piano.android.composer.listeners.MeterListener
import io.piano.android.composer.listeners.NonSiteListener
import io.piano.android.composer.listeners.ShowTemplateListener
import io.piano.android.composer.listeners.UserSegmentListener
import io.piano.android.composer.model.Event
import io.piano.android.composer.model.ExperienceRequest
import io.piano.android.composer.model.events.EventType
import io.piano.android.composer.model.events.ShowTemplate
import timber.log.Timber

/**
 * Two PianoRemoteConfigParametersProvider instances are injected: setUserToken reads only
 * pianoRemoteConfigParametersProvider, and every other method reads
 * remoteConfigParametersProvider.
 */
class PianoComposeController(
    private val context: Context,
    private val remoteConfigParametersProvider: PianoRemoteConfigParametersProvider,
    private val pianoConfigParameters: PianoConfigParameters,
    internal val pianoEntitlementController: PianoEntitlementController,
    private val pianoEventsLogger: PianoEventsLogger,
    private val pianoPurchaseTracker: PianoPurchaseTracker,
    private val pianoAppStatusListener: PianoAppStatusListener,
    private val oidcLoginController: OIDCLoginController,
    private val pianoRemoteConfigParametersProvider: PianoRemoteConfigParametersProvider,
) {
    /**
     * Stays null until tryInit finds an aid, and every use goes through a safe call, so token
     * updates and requests before that point do nothing.
     */
    private var composer: Composer? = null
    /**
     * Overwritten from remote config on each tryInit call, so it stays null as long as the config
     * has no aid.
     */
    var aid: String? = null
    /**
     * Optional hook that gets a copy of the final request variables plus a "pianoTags" entry just
     * before each request is sent.
     */
    var customVarsSendingListener: ((Map<String, String>) -> Unit)? = null


    /**
     * tryInit runs first, so the token set during init already reflects the current login state,
     * and the listener keeps it in sync afterwards.
     */
    init {
        tryInit()
        oidcLoginController.addEntitlementLoadingListener(object :
            OIDCLoginStateListener {
            override fun onOIDCLogin() {
                setUserToken()
            }

            override fun onOIDCLogout() {
                setUserToken()
            }
        })
    }

    private fun tryInit() {
        aid = remoteConfigParametersProvider.aid
        aid?.let { configAid ->
            val endpoint = if (pianoConfigParameters.pianoApiType == PianoApiType.sandbox) {
                Composer.Endpoint.SANDBOX
            } else {
                Composer.Endpoint.PRODUCTION
            }
            Composer.init(context, configAid, endpoint)
            // Composer keeps one shared instance, so it is fetched after init instead of being
            // built here.
            composer = Composer.getInstance()
            setUserToken()
        }
    }

    /**
     * The ID token is sent only when OIDC is active and the user is logged in, and in every other
     * case the token is cleared with null.
     */
    private fun setUserToken() {
        if (pianoRemoteConfigParametersProvider.isOIDCActive()) {
            when (oidcLoginController.isUserLoggedIn()) {
                true -> {
                    // If no refresh token object is held, null is passed, which has the same
                    // effect as a logout.
                    composer?.userToken(oidcLoginController.oidcRefreshToken?.idToken)
                }
                false -> {
                    composer?.userToken(null)
                }
            }
        } else {
            composer?.userToken(null)
        }
    }

    fun executeWithTags(
        tags: List<String>? = null,
        customVarsMap: Map<String, String>? = null,
        extraEntitlement: Entitlement? = null,
        loadingParameters: EntitlementLoadingParameters,
        callback: (Event<ShowTemplate>) -> Unit,
        errorCallback: ((ComposerException) -> Unit)? = null,
    ) {
        // Always try to get composer instance,
        if (composer == null) {
            // If the aid is still missing, the call ends silently and neither callback is invoked.
            tryInit()
            if (composer == null) return
        }

        // Wait until entitlement or id token loading is finished, then run again
        if (extraEntitlement == null &&
            (pianoEntitlementController.isContentIsLoading || oidcLoginController.isIdTokenLoadingInProgress.get())
        ) {
            // Passing extraEntitlement skips both waiting branches. The replay re-enters
            // executeWithTags, so the loading and refresh checks run again once loading ends.
            postponeExecuteWithTagsEvent(
                tags,
                customVarsMap,
                null,
                loadingParameters,
                callback,
            )
        } else if (extraEntitlement == null &&
            checkTokenAlwaysRefreshStatus(
                tags,
            )
        ) {
            // Reload the entitlement and request composer once it is loaded
            postponeExecuteWithTagsEvent(
                tags,
                customVarsMap,
                null,
                loadingParameters,
                callback,
                isWithTokenRefreshConditionCheck = false,
            )
            // The listener is registered before the load starts so its completion cannot be
            // missed. Its replay skips the refresh check, which keeps a matching rule from
            // triggering another reload.
            pianoEntitlementController.loadEntitlement(loadingParameters)
        } else {
            requestComposer(tags, customVarsMap, extraEntitlement, callback, errorCallback)
        }
    }

    private fun requestComposer(
        tags: List<String>?,
        customVarsMap: Map<String, String>?,
        extraEntitlement: Entitlement?,
        callback: (Event<ShowTemplate>) -> Unit,
        errorCallback: ((ComposerException) -> Unit)? = null,
    ) {
        val builder =
            ExperienceRequest.Builder().debug(false)
        //set tags to request
        val pianoTags = tags?.toMutableList() ?: mutableListOf()
        // For example, tags ["premium"] with target eP give ["premium", "app:ePaper"].
        if (pianoConfigParameters.pianoTarget == PianoTarget.eP) {
            pianoTags.add("app:ePaper")
        } else {
            pianoTags.add("app:BZM")
        }
        // The request carries tags only if the caller passed a list. With null tags the target tag
        // still appears in the pianoTags string given to customVarsSendingListener.
        if (tags != null) builder.tags(pianoTags)

        val darkModeEnableStringKey = pianoAppStatusListener.isDarkModeEnabled().toString()
        //set request variables
        val pianoRequestVariablesMap = mutableMapOf<String, String>()

        (extraEntitlement ?: pianoEntitlementController.entitlement)?.customVars?.let {
            // Variables are set only when an entitlement with customVars exists; otherwise even
            // customVarsMap is dropped and listeners get an empty map. Later puts win, so caller
            // variables override the entitlement values, hasDarkMode and subscriptionID.
            Timber.d("entitlement mutable map ${it.toMutableMap()}")
            // 1. add entitlement
            pianoRequestVariablesMap.putAll(it)

            // 2. add informational params
            pianoRequestVariablesMap["hasDarkMode"] = darkModeEnableStringKey
            pianoAppStatusListener.currentSubscriptionId?.let {
                pianoRequestVariablesMap["subscriptionID"] = it
            }
            // 3. add custom params
            customVarsMap?.let {
                pianoRequestVariablesMap.putAll(it)
            }
            builder.setCustomVariables(pianoRequestVariablesMap.toMutableMap())
        }
        //set piano referrer
        remoteConfigParametersProvider.getPianoFBConfig()?.referrer?.let {
            // The referrer comes from the Firebase-backed Piano config and is left unset when that
            // config or its referrer is null.
            builder.referer(it)
        }
        //create show template event listeners
        val listeners = provideListeners(callback, pianoRequestVariablesMap)

        //starting Piano Composer request
        composer?.let {
            //log event for developers
            customVarsSendingListener?.invoke(pianoRequestVariablesMap.toMutableMap().apply {
                put("pianoTags", "{" + pianoTags.joinToString(",") + "}")
            })

            // Request errors are printed and forwarded to errorCallback when one was given.
            it.getExperience(builder.build(), listeners) { e ->
                e.printStackTrace()
                errorCallback?.invoke(e)
            }
        }
    }

    /**
     * Only the ShowTemplate listener forwards anything. User segment events are ignored, and meter
     * and non-site events are only logged.
     */
    private fun provideListeners(
        callback: (Event<ShowTemplate>) -> Unit,
        customVars: Map<String, String>,
    ): List<EventTypeListener<out EventType>> {
        return listOf<EventTypeListener<out EventType>>(
            UserSegmentListener { _ ->
            },
            MeterListener { (_, _, meter) ->
                Timber.d("meter listener $meter")
            },
            ShowTemplateListener {
                //check whether remote config disabled overlays
                if (remoteConfigParametersProvider.getCurrentPianoFBConfigInfo()?.disableOverlays == true) {
                    // When remote config disables overlays, the template is dropped, so neither
                    // the caller callback nor the analytics event fires. A missing config counts
                    // as not disabled.
                    Timber.d("ShowTemplate ignore event $it")
                } else {
                    Timber.d("ShowTemplate listener $it")
                    callback(it)
                    //log about piano overlay-shown to analytics
                    pianoEventsLogger.onPianoOverlayShown(it.eventData.templateId, customVars)
                }
            },
            NonSiteListener { (eventModuleParams) ->
                Timber.d("no site listener $eventModuleParams")
            },
        )
    }

    private fun postponeExecuteWithTagsEvent(
        tags: List<String>?,
        customVarsMap: Map<String, String>? = null,
        extraEntitlement: Entitlement? = null,
        loadingParameters: EntitlementLoadingParameters,
        callback: (Event<ShowTemplate>) -> Unit,
        errorCallback: ((ComposerException) -> Unit)? = null,
        isWithTokenRefreshConditionCheck: Boolean = true,
    ) {
        // An anonymous object is used instead of a lambda so that this refers to the listener
        // itself and it can unregister at the end of invoke.
        pianoEntitlementController.addEntitlementLoadingListener(object : (Boolean, Boolean) -> Unit {
            override fun invoke(p1: Boolean, p2: Boolean) {
                // The two Boolean arguments from the entitlement controller are ignored, and every
                // loading completion triggers the replay.
                if (isWithTokenRefreshConditionCheck) {
                    executeWithTags(
                        tags,
                        customVarsMap,
                        extraEntitlement,
                        loadingParameters,
                        callback,
                        errorCallback
                    )
                } else {
                    // This path goes straight to the request and bypasses the loading and token
                    // refresh checks.
                    requestComposer(tags, customVarsMap, extraEntitlement, callback)
                }
                // Removing itself after the first run makes each postponed call fire at most once.
                pianoEntitlementController.removeEntitlementLoadingListener(this)
            }
        })
    }

    /**
     * Nothing happens, and successCallback is not called, when the model is null or the remote
     * config has no aid.
     */
    fun trackPurchase(
        pianoPurchaseTrackingModel: PianoPurchaseTrackingModel? = null,
        successCallback: ((Boolean) -> Unit)?,
    ) {
        pianoPurchaseTrackingModel?.let {
            remoteConfigParametersProvider.aid?.let {
                pianoPurchaseTracker.trackPurchase(it, pianoPurchaseTrackingModel, successCallback)
            }
        }
    }

    private fun checkTokenAlwaysRefreshStatus(tags: List<String>? = null): Boolean {
        Timber.d("premium to string ${tags?.contains("premium") == true}")
        // For example, tags ["premium", "sport"] give "true", and null tags give "false".
        val isPremium = (tags?.contains("premium") ?: false).toString()
        val status = remoteConfigParametersProvider.tokenAlwaysRefreshStatus
        Timber.d("check status to string $status $isPremium")
        var alwaysRefreshStatus = false
        // Any throwable from the utility is logged and treated as false, so the request then goes
        // ahead without an entitlement reload.
        try {
            alwaysRefreshStatus = TokenAlwaysRefreshUtils.checkTokenAlwaysRefreshStatus(
                status = status,
                hasEmailVerified = "",
                premium = isPremium
            )
        } catch (e: Throwable) {
            Timber.e(e)
        }
        return alwaysRefreshStatus
    }
}
