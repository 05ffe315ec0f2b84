/*
 * Maintains an OIDC session by exchanging an authorization code, a legacy session id or the stored
 * refresh token for a token response through pianoService.authToken. Each response is decoded into
 * user data and persisted in OIDCPreferences. A browser login runs onLoginSuccess, then
 * makeAuthLoginCall and saveRefreshToken, then at once a refresh through checkRefreshToken; the
 * JWT updater's listener also starts checkRefreshToken when it fires. The
 * isIdTokenLoadingInProgress flag keeps refresh calls from overlapping. Saving and onLogout share
 * the instance monitor, and listener callbacks are moved to the main thread.
 */
package ch.valneza.unity.piano.domain.oidc

import android.app.Application
import android.net.Uri
import android.os.Handler
import android.os.Looper
import ch.valneza.unity.piano.api.PianoOIDCStateListener
import ch.valneza.unity.piano.data.PianoRemoteConfigParametersProvider
import ch.valneza.unity.piano.data.PianoService
import ch.valneza.unity.piano.data.local.OIDCPreferences
import ch.valneza.unity.piano.domain.entitlement.PianoJWTTokensUpdater
import ch.valneza.unity.piano.domain.entitlement.PianoTokenUtils
import ch.valneza.unity.piano.domain.events.PianoEventsLogger
import ch.valneza.unity.piano.misc.JWTUtils
import ch.valneza.unity.piano.misc.PianoObjectToStringConverter
import ch.valneza.unity.piano.model.oidc.OIDCRefreshToken
import ch.valneza.unity.piano.model.oidc.OIDCUserData
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

