/*
 * Hands the entitlement token string to suspending callers and starts a load when no valid token
 * is cached. getEntitlementToken either resumes at once with an unexpired cached token or
 * registers a one-shot callback on the controller; if nothing is loading yet, it also starts
 * makeEntitlementCall. That load waits in getEntitlementLoader until setEntitlementLoadListener
 * supplies a handler, so requests made before a handler exists are queued, not dropped. The shared
 * state is the current handler and the list of coroutines waiting for one.
 */
package ch.valneza.unity.piano.domain.entitlement

import ch.valneza.unity.piano.misc.PianoLogger
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class PianoEntitlementTokenProvider(val pianoEntitlementController: PianoEntitlementController) {
    /**
     * Stays null until a handler is set or after it is removed; while it is null, loads suspend
     * instead of running.
     */
    private var entitlementLoadHandler: EntitlementLoadHandler? = null
    /**
     * Holds the resumers queued while no handler was set; each one runs exactly once, because the
     * list is cleared after every set.
     */
    private val entitlementLoadHandlerSetListeners = mutableListOf<((EntitlementLoadHandler) -> Unit)?>()

    /**
     * Suspends until a token is ready and returns an empty string if the controller holds none. It
     * throws IllegalStateException if the controller still reports the token expired after
     * loading.
     */
    suspend fun getEntitlementToken(): String {
        return suspendCoroutine {
            addContentLoadingListenersOrReturnToken(object : (Boolean, Boolean) -> Unit {
                override fun invoke(isErrorOccurred: Boolean, isEntitlementExpired: Boolean) {
                    // The listener removes itself once the entitlement has been loaded
                    pianoEntitlementController.removeEntitlementLoadingListener(this)
                    // The error flag is not consulted; success or failure is decided only by the
                    // controller's expiry check below.
                    PianoLogger.d("Token loaded exp in $expiresTime minutes $isEntitlementExpired")

                    val result = getResultToken()

                    if (pianoEntitlementController.isCurrentEntitlementTokenExpired) {
                        Timber.e(
                            IllegalStateException(
                                "Entitlement Token Was loaded not still expired ${pianoEntitlementController.OIDCLoginController.isUserLoggedIn()} ${pianoEntitlementController.OIDCLoginController.isTokenExpired}"
                            )
                        )
                        it.resumeWithException(IllegalStateException("Entitlement token expired, disable data loading as suggested in TA-4978"))
                    } else {
                        it.resume(result)
                    }
                }
            }, it)
        }
    }

    /**
     * There are three cases: joining a load already in progress, resuming at once with a valid
     * cached token, or registering and then starting a load. The callback is registered before
     * makeEntitlementCall, so it is already in place when that load completes.
     */
    private fun addContentLoadingListenersOrReturnToken(callback: (isErrorOccurred: Boolean, isEntitlementExpired: Boolean) -> Unit, cont: Continuation<String>) {
        if (pianoEntitlementController.isContentIsLoading) {
            PianoLogger.d("Token loading")
            pianoEntitlementController.addEntitlementLoadingListener(callback)
        } else {
            if (pianoEntitlementController.entitlement != null && !pianoEntitlementController.isCurrentEntitlementTokenExpired) {
                PianoLogger.d("Token already loaded exp in $expiresTime minutes")
                val result = getResultToken()
                cont.resume(result)
            } else {
                PianoLogger.d("Token already expired $expiresTime minutes")
                pianoEntitlementController.addEntitlementLoadingListener(callback)
                makeEntitlementCall()
            }
        }
    }

    private fun getResultToken() = pianoEntitlementController.entitlementString.orEmpty()

    fun makeEntitlementCall() {
        // The launch is not tied to the caller's scope. If no handler is set, this coroutine stays
        // suspended until setEntitlementLoadHandler provides one.
        GlobalScope.launch {
            getEntitlementLoader()?.loadEntitlement()
            PianoLogger.d("Token loader set, force load entitlement")
        }
    }

    fun setEntitlementLoadListener(entitlementLoadHandler: EntitlementLoadHandler) {
        this.entitlementLoadHandler = entitlementLoadHandler
        // Resumes every load that was waiting in getEntitlementLoader with the new handler.
        entitlementLoadHandlerSetListeners.forEach { it?.invoke(entitlementLoadHandler) }
        entitlementLoadHandlerSetListeners.clear()
    }

    fun removeEntitlementLoadListener() {
        // Clearing the handler does not cancel pending waits; loads started afterwards wait for
        // the next handler that is set.
        entitlementLoadHandler = null
    }


    private suspend fun getEntitlementLoader(): EntitlementLoadHandler? {
        return suspendCoroutine<EntitlementLoadHandler?> {
            val handler = entitlementLoadHandler
            if (handler != null) {
                it.resume(handler)
            } else {
                // Wait until a handler is set
                entitlementLoadHandlerSetListeners.add { loadHandler ->
                    it.resume(loadHandler)
                }
            }
        }
    }

    /**
     * Gives whole minutes until expiry by the device clock, truncated toward zero. For example, an
     * expiry 600 s after now gives 600_000 ms, which is 10. The value is negative once the token
     * has expired, and without an entitlement the expiry counts as 0, giving a large negative
     * value.
     */
    val expiresTime: Long
        get() {
            val entitlement = pianoEntitlementController.entitlement
            val expTime = (entitlement?.expTimeLong ?: 0L) * 1000
            val tokenExpireTimeDifference = expTime - System.currentTimeMillis()
            return TimeUnit.MILLISECONDS.toMinutes(tokenExpireTimeDifference)
        }
}
