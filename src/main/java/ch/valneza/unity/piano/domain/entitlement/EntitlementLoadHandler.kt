package ch.valneza.unity.piano.domain.entitlement

/**
 * Set by the app on PianoEntitlementTokenProvider; loads the entitlement with the app's parameters.
 */
interface EntitlementLoadHandler {
    fun loadEntitlement()
}
