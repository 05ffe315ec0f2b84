/*
 * Keeps the current entitlement token, restores it from OIDC preferences at construction and
 * reloads it from the paywall service on request. A load runs in a GlobalScope coroutine that
 * picks an endpoint from the target, login state and loading parameters, fetches a JWT string,
 * decodes it into an Entitlement, persists it and then tells listeners on the main thread. When an
 * OIDC id token must be refreshed first, the login controller's callback is turned into a
 * suspension so the fetch waits for it. The JWT token updater triggers reloads with the last used
 * parameters. The loading flag and the listener list are guarded by this instance's monitor, while
 * the other flags are written by the load coroutine.
 */
package ch.valneza.unity.piano.domain.entitlement

import android.app.Application
import ch.valneza.unity.piano.config.PianoApiType
import ch.valneza.unity.piano.config.PianoConfigParameters
import ch.valneza.unity.piano.config.PianoTarget
import ch.valneza.unity.piano.data.PianoRemoteConfigParametersProvider
import ch.valneza.unity.piano.data.PianoService
import ch.valneza.unity.piano.data.local.OIDCPreferences
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import ch.valneza.unity.piano.misc.JWTUtils
import ch.valneza.unity.piano.misc.PianoLogger
import ch.valneza.unity.piano.misc.PianoObjectToStringConverter
import ch.valneza.unity.piano.model.config.PianoFBConfigInfo
import ch.valneza.unity.piano.model.entitlement.Entitlement
import ch.valneza.unity.piano.model.entitlement.EntitlementLoadingParameters
import ch.valneza.unity.piano.model.entitlement.EntitlementRequestParameters
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