class OIDCLoginController(
    private val oidcPreferences: OIDCPreferences,
    private val pianoService: PianoService,
    private val objectToStringConverter: PianoObjectToStringConverter,
    private val remoteConfigParametersProvider: PianoRemoteConfigParametersProvider,
    internal val listener: PianoOIDCStateListener,
    private val oidcParametersProvider: OIDCParametersProvider,
    internal val pianoEventsLogger: PianoEventsLogger,
    private val application: Application
) {

    /**
     * Main-looper handler that notifyUserOIDCLogout uses to post logout callbacks to the UI
     * thread.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Guarded by synchronizing on the list itself; notifyListeners iterates a copy, so a listener
     * added or removed during dispatch cannot break the loop.
     */
    private val oidcLoginStateListeners = mutableListOf<OIDCLoginStateListener>()

    /**
     * Three states: null before any result and after logout, true after a refresh fails with a
     * non-network error, false once a response is saved.
     */
    var isLastEntitlementTokenLoadingFailed: Boolean? = null

    /**
     * A fired update launches checkRefreshToken, which does nothing if no refresh token is stored
     * or a call is already running.
     */
    private val pianoJWTTokensUpdater = PianoJWTTokensUpdater(application).apply {
        listener = {
            GlobalScope.launch {
                checkRefreshToken()
            }
        }
    }

    /**
     * Epoch millis of the last saved response; reset to 0 on logout and used by isTokenExpired.
     */
    private var lastOIDCTokenSuccessLoadingTime: Long = 0
    /**
     * Refresh claims it with compareAndSet, while code login sets it outright; both paths set it
     * back to false when they finish.
     */
    var isIdTokenLoadingInProgress: AtomicBoolean = AtomicBoolean(false)
    /**
     * Gets a failure for each caught exception and success(true) for each saved response; onLogout
     * sets it to null.
     */
    var onIdTokenLoaded: ((Result<Boolean>) -> Unit)? = null

    /**
     * Read back from the serialized response at construction, so a session survives restarts until
     * onLogout clears it.
     */
    var oidcRefreshToken: OIDCRefreshToken? = objectToStringConverter.fromString(
        oidcPreferences.refreshTokenResponse, OIDCRefreshToken::class.java
    )

    /**
     * Must stay below oidcRefreshToken: Kotlin runs initializers in order, and getOIDCUserData
     * reads that field.
     */
    var oidcUserData: OIDCUserData? = getOIDCUserData()

    val refreshToken: String
        get() = oidcPreferences.refreshToken

    /**
     * Both conditions are needed; an emergency response sets user data without storing a refresh
     * token, so this can stay false then.
     */
    fun isUserLoggedIn(): Boolean {
        return oidcUserData != null
                && oidcPreferences.refreshToken.isNotEmpty()
    }

    /**
     * An empty configured emergency id is dropped by takeIf, so the result is false rather than a
     * match against an empty user id.
     */
    fun isEmergencyUserToken(): Boolean {
        return if (isUserLoggedIn()) {
            remoteConfigParametersProvider.getEmergencyTokenUserId()
                .takeIf { it.isNotEmpty() }
                ?.let { it == oidcUserData?.tamediaId } == true
        } else {
            false
        }
    }

    fun onLoginSuccess(uri: Uri?) {
        val authCode =
            uri?.getQueryParameter("code")?.replace(" ", "+")
        val state =
            uri?.getQueryParameter("state")
        val newUser =
            uri?.getQueryParameter("new_user")

        val idp =
            uri?.getQueryParameter("idp")

        // Runs whether or not the URI carries a code.
        trackOneLogRegistrationIfNeeded(newUser, idp)

        Timber.d("OIDC login success $state $newUser $idp")

        authCode?.let {
            GlobalScope.launch {
                // saveRefreshTokenObject replaces the field only when a response is stored, so the
                // same reference afterwards means a state mismatch, a missing config or a failed
                // call.
                val previousRefreshToken = oidcRefreshToken
                makeAuthLoginCall(authCode, state)

                // Without user data or a newly saved token the exchange produced no login, so no
                // one is notified.
                if (oidcUserData == null || oidcRefreshToken === previousRefreshToken) {
                    return@launch
                }

                // Runs a refresh with the newly stored token and suspends until it ends, before
                // any login callback fires.
                checkRefreshToken()

                withContext(Dispatchers.Main) {
                    listener.onLogin()
                    pianoEventsLogger.onPianoLogin()

                    notifyListeners(isLogin = true)
                }
            }
        }
    }

    private fun trackOneLogRegistrationIfNeeded(newUser: String?, idp: String?) {
        // Example: new_user=YES&idp=onelog matches. A null new_user gives false on both tests, and
        // any other idp value gives no call.
        if ((newUser?.toBoolean() == true || newUser.equals("yes", ignoreCase = true))
            && idp.equals("OneLog", ignoreCase = true)
        ) {
            listener.onOneLogRegistration()
        }
    }


    /**
     * A second caller during a running refresh returns at once rather than waiting for it; an
     * empty stored token means no call.
     */
    suspend fun checkRefreshToken() {
        val refreshToken =
            oidcPreferences.refreshToken
        if (refreshToken.isNotEmpty()
            && isIdTokenLoadingInProgress.compareAndSet(false, true)
        ) {
            makeRefreshTokenCall(refreshToken)
        }
    }

    private suspend fun makeEmergencyRefreshTokenCall() {
        makeRefreshTokenCall(refreshToken = "", isEmergencyRefresh = true)
    }

    private suspend fun makeRefreshTokenCall(refreshToken: String, isEmergencyRefresh: Boolean = false) {

        // With no tokenRefresh endpoint in the config, no request is made and the result is null,
        // so only a failed refresh is logged and onIdTokenLoaded is not called.
        val oidcRefreshToken = withContext(Dispatchers.IO) {
            remoteConfigParametersProvider.currentOIDCLoginConfig?.session?.tokenRefresh?.let {
                try {
                    val authRequest = if (isEmergencyRefresh) {
                        oidcParametersProvider.getEmergencyOIDCAuthRequest()
                    } else {
                        oidcParametersProvider.getOIDCAuthRequestObjectRefreshToken(refreshToken)
                    }

                    pianoService.authToken(
                        it,
                        authRequest
                    )
                } catch (e: Throwable) {
                    Timber.d(e)

                    // Only a normal refresh logs out on 401. UnknownHostException and
                    // SocketTimeoutException are IOExceptions, so any IOException leaves the
                    // failure flag as it was; other errors, including non-401 HTTP codes, set it
                    // and tell the updater.
                    if (e is HttpException && e.code() == 401 && !isEmergencyRefresh) {
                        onLogout(true)
                    } else if (e is UnknownHostException || e is SocketTimeoutException || e is IOException) {
                        // network errors don't mark the token loading as failed
                    } else {
                        isLastEntitlementTokenLoadingFailed = true
                        pianoJWTTokensUpdater.onLoadingError()
                    }

                    // After a 401 the onLogout call has already set this callback to null, so no
                    // failure is delivered.
                    onIdTokenLoaded?.invoke(Result.failure(e))

                    null
                }
            }
        }

        // A normal refresh saves only while a refresh token is still stored, so a logout during
        // the call is not undone; the emergency path saves anyway.
        saveRefreshToken(oidcRefreshToken, isEmergencyRefresh)
        isIdTokenLoadingInProgress.set(false)
    }

    private suspend fun makeAuthLoginCall(authCode: String, state: String?) {

        // A missing or different state ends here with no callback, and the in-progress flag is
        // never set.
        if (state == null || state != OIDCParametersProvider.loginState) {
            Timber.d("state not correct ignore login")
            return
        }

        // Set outright rather than compareAndSet, so a login goes ahead even while a refresh holds
        // the flag.
        isIdTokenLoadingInProgress.set(true)

        val oidcRefreshToken = withContext(Dispatchers.IO) {
            remoteConfigParametersProvider.currentOIDCLoginConfig?.session?.tokenRefresh?.let {
                try {
                    pianoService.authToken(
                        it,
                        oidcParametersProvider.getOIDCAuthRequestObjectAuthCode(authCode)
                    )
                } catch (e: Throwable) {
                    onIdTokenLoaded?.invoke(Result.failure(e))
                    Timber.d(e)
                    null
                }
            }
        }

        // A failed save is swallowed so the flag below is always cleared.
        try {
            saveRefreshToken(oidcRefreshToken, true)
        } catch (e: Throwable) {
        }
        isIdTokenLoadingInProgress.set(false)
    }

    /**
     * Shares the instance monitor with onLogout, so a save and a logout cannot interleave.
     */
    @Synchronized
    private fun saveRefreshToken(oidcRefreshToken: OIDCRefreshToken?, isForceSave: Boolean = false) {
        oidcRefreshToken?.let {
            // A non-forced save with no stored refresh token means the user logged out meanwhile;
            // the response is dropped and a failed refresh logged.
            if (!isForceSave && oidcPreferences.refreshToken.isEmpty()) {
                pianoEventsLogger.onPianoTokenRefresh(false)
                return
            }
            // State is updated before the callback, so onIdTokenLoaded sees the new user data.
            isLastEntitlementTokenLoadingFailed = false
            saveRefreshTokenObject(it)
            onIdTokenLoaded?.invoke(Result.success(true))

            pianoEventsLogger.onPianoTokenRefresh(true)
        } ?: run {
            pianoEventsLogger.onPianoTokenRefresh(false)
        }
    }

    /**
     * Exchanges a legacy C1 session for OIDC tokens. The callback gets true on the main thread when
     * the exchange gave a user.
     */
    fun migrateC1User(c1SessionId: String, callback: (Boolean) -> Unit) {
        GlobalScope.launch {
            val oidcRefreshToken = withContext(Dispatchers.IO) {
                remoteConfigParametersProvider.currentOIDCLoginConfig?.session?.tokenRefresh?.let {
                    try {
                        pianoService.authToken(it, oidcParametersProvider.getOIDCAuthRequestC1User(c1SessionId))
                    } catch (e: Throwable) {
                        Timber.d(e)
                        null
                    }
                }
            }
            saveRefreshToken(oidcRefreshToken, true)
            // True only when a response came back and its id token decoded to user data; missing
            // config or a failed call gives false.
            withContext(Dispatchers.Main) { callback(oidcRefreshToken != null && oidcUserData != null) }
        }
    }

    /**
     * Evaluated on each read from the current user data and last load time.
     */
    val isTokenExpired: Boolean get() {
        return PianoTokenUtils.isOIDCTokenExpired(
            oidcUserData,
            lastOIDCTokenSuccessLoadingTime
        )
    }

    private fun getOIDCUserData(): OIDCUserData? {
        // Null when there is no id token, when decoding fails or when conversion yields nothing.
        val idToken = oidcRefreshToken?.idToken ?: return null

        return JWTUtils.decoded(idToken)?.let {
            objectToStringConverter.fromString(it, OIDCUserData::class.java)
        }
    }

    private fun saveRefreshTokenObject(oidcRefreshToken: OIDCRefreshToken) {
        this.oidcRefreshToken = oidcRefreshToken

        oidcUserData = getOIDCUserData()
        // Set on every saved response, not only after a migration.
        oidcPreferences.isC1UserMigrated = true

        // For the emergency user, the response, refresh token and email are kept in memory only
        // and never written to preferences.
        oidcUserData?.tamediaId.let {
            if (oidcUserData?.tamediaId == remoteConfigParametersProvider.getEmergencyTokenUserId()) {
                oidcUserData?.let {
                    pianoJWTTokensUpdater.onLoadingSuccess(it.exp)
                }
                lastOIDCTokenSuccessLoadingTime = System.currentTimeMillis()
                return
            }
        }

        oidcPreferences.refreshTokenResponse = objectToStringConverter.toString(oidcRefreshToken)
        // A response without a refresh token keeps the stored one, so isUserLoggedIn stays true
        // after such a refresh.
        if (!oidcRefreshToken.refreshToken.isNullOrEmpty()) {
            oidcPreferences.refreshToken = oidcRefreshToken.refreshToken
        }

        oidcUserData?.let { userData ->
            pianoJWTTokensUpdater.onLoadingSuccess(userData.exp)
            userData.email?.let {
                oidcPreferences.lastUserEmail = it
            }
        }
        
        lastOIDCTokenSuccessLoadingTime = System.currentTimeMillis()
    }

    /**
     * Runs under the same lock as saveRefreshToken. The email is read before user data is cleared,
     * then stored as the last email and passed to the logout callback.
     */
    fun onLogout(isForce: Boolean = false) {
        synchronized(this) {
            oidcUserData?.email?.let {
                oidcPreferences.lastUserEmail = it
            }
            oidcPreferences.refreshToken = ""
            oidcPreferences.refreshTokenResponse = ""

            val email = oidcUserData?.email

            oidcUserData = null

            oidcRefreshToken = null
            isLastEntitlementTokenLoadingFailed = null
            onIdTokenLoaded = null

            notifyUserOIDCLogout(isForce, email)
            pianoEventsLogger.onPianoLogout()

            pianoJWTTokensUpdater.clear()

            lastOIDCTokenSuccessLoadingTime = 0
        }
    }

    /**
     * listener.onLogout runs first in the posted block; notifyListeners launches another
     * main-thread coroutine, so the registered listeners run after it.
     */
    private fun notifyUserOIDCLogout(isForce: Boolean, email: String?) {
        handler.post {
            listener.onLogout(isForce, email)
            notifyListeners(false)
        }
    }

    fun addEntitlementLoadingListener(listener: OIDCLoginStateListener) {
        synchronized(oidcLoginStateListeners) {
            oidcLoginStateListeners.add(listener)
        }
    }

    fun removeEntitlementLoadingListener(listener: OIDCLoginStateListener) {
        synchronized(oidcLoginStateListeners) {
            oidcLoginStateListeners.remove(listener)
        }
    }

    /**
     * Always dispatched later on Main, even when called from the main thread, over a copy taken
     * under the list lock.
     */
    internal fun notifyListeners(isLogin: Boolean) {
        GlobalScope.launch(Dispatchers.Main) {
            synchronized(oidcLoginStateListeners) { oidcLoginStateListeners.toList() }.forEach {
                if (isLogin) {
                    it.onOIDCLogin()
                } else {
                    it.onOIDCLogout()
                }
            }
        }
    }
}
