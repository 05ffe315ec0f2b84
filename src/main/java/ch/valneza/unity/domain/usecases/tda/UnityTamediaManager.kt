package ch.valneza.unity.domain.usecases.tda

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.usecases.app.language.MultilingualHeaderProvider
import ch.valneza.unity.sdk.model.domain.UnityStoryTrackModel
import ch.valneza.unity.sdk.model.domain.tda.TDAOpenVideoTrackModel
import ch.valneza.unity.sdk.model.domain.tda.TDAShareStoryModel
import ch.valneza.unity.sdk.model.domain.tda.TDAStoryReadingModel
import ch.valneza.unity.sdk.model.domain.tda.TDAStoryVoteModel
import ch.valneza.unity.sdk.model.domain.tda.TDAVideoPercentageWatchedModel
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import timber.log.Timber
import java.util.UUID

/**
 * The in-house audience tracker (TDA): every event carries the app id, target, this install's
 * client reference, the signed-in user and the language headers. The last events are kept for the
 * debug view of the hidden settings.
 */
class UnityTamediaManager(
    context: Context,
    private val unityDomainConfig: UnityDomainConfig,
    private val headersProvider: MultilingualHeaderProvider,
    private val preferenceUtils: UnityPreferenceUtils
) {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    private var userId: String? = null
    private val lastEvents = ArrayDeque<Map<String, String?>>()

    /**
     * A client reference set in the hidden settings wins over the one made for this install.
     */
    val clientRef: String
        get() = preferenceUtils.customClientRef?.takeIf { it.isNotEmpty() }
            ?: preferences.getString(KEY_CLIENT_REF, null)
            ?: UUID.randomUUID().toString().also { preferences.edit().putString(KEY_CLIENT_REF, it).apply() }

    /**
     * A null or empty user id means logged out.
     */
    fun toggleLoggedInState(userId: String?) {
        this.userId = userId?.takeIf { it.isNotEmpty() }
    }

    fun trackEvent(name: String, params: Map<String, String?>) {
        val event = linkedMapOf<String, String?>(
            "event" to name,
            "appId" to unityDomainConfig.tdaConfig.appId,
            "target" to unityDomainConfig.tdaConfig.target,
            "clientRef" to clientRef,
            "userId" to userId
        )
        event.putAll(headersProvider.getHeadersMap())
        event.putAll(params)
        synchronized(lastEvents) {
            lastEvents.addLast(event)
            if (lastEvents.size > MAX_EVENTS) lastEvents.removeFirst()
        }
        Timber.d("TDA %s", event)
    }

    fun shareStory(model: TDAShareStoryModel) = trackEvent(
        "shareStory",
        mapOf("storyId" to model.storyId, "shareUrl" to model.shareUrl, "sharingPlatform" to model.sharingPlatform)
    )

    fun trackStoryBookmark(storyId: String?) = trackEvent("bookmarkStory", mapOf("storyId" to storyId))

    fun trackOpenStoryEvent(model: UnityStoryTrackModel) = trackEvent(
        "openStory",
        mapOf(
            "storyId" to model.storyId,
            "category" to model.category,
            "positionPage" to model.storyPositionPage,
            "positionRowNum" to model.storyPositionRowNum?.toString(),
            "followingStories" to model.followingStoriesIDs?.joinToString(","),
            "precedingStories" to model.precedingStoriesIDs?.joinToString(",")
        )
    )

    fun trackStoryReading(model: TDAStoryReadingModel) = trackEvent(
        "storyReading",
        mapOf(
            "storyId" to model.storyId,
            "action" to model.storyAction?.name,
            "timeToScrollSec" to model.timeToScrollSec?.toString()
        )
    )

    fun trackStoryVote(model: TDAStoryVoteModel, isVideo: Boolean = false) =
        trackEvent(if (isVideo) "videoVote" else "storyVote", voteParams(model))

    fun trackNowVote(model: TDAStoryVoteModel) = trackEvent("nowVote", voteParams(model))

    private fun voteParams(model: TDAStoryVoteModel) = mapOf(
        "storyId" to model.storyId,
        "vote" to model.vote,
        "question" to model.question,
        "questionId" to model.questionId,
        "ratingId" to model.ratingId,
        "positionPage" to model.positionPage
    )

    fun trackOpenVideoEvent(model: TDAOpenVideoTrackModel) = trackEvent(
        "openVideo",
        mapOf(
            "resourceId" to model.resourceId,
            "videoId" to model.videoId,
            "title" to model.title,
            "channelId" to model.channelId,
            "positionPage" to model.positionPage,
            "positionRowNum" to model.videoPositionRowNum?.toString()
        )
    )

    fun trackLaunchVideo(videoId: String?, storyId: String?) =
        trackEvent("launchVideo", mapOf("videoId" to videoId, "storyId" to storyId))

    fun trackVideoPercentageWatched(model: TDAVideoPercentageWatchedModel) = trackEvent(
        "videoPercentageWatched",
        mapOf("videoId" to model.videoId, "percentage" to model.percentage?.toString(), "positionPage" to model.positionPage)
    )

    /**
     * Shows the client reference and the last tracked events.
     */
    fun launchTDADebug(activity: Activity?) {
        activity ?: return
        val text = synchronized(lastEvents) { lastEvents.reversed().joinToString("\n\n") }
        AlertDialog.Builder(activity)
            .setTitle("TDA $clientRef")
            .setMessage(text)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    companion object {
        private const val PREFERENCES_NAME = "UnityTamediaManager"
        private const val KEY_CLIENT_REF = "client_ref"
        private const val MAX_EVENTS = 100
    }
}