@Suppress("EXPERIMENTAL_API_USAGE")
class PianoEntitlementController(
    val OIDCLoginController: OIDCLoginController,
    private val pianoService: PianoService,
    private val remoteConfigParametersProvider: PianoRemoteConfigParametersProvider,
    private val objectToStringConverter: PianoObjectToStringConverter,
    private val oidcPreferences: OIDCPreferences,
    private val pianoConfigParameters: PianoConfigParameters,
    application: Application
) {
    /**
     * Decoded payload of the last token that decoded; stays null until one does or after
     * clearEntitlement.
     */
    var entitlement: Entitlement? = null
    var entitlementString: String? = null
    /**
     * Each listener receives (isEntitlementChanged, isOldEntitlementExpired) as set by the load
     * that just finished.
     */
    private val entitlementLoadingListeners: MutableList<(Boolean, Boolean) -> Unit> = ArrayList()

    /**
     * Handle of the running load, cancelled whenever a new load starts so only the latest one
     * reports.
     */
    private var loadEntitlementJob: Job? = null
    private var isEntitlementLoading = false
    /**
     * Set by parseEntitlementString only when a stored entitlement already existed and its
     * customVars differ from the new ones.
     */
    private var isEntitlementChanged = false
    private var lastEntitlementLoadingParameters: EntitlementLoadingParameters? = null
    /**
     * The updater is given a predicate that is true while a non-expired entitlement is held.
     */
    private val pianoJWTTokensUpdater: PianoJWTTokensUpdater =
        PianoJWTTokensUpdater(application) { entitlement != null && !isEntitlementExpired(entitlement) }
    private var isOldEntitlementExpired = false
    /**
     * Zero until the first successful load; the expiry check in PianoTokenUtils receives it
     * alongside the entitlement.
     */
    private var lastEntitlementSuccessLoadingTime: Long = 0

    init {
        val entitlementData = oidcPreferences.entitlement
        // An empty stored string means nothing was persisted, so parsing is skipped.
        if (entitlementData.isNotEmpty()) parseEntitlementString(entitlementData)
        // Reloads on the updater's signal with the last parameters; before any loadEntitlement
        // call those are null, so nothing happens.
        pianoJWTTokensUpdater.listener = {
            lastEntitlementLoadingParameters?.let {
                if (!isEntitlementLoading) loadEntitlementDataBaseOnUserStatus(it)
            }
        }
    }


    fun loadEntitlement(loadingParameters: EntitlementLoadingParameters) {
        synchronized(this) {
            // A repeat request with parameters equal to the ones already loading is dropped;
            // different parameters fall through and restart the load.
            if (isEntitlementLoading && loadingParameters == lastEntitlementLoadingParameters) return
        }
        lastEntitlementLoadingParameters = loadingParameters
        loadEntitlementDataBaseOnUserStatus(loadingParameters)
    }

    private fun loadEntitlementDataBaseOnUserStatus(loadingParameters: EntitlementLoadingParameters) {
        Timber.d("load entitlement $loadingParameters")
        // Cancelling the previous job makes its next checkLoading call return early, so it never
        // parses or notifies.
        loadEntitlementJob?.cancel()

        // Both flags are reset so listeners only see values produced by this load.
        isEntitlementChanged = false
        isOldEntitlementExpired = false
        loadEntitlementJob = GlobalScope.launch {
            synchronized(this@PianoEntitlementController) {
                isEntitlementLoading = true
            }
            // Checked again after the fetch because cancellation can arrive while the request is
            // suspended.
            if (checkLoading(this)) return@launch
            // Any exception, including a failed id token refresh resumed into the suspension, ends
            // as a null token.
            var token: String? = try {
                proceedEntitlementStringLoading(loadingParameters)
            } catch (exception: Throwable) {
                Timber.d(exception)
                null
            }
            if (checkLoading(this)) return@launch
            if (token != null) {
                parseEntitlementString(token)
                lastEntitlementSuccessLoadingTime = System.currentTimeMillis()
                PianoLogger.d("entitlementLoaded $token")
            } else
                isOldEntitlementExpired = isEntitlementExpired(entitlement)
            notifyListeners()
        }
    }

    /**
     * Returns true for a cancelled scope and clears the loading flag, since notifyListeners will
     * not run for that load.
     */
    private fun checkLoading(scope: CoroutineScope): Boolean {
        if (!scope.isActive) {
            synchronized(this) {
                isEntitlementLoading = false
            }
            return true
        }
        return false
    }

    private suspend fun proceedEntitlementStringLoading(
        loadingParameters: EntitlementLoadingParameters
    ): String? {
        // False only for the app12 target with OIDC purchase tracking off.
        val isOuterApp =
            pianoConfigParameters.pianoTarget != PianoTarget.app12 || remoteConfigParametersProvider.isOIDCPurchaseTrackingActive
        // A transfer needs an outer app, an anonymous entitlement request and hybrisToAnonymous
        // enabled in the current config.
        val isAnonymousPurchaseTransfer =
            isOuterApp && loadingParameters.isAnonymousEntitlement == true && (remoteConfigParametersProvider.getCurrentPianoFBConfigInfo()?.hybrisToAnonymous == true)
        // A null isPurchaseSynchronized counts as synchronized; for example app12 without tracking
        // gives isOuterApp false and therefore isLoggedIn false.
        val isLoggedIn =
            isOuterApp && !isAnonymousPurchaseTransfer && loadingParameters.isPurchaseSynchronized != false
        // Branch order: ghost URL for a subscriber not treated as logged in, then the OIDC token
        // path, then a non-empty c1, otherwise the ghost URL.
        if (!isLoggedIn && loadingParameters.hasSubscription == "yes")
            return loadEntitlementData(getGhostEntitlementUrl(), loadingParameters)
        else if (!OIDCLoginController.oidcRefreshToken?.idToken.isNullOrEmpty()) {
            return loadEntitlementForOIDCToken()
        } else loadingParameters.c1?.takeIf { it.isNotEmpty() }?.run {
            return loadEntitlementData(getC1EntitlementUrl(this))
        }
        return loadEntitlementData(getGhostEntitlementUrl(), loadingParameters)
    }


    private suspend fun loadEntitlementForOIDCToken(): String? {
        // Drops any callback left from an earlier wait before deciding how to wait now.
        OIDCLoginController.onIdTokenLoaded = null
        val tokenWasChanged = AtomicBoolean(false)
        // A refresh already running is awaited without starting another; the default attempt count
        // lets one failed result pass.
        return if (OIDCLoginController.isIdTokenLoadingInProgress.get()) {
            getOIDCData(coroutineContext, tokenWasChanged, false)
        } else if (OIDCLoginController.isLastEntitlementTokenLoadingFailed == true || OIDCLoginController.isTokenExpired) {
            getOIDCData(
                coroutineContext,
                tokenWasChanged,
                true,
                if (OIDCLoginController.isLastEntitlementTokenLoadingFailed == true) 1 else 0
            )
        } else loadEntitlementData(getTokenEntitlementUrl())
    }

    private suspend fun getOIDCData(
        coroutineContext: CoroutineContext,
        atomicBoolean: AtomicBoolean,
        isWithLaunchRefresh: Boolean,
        loadAttemptCount: Int = 1
    ) = runWithSuspend(coroutineContext) {
        // Shared by every callback invocation, so failed loads are skipped while attempts remain
        var count = loadAttemptCount
        // With count 1, a first failure decrements it to 0 and waits; the next result, success or
        // failure, resumes the suspension.
        OIDCLoginController.onIdTokenLoaded = { result ->
            if (count > 0 && result.isFailure) {
                count--
            } else {
                OIDCLoginController.onIdTokenLoaded = null
                // The flag guarantees the continuation is resumed at most once even if the
                // callback fires again.
                if (atomicBoolean.compareAndSet(false, true)) {
                    it.resumeWith(result)
                }
            }
        }
        if (isWithLaunchRefresh)
            // Launched after the callback is installed so its result cannot be missed, and as a
            // child of the load job so cancellation stops it too.
            CoroutineScope(coroutineContext).launch {
                OIDCLoginController.checkRefreshToken()
            }
    }

    private suspend fun runWithSuspend(
        coroutineContext: CoroutineContext,
        callback: (CancellableContinuation<Boolean>) -> Unit
    ): String? {
        // The Boolean result is discarded; a failure result resumes with an exception that
        // propagates to the caller.
        suspendCancellableCoroutine<Boolean> { callback(it) }
        // The token request is made only if the load job survived the wait.
        return if (coroutineContext[Job]?.isActive == true)
            loadEntitlementData(getTokenEntitlementUrl())
        else null
    }

    private suspend fun loadEntitlementData(
        url: String?,
        loadingParameters: EntitlementLoadingParameters? = null
    ): String? {
        // A null URL comes from missing remote config or template.
        if (url == null) return null
        try {
            Timber.d("entitlement url $url")
            PianoLogger.d("Load entitlement $url $loadingParameters")
            if (loadingParameters != null)
                // A null skipReceiptSending counts as true, selecting the request without package,
                // product and subscription fields.
                return if (getEntitlementSpecificFBConfigInfo()?.skipReceiptSending != false) {
                    loadAnonymousOld(url, loadingParameters)
                } else {
                    loadAnonymous(url, loadingParameters)
                }
            else return loadLoggedIn(url)
        } catch (exception: Throwable) {
            Timber.e(exception)
            // SocketTimeoutException and UnknownHostException are IOExceptions, so every I/O
            // failure just logs; other errors tell the updater to retry later.
            if (exception is UnknownHostException || exception is SocketTimeoutException || exception is IOException) {
                PianoLogger.d("entitlement loading error")
            } else {
                pianoJWTTokensUpdater.onLoadingError()
                PianoLogger.d("entitlement loading error app will try to load later")
            }
        }
        return null
    }

    private suspend fun loadAnonymous(
        url: String,
        loadingParameters: EntitlementLoadingParameters,
    ): String? {
        // A null deviceID is sent as an empty string and a null isSubscription as false.
        val parameters = EntitlementRequestParameters(
            remoteConfigParametersProvider.paywallServiceId,
            loadingParameters.deviceID ?: "",
            loadingParameters.hasSubscription,
            loadingParameters.adFree,
            loadingParameters.epaper,
            "Google",
            loadingParameters.receipt,
            loadingParameters.packageName,
            loadingParameters.productId,
            loadingParameters.isSubscription == true
        )
        return pianoService.getAnonymousInAppEntitlements(url, parameters)
    }

    private suspend fun loadAnonymousOld(
        url: String,
        loadingParameters: EntitlementLoadingParameters,
    ): String? {
        val parameters = EntitlementRequestParameters(
            remoteConfigParametersProvider.paywallServiceId,
            loadingParameters.deviceID ?: "",
            loadingParameters.hasSubscription,
            loadingParameters.adFree,
            loadingParameters.epaper,
            "Google",
            loadingParameters.receipt
        )
        return pianoService.getAnonymousInAppEntitlements(url, parameters)
    }

    private suspend fun loadLoggedIn(url: String): String? {
        // Without an id token no request is made and null is returned.
        return if (!OIDCLoginController.oidcRefreshToken?.idToken.isNullOrEmpty())
            return pianoService.getC1EntitlementInfoWithAuthToken(url, getOIDCAuthToken())
        else null
    }

    private fun getOIDCAuthToken() = "Bearer ${OIDCLoginController.oidcRefreshToken?.idToken}"

    val isContentIsLoading: Boolean get() {
        // Read under the same lock that load start and notification use.
        return synchronized(this) { isEntitlementLoading }
    }

    fun addEntitlementLoadingListener(
        listener: (
            entitlementChanged: Boolean, canUseOldEntitlement: Boolean
        ) -> Unit
    ) {
        synchronized(this) {
            entitlementLoadingListeners.add(listener)
        }
    }

    fun removeEntitlementLoadingListener(
        listener: (
            entitlementChanged: Boolean, canUseOldEntitlement: Boolean
        ) -> Unit
    ) {
        synchronized(this) {
            entitlementLoadingListeners.remove(listener)
        }
    }

    private fun notifyListeners() {
        // The loading flag is cleared on the main thread just before listeners run, and a copy is
        // iterated so a listener may remove itself.
        GlobalScope.launch(Dispatchers.Main) {
            synchronized(this@PianoEntitlementController) {
                Timber.d("Token isLoading false")
                isEntitlementLoading = false
            }
            entitlementLoadingListeners.toList().forEach {
                it(isEntitlementChanged, isOldEntitlementExpired)
            }
        }
    }

    private fun parseEntitlementString(entitlementString: String) {
        Timber.d("entitlement string $entitlementString")
        // A token that does not decode leaves the current entitlement, string and flags untouched.
        val entitlementStr = JWTUtils.decoded(entitlementString)
        Timber.d("entitlement string $entitlementStr")
        if (entitlementStr != null) {
            this.entitlementString = entitlementString
            val oldEntitlement = entitlement
            entitlement = objectToStringConverter.fromString(
                entitlementStr, Entitlement::class.java
            )
            isOldEntitlementExpired = isEntitlementExpired(oldEntitlement)
            // Preferences are read before being overwritten below, so the very first stored token
            // reports unchanged.
            isEntitlementChanged =
                oidcPreferences.entitlement.isNotEmpty() && entitlement != null
                        && oldEntitlement?.customVars != entitlement?.customVars
            oidcPreferences.entitlement = entitlementString
            // The updater schedules its next refresh from the new expiry time.
            entitlement?.run { pianoJWTTokensUpdater.onLoadingSuccess(expTimeLong) }
        }
        Timber.d(
            "entitlement data $entitlement ${entitlement?.expTimeLong}"
        )
    }

    /**
     * Fills the tenant and user placeholders of the configured C1 template.
     */
    private fun getC1EntitlementUrl(c1: String): String? {
        return getEntitlementSpecificFBConfigInfo()?.entitlementC1Url
            ?.replace(
                TENANT,
                remoteConfigParametersProvider.paywallServiceId
            )
            ?.replace(
                "[c1uid]",
                c1
            )
    }

    /**
     * Same template with the c1uid query parameter removed, for requests identified by the bearer
     * token.
     */
    private fun getTokenEntitlementUrl(): String? {
        return getEntitlementSpecificFBConfigInfo()?.entitlementC1Url
            ?.replace(
                TENANT,
                remoteConfigParametersProvider.paywallServiceId
            )?.replace("&c1uid=[c1uid]", "")
    }

    private fun getGhostEntitlementUrl(): String? {
        return getEntitlementSpecificFBConfigInfo()?.entitlementGhostUrl
    }

    private fun getEntitlementSpecificFBConfigInfo(): PianoFBConfigInfo? {
        // sandbox maps to staging, igr to igr, and any other API type to prod.
        return when (pianoConfigParameters.pianoApiType) {
            PianoApiType.sandbox -> {
                remoteConfigParametersProvider.getPianoFBConfig()?.staging
            }
            PianoApiType.igr -> {
                remoteConfigParametersProvider.getPianoFBConfig()?.igr
            }
            else -> {
                remoteConfigParametersProvider.getPianoFBConfig()?.prod
            }
        }
    }

    /**
     * Clears memory and storage; flags, listeners and a running load are left as they are.
     */
    fun clearEntitlement() {
        entitlement = null
        entitlementString = null
        oidcPreferences.entitlement = ""
    }

    /**
     * The last successful load time is passed with the entitlement to the expiry check.
     */
    private fun isEntitlementExpired(entitlement: Entitlement?): Boolean {
        return PianoTokenUtils.isEntitlementTokenExpired(
            entitlement,
            lastEntitlementSuccessLoadingTime
        )
    }

    val isCurrentEntitlementTokenExpired get() = isEntitlementExpired(entitlement)

    /**
     * Fills the tenant and tamediaId placeholders of the current config's flush URL.
     */
    private fun getFlushCacheUrl(tamediaId: String): String? {
        return remoteConfigParametersProvider.getCurrentPianoFBConfigInfo()?.flushCacheUrl
            ?.replace(
                TENANT,
                remoteConfigParametersProvider.paywallServiceId
            )
            ?.replace("[tamediaId]", tamediaId)
    }

    fun syncEntitlementsAfterPurchase(loadingParameters: EntitlementLoadingParameters? = null) {
        // The cache flush, for logged-in non-emergency users only, finishes before the reload
        // starts; flush errors are ignored.
        GlobalScope.launch {
            if (OIDCLoginController.isUserLoggedIn() && OIDCLoginController.isEmergencyUserToken()
                    .not()
            ) {
                OIDCLoginController.oidcUserData?.tamediaId?.let {
                    getFlushCacheUrl(it)?.let { url ->
                        try {
                            pianoService.flushCache(url).run { Timber.d("flush cache $this") }
                        } catch (exception: Exception) {}
                    }
                }
            }
            loadingParameters?.let { loadEntitlement(it) }
        }
    }

    /**
     * Emergency mode comes either from the entitlement's freeArticleSource custom variable or from
     * an emergency user token.
     */
    fun isEmergencyModeActive() =
        (entitlement?.customVars?.get("freeArticleSource") == EMERGENCY ||
                OIDCLoginController.isEmergencyUserToken())

    companion object {
        private const val TENANT = "[tenant]"
        private const val EMERGENCY = "emergency"
    }
}
