/*
 * Builds the comment, poll, share and website URLs from remote config values and from stored
 * preferences, namely the tenant id and the API environment flags. Every property is a getter that
 * recomputes on each read, so changes to config or preferences show up on the next access. The
 * method URLs fill the companion's path templates with String.format.
 */
package ch.valneza.unitysdk.config

import ch.valneza.unity.sdk.model.data.firebase.RootURLs
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider

import javax.inject.Inject

class EndpointConfigUtils @Inject constructor(
    private val preferenceUtils: UnityPreferenceUtils,
    private val firebaseConfigValuesProvider: UnityFBConfigValuesProvider,
) {
    val historyCommentsUrl: String get() =
        firebaseConfigValuesProvider.getCommentHistoryUrl()

    val storyCommentsPostRateUrl: String get() =
        baseUrl + GET_COMMENTS_V1_POST

    val postNewCommentUrl: String get() =
        baseUrl + POST_NEW_COMMENT

    val webViewTeaserUrl: String? get() {
        val rootURLsModel: RootURLs? = firebaseConfigValuesProvider.getRootURLsModel()
        return rootURLsModel?.webviewTeaser
    }

    val shareUrl: String? get() {
        val rootURLsModel: RootURLs? = firebaseConfigValuesProvider.getRootURLsModel()
        return rootURLsModel?.share
    }

    val baseUrl: String get() =
        firebaseConfigValuesProvider.getBaseUrl()

    val webSiteUrl: String? get() =
        firebaseConfigValuesProvider.getWebSiteUrl()

    /**
     * The environment prefix goes in front of the site host, so with the staging flag set a host h
     * becomes "master.dev.h".
     */
    val webSiteEnvUrl: String? get() =
        prefix() + webSiteUrl

    val baseWebSiteUrl: String? get() =
        prefix() + firebaseConfigValuesProvider.getWebSiteUrl()

    val fullWebSiteUrl: String get() =
        "https://$webSiteUrl"

    val fullWebSiteEnvUrl: String get() =
        "https://$webSiteEnvUrl"

    val pollsUrl: String? get() =
        firebaseConfigValuesProvider.getPollsUrl()

    val pollsVoteUrl: String? get() =
        firebaseConfigValuesProvider.getPollsVoteUrl()

    /**
     * The template has two %s slots, filled by tenant id and then story id, so tenant t and story
     * s give baseUrl + "/comments?type=story&id=t/s".
     */
    fun getStoryCommentsUrl(storyId: String): String =
        String.format(baseUrl + GET_COMMENTS, preferenceUtils.tenantId, storyId)

    fun getStoryCommentsV1Url(storyId: String): String =
        String.format(baseUrl + GET_COMMENTS_V1, preferenceUtils.tenantId, storyId)

    /**
     * Only the reaction id is substituted, and no tenant id is added.
     */
    fun getStoryCommentsRateUrl(reactionId: String): String =
        String.format(baseUrl + GET_COMMENTS_V1_REACTION, reactionId)

    /**
     * Yields "tenant/story", the same pair that GET_COMMENTS puts in its id value.
     */
    fun getAssetID(storyId: String): String = String.format(
        ASSET_ID_TEMPLATE, preferenceUtils.tenantId, storyId
    )

    // Host prefix of the selected API environment.
    private fun prefix() =
        when {
            // Staging is checked before demo, so when both flags are set the staging prefix wins.
            preferenceUtils.isUseStagingApi -> "master.dev."
            preferenceUtils.isUseDemoApi -> "demo."
            else -> ""

        }

    companion object {
        const val POST_NEW_COMMENT = "/anonymous/comments"
        const val GET_COMMENTS = "/comments?type=story&id=%s/%s"
        const val GET_COMMENTS_V1 = "/comment/v1/comments?tenantId=%s&contentId=%s"
        const val GET_COMMENTS_V1_REACTION = "/comment/v1/reactions/%s"
        const val GET_COMMENTS_V1_POST = "/comment/v1/reactions"
        const val ASSET_ID_TEMPLATE = "%s/%s"
    }
}
