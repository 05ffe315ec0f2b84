/*
 * Bundles immutable domain settings: app identity, text-to-speech options, tenant locale and
 * nested TDA and geo configs, with defaults for the optional parts.
 */
package ch.valneza.unity.domain.config

import java.util.Locale

data class UnityDomainConfig(
    val appName: String,
    val appVersionName: String?,
    val appVersionCode: String?,
    val debug: Boolean,
    val userAgentName: String,

    val ttsLocale: Locale,

    val tenantLocale: Locale = Locale.GERMAN,
    val tdaConfig: UnityTdaConfig,
    val apgGeoConfig: UnityApgGeoConfig,
    val weatherMetaInfoEndpoint: String,
    val ttsConfig: TTSConfig = TTSConfig(
        TTSHeaderReadOrder.ELEMENTS_DEFAULT
    ),
    val ttsReadImageCaptions: Boolean = false,
    val preferredLocale: PreferredLocaleProvider? = null,
    val isBZMGroup: Boolean = false,
) {
    /**
     * Uses exact Locale equality, so a tenant locale with a country, such as de-CH, is not German.
     */
    val isGermanTarget get() = tenantLocale == Locale.GERMAN
}
