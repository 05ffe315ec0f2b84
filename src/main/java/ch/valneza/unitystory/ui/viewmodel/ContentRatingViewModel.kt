/*
 * Loads the ratings for one piece of content and publishes them as LiveData. It records thumbs-up
 * and thumbs-down votes, reloads the ratings after each vote, and reports the vote to two
 * trackers. Callers should set contentType and the tracking fields through setTrackingData before
 * voting, because the fetch and both trackers read those fields when they run. Connectivity
 * listening is handed straight to the injected delegate.
 */
package ch.valneza.unitystory.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.tda.UnityTamediaManager
import ch.valneza.unity.sdk.model.data.ContentRating
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.domain.UnityStoryTrackModel
import ch.valneza.unity.sdk.model.domain.tda.TDAStoryVoteModel
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate
import ch.valneza.unitysdk.data.model.ContentRatingType
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitysdk.data.repository.ContentRatingRepository
import ch.valneza.unitystory.misc.util.NanoIDUtils
import ch.valneza.unitystory.ui.rating.ContentRatingUseCase

import dagger.Lazy

import javax.inject.Inject

import kotlinx.coroutines.launch

class ContentRatingViewModel @Inject internal constructor(
    private val connectivityListenerDelegate: ConnectivityListenerDelegate,
    private val articleRatingRepository: ContentRatingRepository,
    private val nanoIDUtils: NanoIDUtils,
    private val unityFBConfigValuesProvider: UnityFBConfigValuesProvider,
    private val contentRatingUseCase: ContentRatingUseCase,
    private val unityTrackingManager: Lazy<UnityTrackingManager>,
    private val unityTamediaManager: Lazy<UnityTamediaManager>
) : ViewModel(), ConnectivityListenerDelegate by connectivityListenerDelegate {

    /**
     * Holds the last id passed to setMetaDataId, null included. Votes reuse it to reload the
     * ratings and send it as the article or story id in tracking.
     */
    private var _metaDataId: String? = null

    private val _ratingData = MutableLiveData<List<ContentRating>>()
    val ratingData: LiveData<List<ContentRating>> = _ratingData

    var unityArticle: UnityArticle? = null
    var channel: String? = null
    var videoId: String? = null
    var isNow: Boolean = false
    var channelUnity: String? = null

    var contentTitle: String? = null

    var positionPage: String? = null

    var storyTrackModel: UnityStoryTrackModel? = null


    /**
     * Read inside the fetch coroutine and by tracking, so set it before calling setMetaDataId. It
     * is also compared with the video type to pick the story-vote tracking variant.
     */
    var contentType: String = ContentRatingType.ARTICLE.type



    /**
     * A null id clears the stored id and starts no fetch. Each non-null call launches a new
     * collector without cancelling earlier ones, and every emission replaces the whole list.
     */
    fun setMetaDataId(articleId: String?){
        _metaDataId = articleId
        articleId?.let {
            viewModelScope.launch {
               articleRatingRepository.getContentRatings(
                   contentRatingUrl = unityFBConfigValuesProvider.getContentRatingUrl(),
                   nanoID = nanoIDUtils.getNanoID(),
                   metadataId = articleId,
                   type = contentType
               ).collect { _ratingData.value = it }
           }
        }
    }

    fun setTrackingData(
        article: UnityArticle? = null,
        channel: String? = null,
        videoId: String? = null,
        positionPage: String?,
        isNow: Boolean = false,
        channelUnity: String? = null
    ){
        this.unityArticle = article
        this.channel = channel
        this.videoId = videoId
        this.positionPage = positionPage
        this.isNow = isNow
        this.channelUnity = channelUnity
    }

    fun voteThumpsUp(contentRating: ContentRating){
        // Returns only when hasVoted is true. A null or false value goes on to record the up vote.
        if (contentRating.hasVoted == true) return
        viewModelScope.launch {
            contentRatingUseCase.thumbsUp(unityFBConfigValuesProvider.getContentRatingUrl(), nanoIDUtils.getNanoID(), contentRating)
            // Reloads the ratings so the list shows the new vote. This only launches the fetch, so
            // the tracking below does not wait for the reload to finish.
            setMetaDataId(_metaDataId)
            unityTrackingManager.get().trackArticleInteraction(
                "like",
                article = unityArticle,
                interactionSource = "rating",
                contentRating = contentRating,
                channel = channel,
                articleId = _metaDataId,
                videoId = videoId,
                contentType = contentType,
                isNow = isNow,
                channelUnity = channelUnity
            )
            // Up votes are sent as "1"; voteThumpsDown sends "0".
            trackStoryVote(contentRating, "1", isNow)
        }
    }

    /**
     * When now is true the vote goes to the "now" tracker. Otherwise it goes to the story tracker
     * with a flag that is true only when contentType equals the video type.
     */
    private fun trackStoryVote(contentRating: ContentRating, vote: String, now: Boolean){
        if (now) {
            unityTamediaManager.get().trackNowVote(TDAStoryVoteModel(
                storyId = _metaDataId,
                vote = vote,
                question = contentRating.label,
                questionId = contentRating.questionId,
                ratingId = contentRating.id,
                positionPage
            ))
        } else {
            unityTamediaManager.get().trackStoryVote(  TDAStoryVoteModel(
                storyId = _metaDataId,
                vote,
                contentRating.label,
                contentRating.questionId,
                contentRating.id,
                positionPage
            ), contentType == ContentRatingType.VIDEO.type)
        }
    }

    fun voteThumpsDown(contentRating: ContentRating){
        // Returns only when hasVoted is false. A true or null value goes on to record the down
        // vote, then reloads and tracks it the same way as an up vote.
        if (contentRating.hasVoted == false) return
        viewModelScope.launch {
            contentRatingUseCase.thumbsDown(unityFBConfigValuesProvider.getContentRatingUrl(), nanoIDUtils.getNanoID(), contentRating)
            setMetaDataId(_metaDataId)
            unityTrackingManager.get().trackArticleInteraction(
                "unlike",
                article = unityArticle,
                interactionSource = "rating",
                contentRating = contentRating,
                channel = channel,
                articleId = _metaDataId,
                videoId = videoId,
                contentType = contentType,
                isNow = isNow,
                channelUnity = channelUnity
            )
            trackStoryVote(contentRating, "0", isNow)
        }
    }



}
