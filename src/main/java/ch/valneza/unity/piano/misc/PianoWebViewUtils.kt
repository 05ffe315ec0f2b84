package ch.valneza.unity.piano.misc

import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController

class PianoWebViewUtils(
    private val pianoEntitlementController: PianoEntitlementController,
    private val oidcLoginController: OIDCLoginController
) {

    /**
     * Headers that let Piano pages know the reader: the entitlement token and, for a logged-in
     * reader, the OIDC id token. Empty for an anonymous reader without entitlement.
     */
    fun getPianoWebViewHeaders(): MutableMap<String, String> {
        val headers = mutableMapOf<String, String>()
        pianoEntitlementController.entitlementString?.takeIf { it.isNotEmpty() }?.let {
            headers[ENTITLEMENT_HEADER] = it
        }
        if (oidcLoginController.isUserLoggedIn()) {
            oidcLoginController.oidcRefreshToken?.idToken?.let { headers[ID_TOKEN_HEADER] = it }
        }
        return headers
    }

    companion object {
        const val ENTITLEMENT_HEADER = "x-piano-entitlement"
        const val ID_TOKEN_HEADER = "x-piano-id-token"
    }
}
