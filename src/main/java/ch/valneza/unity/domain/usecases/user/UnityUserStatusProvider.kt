package ch.valneza.unity.domain.usecases.user

/**
 * The signed-in state the SDK's data layer (bookmark sync, backstage, polls) works with.
 */
interface UnityUserStatusProvider {
    fun getAuthorizationToken(): String
    fun isUserLoggedIn(): Boolean
    fun onLoginListener(callback: (Boolean) -> Unit)
    fun isInitialized(): Boolean
    fun addInitializeListeners(callback: () -> Unit)
    fun setUserStatusProvider(tenantUserStatusProvider: UnityUserStatusProvider?)
}
