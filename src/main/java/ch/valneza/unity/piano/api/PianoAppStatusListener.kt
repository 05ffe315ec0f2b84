package ch.valneza.unity.piano.api

interface PianoAppStatusListener {
    fun isDarkModeEnabled(): Boolean
    fun getGAClientId(): String?

    /**
     * Sent to Composer as the subscriptionID custom variable. Null by default, meaning none is sent.
     */
    val currentSubscriptionId: String? get() = null
}
