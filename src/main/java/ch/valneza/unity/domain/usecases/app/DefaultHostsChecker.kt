/*
 * Decides whether a URL may receive extra parameters: if isBZMGroup is false, every URL may;
 * otherwise the URL must match none of the remote host patterns and must contain the configured
 * website URL.
 */
package ch.valneza.unity.domain.usecases.app

import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import javax.inject.Inject

class DefaultHostsChecker @Inject constructor(
    val unityDomainConfig: UnityDomainConfig,
    val unityFBConfigValuesProvider: UnityFBConfigValuesProvider,
) {

    fun isHostAllowedToAddSpecialParameters(url: String): Boolean {
        if (!unityDomainConfig.isBZMGroup) return true

        val hosts = unityFBConfigValuesProvider.getDefaultHosts()

        hosts?.blacklist?.forEach {
            if (Regex(it).containsMatchIn(url)) {
                return false
            }
        }

        hosts?.whitelist?.forEach {
            if (Regex(it).containsMatchIn(url)) {
                return false
            }
        }

        val initialHost =
            unityFBConfigValuesProvider.getWebSiteUrl() // the website URL from the remote config
        if (initialHost.isNullOrEmpty()) {
            return false // no website URL configured
        }

        return url.contains(initialHost)
    }
}
