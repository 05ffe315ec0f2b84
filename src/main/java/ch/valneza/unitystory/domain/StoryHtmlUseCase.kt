package ch.valneza.unitystory.domain

import android.content.Context
import android.content.res.Configuration
import ch.valneza.unity.domain.usecases.app.DeviceConfiguration
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.connectivity.NetworkUtils
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitysdk.data.repository.UnityRepository
import ch.valneza.unitysdk.data.repository.util.Resource
import ch.valneza.unitystory.domain.elements.StoryAssembler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Loads a story through the repository and turns each state of it (cached, fetched, error with
 * data) into the html page of the story.
 */
class StoryHtmlUseCase(
    private val deviceConfiguration: DeviceConfiguration,
    private val storyAssembler: StoryAssembler,
    private val unityPreferenceUtils: UnityPreferenceUtils,
    private val unityStoryRepository: UnityRepository,
    private val networkUtils: NetworkUtils,
    private val appDispatchers: AppDispatchers,
    private val fbConfigValuesProvider: UnityFBConfigValuesProvider,
    private val unityTargetConfig: UnityTargetConfig,
    private val userSessionInfo: UnityUserSessionInfo,
    private val context: Context
) {

    fun loadStory(parameters: UnityStoryParameters): Flow<Resource<UnityStoryResult>> =
        unityStoryRepository.loadStory(
            parameters.storyId,
            parameters.storyUrl,
            parameters.categoryId,
            forceFetch = parameters.shouldFetch,
            isLoggedState = userSessionInfo.isLoggedIn(),
            giftToken = parameters.giftToken
        ).map { resource ->
            // Offline, a stored story is shown as its offline page rather than as a failed load.
            val offlineCopy = resource.status == Resource.Status.ERROR && resource.data != null && !networkUtils.isNetworkAvailable()
            Resource(if (offlineCopy) Resource.Status.SUCCESS else resource.status, resource.data?.let { buildStory(it, parameters) }, resource.message, resource.error)
        }.flowOn(appDispatchers.io)

    /** The page of the article; the types the caller names as not valid are left out. */
    fun buildStory(article: UnityArticle, parameters: UnityStoryParameters): UnityStoryResult {
        val onlineMode = networkUtils.isNetworkAvailable()
        val elements = storyAssembler.getElements(article)
            .filterNot { parameters.notValidTypes?.contains(it.type) == true }
        val isDarkMode = (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                Configuration.UI_MODE_NIGHT_YES
        return UnityStoryResult(
            unityArticle = article,
            storyHtml = storyAssembler.assembleStory(article, elements, onlineMode, isDarkMode),
            onlineMode = onlineMode,
            shareUrl = article.content?.meta?.url,
            elements = elements,
            isDarkMode = isDarkMode
        )
    }
}
