/*
 * Turns the session's preferred-language pair into a map with at most one entry, keyed by the
 * pair's first element. Headers use the "x-app-" prefix and URL parameters use no prefix.
 */
package ch.valneza.unity.domain.usecases.app.language

import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo
import ch.valneza.unitysdk.config.LanguageProvider

import javax.inject.Inject

class MultilingualHeaderProvider @Inject constructor(
    private val userSessionInfo: UnityUserSessionInfo,
    private val unityDomainConfig: UnityDomainConfig
) : LanguageProvider {
    override fun getHeadersMap(): Map<String, String> {
        return getLanguageParameters("x-app-", false)
    }

    override fun getUrlParametersMap(uriString: String): Map<String, String> {
        return getLanguageParameters(allowEmptyValue = false, allowDefaultValue = true)
    }

    /**
     * With no preferred language the map is empty. For example, the pair ("lang", null) yields an
     * empty value: URL mode substitutes the tenant locale's language, such as "de", while header
     * mode drops the entry.
     */
    fun getLanguageParameters(
        namePrefix: String? = "",
        allowEmptyValue: Boolean = true,
        allowDefaultValue: Boolean = false
    ): MutableMap<String, String> = mutableMapOf<String, String>().apply {
        userSessionInfo.getPreferredLanguage()?.let {
            val lang = it.second ?: ""
            val value = when {
                lang.isEmpty() && allowDefaultValue ->
                    unityDomainConfig.tenantLocale.language
                else ->
                    lang
            }

            if (allowEmptyValue || value.isNotEmpty()) {
                put("$namePrefix${it.first}", value)
            }
        }
    }

}
