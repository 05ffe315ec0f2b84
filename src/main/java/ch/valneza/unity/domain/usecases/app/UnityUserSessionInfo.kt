package ch.valneza.unity.domain.usecases.app

/**
 * The tenant's view of the signed-in user, for web-view headers, language headers and ad targeting.
 */
interface UnityUserSessionInfo {
    fun isLoggedIn(): Boolean
    fun getAppToken(): String?
    fun getAppTokenFor(url: String?): String?
    fun getNickname(): String?
    fun getPreferredLanguage(): Pair<String, String>?
    fun getPaywallSessionId(): String? = null
    fun isUserHaveSubscription(): Boolean = false
}
