package ch.valneza.unitystory.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.tda.UnityTamediaManager
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.UnityStoryTrackModel
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.feature.ads.domain.AdPrebidUseCase
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.repository.util.Resource
import ch.valneza.unitystory.data.remote.UnityStoryService
import ch.valneza.unitystory.domain.EmbeddedSlidesModel
import ch.valneza.unitystory.domain.StoryHtmlUseCase
import ch.valneza.unitystory.domain.UnityStoryParameters
import ch.valneza.unitystory.domain.UnityStoryResult
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The story screen: loads the story page, tracks the article once it is shown and asks for the
 * bids of its ad slots. Later pages of in-article slideshows are loaded on request.
 */
class UnityStoryViewModel @Inject constructor(
    application: Application,
    private val unityStoryService: UnityStoryService,
    unityPreferenceUtils: UnityPreferenceUtils,
    unityTargetConfig: UnityTargetConfig,
    private val trackingManager: UnityTrackingManager,
    unityTamediaManager: UnityTamediaManager,
    private val storyHtmlUseCase: StoryHtmlUseCase,
    private val appDispatchers: AppDispatchers,
    private val adPrebidUseCase: AdPrebidUseCase
) : AndroidViewModel(application) {

    private val _articleData = MutableLiveData<Resource<UnityStoryResult>>()
    val articleData: LiveData<Resource<UnityStoryResult>> = _articleData

    val slideshowNextPageLoaded = MutableLiveData<EmbeddedSlidesModel>()

    /** A random 16-digit number shared by the ad requests of one shown story; renewed on every load. */
    var correlator: String? = null
        private set

    private var isPushTriggered = false
    private var isTracked = false
    private var loadJob: Job? = null

    fun setPushTriggered(pushTriggered: Boolean) {
        isPushTriggered = pushTriggered
    }

    /**
     * A new load replaces a running one. The article is tracked on its first success and again on
     * a content refresh; a reload after reconnecting is not tracked again.
     */
    fun loadStory(
        storyId: String,
        storyUrl: String?,
        trackingModel: UnityStoryTrackModel?,
        categoryId: String?,
        notValidTypes: List<String>?,
        shouldFetch: Boolean,
        isContentRefresh: Boolean,
        isAddNowInfobox: Boolean,
        giftToken: String?
    ) {
        correlator = "%016d".format(Random.nextLong(10_000_000_000_000_000L))
        val parameters = UnityStoryParameters(
            storyId, storyUrl, categoryId, notValidTypes, shouldFetch, isContentRefresh, isAddNowInfobox, giftToken
        )
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            storyHtmlUseCase.loadStory(parameters).collect { resource ->
                _articleData.value = resource
                val result = resource.data
                if (resource.status == Resource.Status.SUCCESS && result != null &&
                    (!isTracked || isContentRefresh)
                ) {
                    isTracked = true
                    trackArticle(result, trackingModel, isContentRefresh)
                    loadAdBids(result)
                }
            }
        }
    }

    private fun trackArticle(result: UnityStoryResult, trackingModel: UnityStoryTrackModel?, isContentRefresh: Boolean) {
        trackingManager.trackArticle(
            result.unityArticle,
            isPushTriggered,
            trackingModel?.trackingData,
            trackingModel?.isNow ?: false,
            trackingModel?.channelUnity,
            isContentRefresh,
            trackingModel?.recommendedEngine
        )
        // Only the first view comes from the push.
        isPushTriggered = false
    }

    /** The ad slots of the story are asked for bids as ad teasers of their unit ids. */
    private fun loadAdBids(result: UnityStoryResult) {
        val adSlots = result.elements.orEmpty().mapNotNull { it.adUnitId }.map { ArticleTeaser(id = it, type = "ad") }
        if (adSlots.isNotEmpty()) viewModelScope.launch { adPrebidUseCase.loadAdBids(adSlots) }
    }

    /** Loads the page at nextpage and hands its slides to the slideshow overlay with the tag id. */
    fun loadSlideShowNextPageIfAvailable(id: String, nextpage: String?) {
        if (nextpage.isNullOrEmpty()) return
        viewModelScope.launch {
            try {
                val page = withContext(appDispatchers.io) { unityStoryService.getSlideshowPage(nextpage) }
                slideshowNextPageLoaded.value = EmbeddedSlidesModel(id, page?.content?.slides)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
