/*
 * Posts poll votes and loads poll results through UnityStoryService. Each call is wrapped in a
 * NetworkBoundResource that always fetches and saves nothing: the parsed Poll is kept in the
 * anonymous object's response field, and loadFromDb hands that back. Response bodies are parsed
 * into a Poll from totalCount and the raw answers JSON. The target URL comes from the configured
 * pollsUrl, or else from a base that depends on the tenant group.
 */
package ch.valneza.unitystory.data.repository

import ch.valneza.unity.domain.usecases.user.UnityUserStatusProvider
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unitysdk.config.EndpointConfigUtils
import ch.valneza.unitysdk.data.model.polls.Poll
import ch.valneza.unitysdk.data.model.polls.PollResult
import ch.valneza.unitysdk.data.repository.util.NetworkBoundResource
import ch.valneza.unitysdk.data.repository.util.Resource
import ch.valneza.unitystory.data.remote.UnityStoryService
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody
import org.json.JSONObject
import java.util.regex.Pattern
import javax.inject.Inject

class UnityPollRepository @Inject constructor(
    private val unityStoryService: UnityStoryService,
    private val endPointsConfigUtils: EndpointConfigUtils,
    private val targetConfig: UnityTargetConfig,
    private val unityUserStatusProvider: UnityUserStatusProvider,
) {
    private val pattern: Pattern = Pattern.compile(HTML_PATTERN)

    suspend fun postPoll(pollId: String, storyId: String, answerId: String): Flow<Resource<Poll>> {
        // The URL is worked out once, before the resource is built, so every fetch in it uses the
        // same one.
        val url = getPollsUrl()
        return object : NetworkBoundResource<Poll, ResponseBody>() {
            // The parsed poll is also stored in response so that loadFromDb returns it.
            override fun processResponse(response: ResponseBody): Poll? =
                getPoll(response, pollId).also { this.response = it }

            override suspend fun saveCallResults(items: Poll?) {}

            // There is no database here; this returns null until a response has been processed.
            override suspend fun loadFromDb(): Poll? = response

            override suspend fun createCallAsync(): ResponseBody? {
                // DISCO tenants send the user's authorization token along with the vote
                if (targetConfig.unityTenantsGroup == UnityTenantsGroup.DISCO) {
                    return unityStoryService.postPollResultWithAuthHeader(
                        url,
                        PollResult(pollId, storyId, answerId),
                        unityUserStatusProvider.getAuthorizationToken()
                    )
                }
                return unityStoryService.postPollResult(url, PollResult(pollId, storyId, answerId))
            }

            // Always true, so every build goes to the network.
            override fun shouldFetch(data: Poll?): Boolean = true
            var response: Poll? = null
        }.build().asFlow()
    }

    suspend fun getPollById(pollId: String): Flow<Resource<Poll>> {
        // No slash is inserted between the two parts: a base "B/" with pollId "42" gives "B/42".
        val url = getPollsUrl() + pollId
        return object : NetworkBoundResource<Poll, ResponseBody>() {
            override fun processResponse(response: ResponseBody): Poll? =
                getPoll(response, pollId).also {
                    this.response = it
                }

            override suspend fun saveCallResults(items: Poll?) {}

            override suspend fun loadFromDb(): Poll? = response

            override suspend fun createCallAsync(): ResponseBody? {
                return unityStoryService.getPollResult(url)
            }

            override fun shouldFetch(data: Poll?): Boolean = true
            var response: Poll? = null
        }.build().asFlow()
    }

    private fun getPoll(
        response: ResponseBody?,
        pollId: String
    ): Poll? {
        // string() reads the body, so it can be parsed only once; a null body gives a null poll,
        // and text that is not JSON makes JSONObject throw.
        return response?.string()?.let { responseString ->
            val responseObject = JSONObject(responseString)
            // optInt returns 0 when totalCount is missing.
            val drawCount = responseObject.optInt("totalCount")
            // The answers are kept as raw JSON text; if the key is missing or is not an object,
            // the text is "".
            val answersList = responseObject.optJSONObject("answers")?.toString()
                ?: ""
            Poll(pollId, drawCount, answersList)
        }
    }

    /**
     * A configured pollsUrl wins. Otherwise PROMETHEUS tenants use webViewTeaserUrl and all other
     * tenants use fullWebSiteEnvUrl, joined to defaultPollsPath with "/", for example base "W" and
     * path "p" give "W/p".
     */
    private fun getPollsUrl(): String =
        endPointsConfigUtils.pollsUrl ?: kotlin.run {
            if (targetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) {
                "${endPointsConfigUtils.webViewTeaserUrl}/${targetConfig.unityDataConfig.defaultPollsPath}"
            } else {
                "${endPointsConfigUtils.fullWebSiteEnvUrl}/${targetConfig.unityDataConfig.defaultPollsPath}"
            }
        }

    private fun hasHTMLTags(text: String): Boolean = pattern.matcher(text).find()

    companion object {
        private const val POST_URL = "disco-api/v1/polls/"
        private const val HTML_PATTERN = "<(\"[^\"]*\"|'[^']*'|[^'\">])*>"
    }
}
