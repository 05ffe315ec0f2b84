/*
 * Parses the serialized config strings from PianoConfigStringsProvider into typed configs and
 * picks each one's environment-specific part according to PianoConfigParameters. Parsing happens
 * once at construction and again whenever the strings provider reports an update, after which
 * every registered update listener runs. The setters replace the parsed Piano and OIDC configs
 * directly, but the next update overwrites them with freshly parsed values. OIDC state combines
 * the parsed login config with the forced flag from PianoOIDCStateListener.
 */
package ch.valneza.unity.piano.data

import ch.valneza.unity.piano.api.PianoConfigStringsProvider
import ch.valneza.unity.piano.api.PianoOIDCStateListener
import ch.valneza.unity.piano.config.OIDCApiType
import ch.valneza.unity.piano.config.PianoApiType
import ch.valneza.unity.piano.config.PianoConfigParameters
import ch.valneza.unity.piano.misc.PianoObjectToStringConverter
import ch.valneza.unity.piano.model.config.EmergencyModeConfig
import ch.valneza.unity.piano.model.config.EmergencyModeFBConfig
import ch.valneza.unity.piano.model.config.OIDCFBConfig
import ch.valneza.unity.piano.model.config.OIDCLoginConfig
import ch.valneza.unity.piano.model.config.PianoFBConfig
import ch.valneza.unity.piano.model.config.PianoFBConfigInfo
import ch.valneza.unity.piano.model.config.PianoTermIdToProductIdMappingConfig
import ch.valneza.unity.piano.model.config.TermIdToProductIdMappingConfig
import com.google.gson.reflect.TypeToken

