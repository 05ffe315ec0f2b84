/*
 * Builds the OIDC login, registration and logout URLs and the token request objects from the
 * current remote config and the Piano target. A login or registration URL carries loginCode as
 * code_challenge and loginState as state. getOIDCAuthRequestObjectAuthCode later sends the same
 * loginCode with the authorization code, so it must follow the URL the user opened. Both values
 * live in the companion object, so every instance shares them. The source type and the C1 grant
 * type switch on whether the target is eP.
 */
package ch.valneza.unity.piano.domain.oidc

import android.net.Uri
import ch.valneza.unity.piano.api.PianoAppStatusListener
import ch.valneza.unity.piano.config.PianoConfigParameters
import ch.valneza.unity.piano.config.PianoTarget
import ch.valneza.unity.piano.data.PianoRemoteConfigParametersProvider
import ch.valneza.unity.piano.model.oidc.OIDCAuthRequestObject
import java.util.UUID

class OIDCParametersProvider(private val provider: PianoRemoteConfigParametersProvider,
                             private val pianoConfigParameters: PianoConfigParameters,
                             private val pianoAppStatusListener: PianoAppStatusListener) {

    companion object {
        private const val REDIRECT_URI = "redirect_uri"
        private const val SOURCE_CLIENT = "source_client"
        private const val RESPONSE_TYPE = "response_type"
        private const val CODE_CHALLENGE = "code_challenge"
        private const val STATE = "state"
        private const val EMAIL_FORCE = "email_force"
        private const val SOURCE_TENANT = "source_tenant"
        private const val POST_LOGOUT_REDIRECT_URI = "post_logout_redirect_uri"
        private const val GRANT_TYPE_REFRESH = "refresh_token"
        private const val GRANT_TYPE_AUTHORIZATION_CODE = "authorization_code"
        private const val GRANT_TYPE_C1_GLOBAL_SESSION_ID = "c1_global_session_id"
        private const val GRANT_TYPE_C1_SERVICE_SESSION_ID = "c1_service_session_id"
        private const val SOURCE_TYPE_EP = "appepaper"
        private const val SOURCE_TYPE_IAP = "app"

        /**
         * getAuthUrl replaces loginCode with a new random UUID on every call. loginState is set
         * once when the companion is initialised and keeps that value for the life of the process.
         */
        var loginCode: String = ""
            private set
        var loginState: String = ""
            private set

        /**
         * Setting both values here means they are non-empty even before any URL has been built.
         */
        init {
            loginCode = UUID.randomUUID().toString()
            loginState = UUID.randomUUID().toString()
        }
    }

    fun getOIDCLoginUrl(reLoginEmail: String? = null) = getAuthUrl(true, reLoginEmail)

    private fun getAuthUrl(isLogin: Boolean, reLoginEmail: String? = null): String? {
        // The code is regenerated before the config checks, so a call that returns null still
        // replaces it. Any URL built after the one the user opened changes loginCode, and the
        // later code exchange then sends a different value.
        loginCode = UUID.randomUUID().toString()
        val oidcLoginConfig = provider.currentOIDCLoginConfig ?: return null

        val redirectUri = provider.currentOIDCConfig?.loginRedirectUri
        val session = oidcLoginConfig.session
        // The result is null when the login config has no session or no URL for the requested
        // flow.
        val targetUrl = (if (isLogin) session?.login else session?.registrationUrl) ?: return null
        val authWebUrl = Uri.parse(targetUrl).buildUpon()
        authWebUrl.appendQueryParameter(REDIRECT_URI, redirectUri)
        authWebUrl.appendQueryParameter(SOURCE_CLIENT, getSourceType())
        authWebUrl.appendQueryParameter(RESPONSE_TYPE, "code")
        authWebUrl.appendQueryParameter(CODE_CHALLENGE, loginCode)
        authWebUrl.appendQueryParameter(STATE, loginState)
        // email_force is added only for a non-null, non-empty address.
        if (!reLoginEmail.isNullOrEmpty()) {
            authWebUrl.appendQueryParameter(EMAIL_FORCE, reLoginEmail)
        }
        // gacid is added only when the listener returns a client id.
        pianoAppStatusListener.getGAClientId()?.let {
            authWebUrl.appendQueryParameter("gacid", it)
        }
        return authWebUrl.build().toString()
    }

    fun getOIDCRegistrationUrl(): String? = getAuthUrl(false)

    /**
     * The result is null when no login config is loaded, so callers see three states rather than a
     * plain false.
     */
    fun shouldSendPurchaseInfo(): Boolean? {
        val oidcLoginConfig = provider.currentOIDCLoginConfig
        return oidcLoginConfig?.sendPurchaseInfo
    }

    fun getOIDCLogoutUrl(): String? {
        val oidcLoginConfig = provider.currentOIDCLoginConfig
        return if (oidcLoginConfig != null) {
            val origin = provider.paywallServiceId
            // A logout URL needs the login config, a non-empty paywallServiceId and a
            // sessionLogout URL; if any of these is missing, the result is null. paywallServiceId
            // is also sent as source_tenant.
            val userLogoutUrl = if (origin.isNotEmpty()) {
                oidcLoginConfig.session?.sessionLogout
            } else {
                null
            }
            if (userLogoutUrl != null) {
                val authWebUrl = Uri.parse(userLogoutUrl).buildUpon()
                authWebUrl.appendQueryParameter(SOURCE_TENANT, origin)
                authWebUrl.appendQueryParameter(POST_LOGOUT_REDIRECT_URI, provider.currentOIDCConfig?.logoutRedirectUri)
                pianoAppStatusListener.getGAClientId()?.let {
                    authWebUrl.appendQueryParameter("gacid", it)
                }
                authWebUrl.build().toString()
            } else {
                null
            }
        } else {
            null
        }
    }

    /**
     * The refresh token is passed as the fourth constructor argument, after a null second argument
     * and the source type.
     */
    fun getOIDCAuthRequestObjectRefreshToken(refreshToken: String): OIDCAuthRequestObject {
        return OIDCAuthRequestObject(
            GRANT_TYPE_REFRESH,
            null,
            getSourceType(),
            refreshToken)
    }

    /**
     * The exchange sends the current loginCode, which has to match the code_challenge of the URL
     * the user opened. The redirect URI falls back to an empty string when no OIDC config is
     * loaded.
     */
    fun getOIDCAuthRequestObjectAuthCode(authCode: String): OIDCAuthRequestObject {
        return OIDCAuthRequestObject(
            GRANT_TYPE_AUTHORIZATION_CODE,
            null,
            getSourceType(),
            null,
            authCode,
            loginCode,
            provider.currentOIDCConfig?.loginRedirectUri ?: "")
    }

    fun getEmergencyOIDCAuthRequest(): OIDCAuthRequestObject {
        // Only the grant type is passed; the remaining constructor arguments take their defaults,
        // so no source type or token is sent.
        return OIDCAuthRequestObject(GRANT_TYPE_REFRESH)
    }

    /**
     * The C1 user id is the eighth argument. The grant type depends on the target through
     * getOIDCAuthUserGrandType.
     */
    fun getOIDCAuthRequestC1User(c1UserId: String) =
        OIDCAuthRequestObject(getOIDCAuthUserGrandType(),
            null,
            getSourceType(),
            null,
            null,
            null,
            null,
           c1UserId)

    fun getOIDCAuthUserGrandType(): String {
        // The eP target maps to c1_global_session_id; every other target maps to
        // c1_service_session_id.
        return if (pianoConfigParameters.pianoTarget == PianoTarget.eP) {
            GRANT_TYPE_C1_GLOBAL_SESSION_ID
        } else {
            GRANT_TYPE_C1_SERVICE_SESSION_ID
        }
    }

    private fun getSourceType(): String {
        // The eP target maps to appepaper and any other target to app. The value is used as
        // source_client in login URLs and in every request object except the emergency one.
        return if (pianoConfigParameters.pianoTarget == PianoTarget.eP) {
            SOURCE_TYPE_EP
        } else {
            SOURCE_TYPE_IAP
        }
    }
}
