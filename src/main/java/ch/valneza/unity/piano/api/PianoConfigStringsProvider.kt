/*
 * Supplies the app's serialized Piano, OIDC, emergency-mode and mapping config strings plus ids.
 * It notifies a registered listener when those strings change.
 */
package ch.valneza.unity.piano.api

interface PianoConfigStringsProvider {
    val paywallServiceId : String
    val emergencyTokenUserId: String
    val pianoFBConfigString: String
    val pianoOIDCConfigString: String
    val pianoAdditionalCss: String? get() = null
    val emergencyModeConfigString: String
    val pianoTermIdToProductIdMap: String
    val tokenAlwaysRefreshStatus : String get() = ""
    fun onUpdate()
    fun setOnConfigUpdatedListener(onConfigUpdatedListener: OnConfigUpdatedListener)

    fun interface OnConfigUpdatedListener {
        fun onConfigUpdated()
    }
}
