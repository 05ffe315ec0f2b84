/*
 * Passes user status queries to a tenant provider that is set later, and until then reports an
 * empty token and a logged-out user. Callbacks added through addInitializeListeners wait in a list
 * and run once, the next time setUserStatusProvider is called, and are then removed.
 */
package ch.valneza.unity.domain.usecases.user

class BaseUnityUserStatusProvider: UnityUserStatusProvider {
    private var tenantUserStatusProvider: UnityUserStatusProvider? = null
    private val initializationListeners = mutableListOf<() -> Unit>()

    override fun getAuthorizationToken(): String {
        return tenantUserStatusProvider?.getAuthorizationToken() ?: ""
    }

    override fun isUserLoggedIn(): Boolean {
        return tenantUserStatusProvider?.isUserLoggedIn() ?: false
    }

    override fun onLoginListener(callback: (Boolean) -> Unit) {
        // With no tenant set yet, the login callback is dropped, not queued.
        return tenantUserStatusProvider?.onLoginListener(callback) ?: Unit
    }

    override fun isInitialized(): Boolean {
        return tenantUserStatusProvider != null
    }

    override fun addInitializeListeners(callback: () -> Unit) {
        initializationListeners.add(callback)
    }

    /**
     * Passing null still fires and clears the waiting listeners, although isInitialized stays
     * false.
     */
    override fun setUserStatusProvider(tenantUserStatusProvider: UnityUserStatusProvider?) {
        this.tenantUserStatusProvider = tenantUserStatusProvider
        // Looping over a copy lets a callback add a listener without disturbing the loop.
        initializationListeners.toList().forEach {
            it()
        }
        initializationListeners.clear()
    }

}