class PianoRemoteConfigParametersProvider(
    private val pianoConfigStringsProvider: PianoConfigStringsProvider,
    private val objectToStringConverter: PianoObjectToStringConverter,
    private val pianoConfigParameters: PianoConfigParameters,
    private val pianoOIDCStateListener: PianoOIDCStateListener
) {

    private var emergencyModeConfig: EmergencyModeFBConfig? = null
    private var oidcFBConfig: OIDCFBConfig? = null
    private var pianoFBConfig: PianoFBConfig? = null
    private var pianoTermIdToProductIdMappingConfig: PianoTermIdToProductIdMappingConfig? = null

    /**
     * Set semantics apply, so adding the same lambda instance twice registers it once. Removal
     * needs that exact instance, because lambdas compare by reference.
     */
    private var configUpdateListeners = mutableSetOf<() -> Unit>()

    /**
     * Parsing before the listener is registered gives the getters values right away. On an update,
     * configs are re-parsed before listeners run, so listeners already see the new values.
     */
    init {
        retrieveConfig()
        pianoConfigStringsProvider.setOnConfigUpdatedListener {
            retrieveConfig()
            configUpdateListeners.forEach { it() }
        }
    }

    fun setPianoFBConfig(pianoFBConfig: PianoFBConfig?) {
        this.pianoFBConfig = pianoFBConfig
    }

    fun getPianoFBConfig() : PianoFBConfig? {
        return this.pianoFBConfig
    }


    fun setOidcFBConfig(oidcFBConfig: OIDCFBConfig?) {
        this.oidcFBConfig = oidcFBConfig
    }

    fun getOidcFBConfig() : OIDCFBConfig? {
        return this.oidcFBConfig
    }

    fun addConfigUpdateListener(listener: () -> Unit) {
        configUpdateListeners.add(listener)
    }

    fun removeConfigUpdateListener(listener: () -> Unit) {
        configUpdateListeners.remove(listener)
    }

    /**
     * Uses sandbox for staging, igr for igr, and any other type (for example prod) for prod. It
     * yields null when no Piano config was parsed.
     */
    fun getCurrentPianoFBConfigInfo(): PianoFBConfigInfo? {
        return when (pianoConfigParameters.pianoApiType) {
            PianoApiType.sandbox -> pianoFBConfig?.staging
            PianoApiType.igr -> pianoFBConfig?.igr
            else -> pianoFBConfig?.prod
        }
    }

    /**
     * Uses staging for staging, onelog for onelog, and any other OIDC type for prod. It yields
     * null if the OIDC config is absent.
     */
    val currentOIDCLoginConfig: OIDCLoginConfig? get() {
        return when (pianoConfigParameters.oidcApiType) {
            OIDCApiType.staging -> oidcFBConfig?.staging
            OIDCApiType.onelog -> oidcFBConfig?.onelog
            else -> oidcFBConfig?.prod
        }
    }

    /**
     * A forced activation wins on its own. Otherwise useOIDCLoginFlow must be true, so a missing
     * login config gives false unless forced.
     */
    fun isOIDCActive(): Boolean {
        val oidcFBConfig = currentOIDCLoginConfig
        return (pianoOIDCStateListener.isForceOIDCActivated() || (oidcFBConfig?.useOIDCLoginFlow == true))
    }

    /**
     * This is true only when OIDC is active and sendPurchaseInfo is true. For example, forced OIDC
     * with no parsed login config gives false.
     */
    val isOIDCPurchaseTrackingActive: Boolean get() {
        val oidcFBConfig = currentOIDCLoginConfig
        return if (isOIDCActive()) {
            oidcFBConfig?.sendPurchaseInfo == true
        } else {
            return false
        }
    }

    /**
     * Returns the whole parsed OIDC config with every environment, unlike currentOIDCLoginConfig,
     * which picks one.
     */
    val currentOIDCConfig: OIDCFBConfig? get() {
        return oidcFBConfig
    }

    /**
     * The choice is keyed by oidcApiType, not pianoApiType. Both staging and onelog read the
     * staging entry, and anything else reads prod.
     */
    fun getCurrentEmergencyModeConfig(): EmergencyModeConfig? {
        return when (pianoConfigParameters.oidcApiType) {
            OIDCApiType.staging -> emergencyModeConfig?.staging
            OIDCApiType.onelog -> emergencyModeConfig?.staging
            else -> emergencyModeConfig?.prod
        }
    }

    /**
     * Only PianoApiType.prod reads the prod list. Sandbox, igr and any other type read the igr
     * list.
     */
    val termIdToProductIdMappingConfig: List<TermIdToProductIdMappingConfig>? get() {
        return if (pianoConfigParameters.pianoApiType == PianoApiType.prod) {
            pianoTermIdToProductIdMappingConfig?.prod
        } else {
            pianoTermIdToProductIdMappingConfig?.igr
        }
    }

    /**
     * This is null whenever the selected Piano config info is missing.
     */
    val aid get() = getCurrentPianoFBConfigInfo()?.aid

    /**
     * Overwrites all four fields from the provider's current strings, discarding anything set
     * through setPianoFBConfig or setOidcFBConfig.
     */
    private fun retrieveConfig() {
        pianoFBConfig = getPianoConfig()
        oidcFBConfig = getOIDCConfig()
        emergencyModeConfig = getEmergencyModeConfigData()
        pianoTermIdToProductIdMappingConfig = getPianoTermIdToProductIdConfig()
    }

    private fun getPianoConfig(): PianoFBConfig? {
        return objectToStringConverter.fromString(
            pianoConfigStringsProvider.pianoFBConfigString,
            PianoFBConfig::class.java
        )
    }

    private fun getEmergencyModeConfigData(): EmergencyModeFBConfig? {
        return objectToStringConverter.fromString(
            pianoConfigStringsProvider.emergencyModeConfigString,
            EmergencyModeFBConfig::class.java
        )
    }

    private fun getPianoTermIdToProductIdConfig(): PianoTermIdToProductIdMappingConfig? {
        return objectToStringConverter.fromString(
            pianoConfigStringsProvider.pianoTermIdToProductIdMap,
            PianoTermIdToProductIdMappingConfig::class.java
        )
    }

    private fun getOIDCConfig(): OIDCFBConfig? {
        return objectToStringConverter.fromString(
            pianoConfigStringsProvider.pianoOIDCConfigString,
            object : TypeToken<OIDCFBConfig>() {}.type
        )
    }

    /**
     * Like tokenAlwaysRefreshStatus and getEmergencyTokenUserId, this reads through to the
     * provider on each access instead of caching. Callers therefore always see the provider's
     * current value.
     */
    val paywallServiceId get() = pianoConfigStringsProvider.paywallServiceId

    val tokenAlwaysRefreshStatus get() = pianoConfigStringsProvider.tokenAlwaysRefreshStatus

    fun getEmergencyTokenUserId() = pianoConfigStringsProvider.emergencyTokenUserId
}
