/*
 * Bundles the SDK's data settings into one value: required API endpoints, root URLs, tenant and
 * whitelisted cookie hosts, plus optional header, user-agent, language and user-journey providers
 * that default to null.
 */
package ch.valneza.unitysdk.config

import ch.valneza.unity.sdk.model.data.firebase.ApiEndpoints
import ch.valneza.unity.sdk.model.data.firebase.RootURLs

/**
 * tenantId is the only var, so it can change on an existing instance, and equals, hashCode and
 * copy use its current value. defaultPollsPath is nullable but defaults to an empty string rather
 * than null.
 */
data class UnityDataConfig(
    val defaultApiEndpoints: ApiEndpoints,
    val defaultRootURLs: RootURLs,
    var tenantId: Int,
    val storyActivityDefaultEndpoint: String,
    val defaultWhitelistedCookieHosts: List<String>,
    val defaultPollsPath: String? = "",
    val cidPrefix: String = "20min-",
    val userAgent: UserAgentProvider? = null,
    val storyAuthorizationHeader: StoryAuthorizationHeaderProvider? = null,
    val platformHeader: String? = null,
    val languageDataProvider: LanguageProvider? = null,
    val feedAuthorizationHeader: StoryAuthorizationHeaderProvider? = null,
    val userJourneyApiProvider: UserJourneyApiProvider? = null,
    val urlsSpecificHeadersProvider: UrlsSpecificHeadersProvider? = null,
) {
}
