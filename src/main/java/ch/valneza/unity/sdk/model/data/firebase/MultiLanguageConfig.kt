/*
 * Pairs an infobox config with an optional prefix string, which defaults to null.
 */
package ch.valneza.unity.sdk.model.data.firebase

data class MultiLanguageConfig(
    var infobox: MultiLanguageInfoboxConfig?,
    var adunit_language_prefix: String? = null,
)
