package ch.valneza.unity.domain.usecases.app

/**
 * Default implementation of the [UnityUserSessionInfo] interface.
 * This implementation returns fixed values for all methods:
 * - nickname and appToken are null
 * - isLoggedIn is false
 * - preferredLanguage is null
 */
class UnityUserSessionInfoImpl : UnityUserSessionInfo {

    /**
     * Retrieves the nickname of the user; always null here.
     */
    override fun getNickname(): String? {
        // No session state is held, so this object always reports a logged-out user with no token
        // or language.
        return null
    }

    /**
     * Always returns false.
     */
    override fun isLoggedIn(): Boolean = false

    /**
     * Returns the app token; always null here.
     */
    override fun getAppToken(): String? {
        return null
    }

    /**
     * Returns the app token for a given URL; always null here.
     * @param url The URL for which to retrieve the app token
     * @return The app token for the given URL
     */
    override fun getAppTokenFor(url: String?): String? {
        // url is ignored, so no host ever gets a token.
        return null
    }

    /**
     * Returns the user's preferred language in the format (language_code, country_code); always null here.
     * @return A Pair containing the language code and country code as strings
     */
    override fun getPreferredLanguage(): Pair<String, String>? = null
}
