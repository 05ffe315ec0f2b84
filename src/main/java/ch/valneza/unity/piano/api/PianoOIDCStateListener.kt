package ch.valneza.unity.piano.api

/**
 * Implemented by the app: Piano reports OIDC login state changes here and asks for the legacy C1
 * session.
 */
interface PianoOIDCStateListener {
    fun onLogin()
    fun onLogout(isForce: Boolean, email: String?)
    fun getC1SessionId(): String?
    fun onUserMigrated()
    fun onOneLogRegistration()
    fun isForceOIDCActivated(): Boolean
}
