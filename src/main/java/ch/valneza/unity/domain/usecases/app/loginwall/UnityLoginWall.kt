package ch.valneza.unity.domain.usecases.app.loginwall

import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo

/**
 * Runs an action for a signed-in user only: at once when signed in, otherwise after the tenant's login
 * screen ([loginRequest]) reports success.
 */
class UnityLoginWall(private val sessionInfo: UnityUserSessionInfo) {

    var loginRequest: ((onResult: (Boolean) -> Unit) -> Unit)? = null

    fun runAfterLogIn(onLoggedIn: () -> Unit, onNotLoggedIn: (() -> Unit)? = null) {
        if (sessionInfo.isLoggedIn()) {
            onLoggedIn()
            return
        }
        val request = loginRequest
        if (request == null) {
            onNotLoggedIn?.invoke()
        } else {
            request(UnityLoginWallAfterLogIn(onLoggedIn, onNotLoggedIn))
        }
    }
}
