/*
 * Calls onLoggedIn when the received flag is true, otherwise onNotLoggedIn if one was given.
 */
package ch.valneza.unity.domain.usecases.app.loginwall

internal class UnityLoginWallAfterLogIn(
    private val onLoggedIn: () -> Unit,
    private val onNotLoggedIn: (() -> Unit)?
) : (Boolean) -> Unit {

    override fun invoke(loggedIn: Boolean) {
        if (loggedIn) {
            onLoggedIn.invoke()
        } else {
            onNotLoggedIn?.invoke()
        }
    }

}
