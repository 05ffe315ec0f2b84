/*
 * Sends poll votes and fetches poll results over the network, then turns each JSON reply into a
 * Poll. Both public calls get the endpoint from getPollsUrl and build a one-off
 * NetworkBoundResource. In it, shouldFetch always returns true, and loadFromDb returns the Poll
 * that processResponse last parsed, so results live only in that object and nothing is written to
 * storage. getPoll is the shared parser, and the tenant id from preferences goes into both the
 * vote body and the lookup query.
 */
package ch.valneza.unitystory.data.repository

import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unitysdk.config.EndpointConfigUtils
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.model.polls.Poll
import ch.valneza.unitysdk.data.model.polls.PostVotesRequestBody
import ch.valneza.unitysdk.data.repository.util.NetworkBoundResource
import ch.valneza.unitysdk.data.repository.util.Resource
import ch.valneza.unitystory.data.remote.UnityStoryService
import ch.valneza.unitystory.misc.util.NanoIDUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody
import org.json.JSONObject

class UnityPollRepositoryPrometheus @Inject constructor(
    private val unityStoryService: UnityStoryService,
    private val endPointsConfigUtils: EndpointConfigUtils,
    private val targetConfig: UnityTargetConfig,
    private val preferenceUtils: UnityPreferenceUtils,
    private val nanoIDUtils: NanoIDUtils
) {

    suspend fun postPoll(
        headers: Map<String, String>,
        pollId: String,
        storyId: String,
        answerId: String,
        languageKey: String?
    ): Flow<Resource<Poll>> {
        val url = getPollsUrl()
        return object : NetworkBoundResource<Poll, ResponseBody>() {
            // Holds the parsed poll between processResponse and loadFromDb, and stays null until a
            // response has been parsed.
            var response: Poll? = null

            override fun processResponse(responseBody: ResponseBody): Poll? {
                response = getPoll(responseBody, pollId)
                return response
            }

            override suspend fun saveCallResults(items: Poll?) {
                // Results are kept in memory only
            }

            override suspend fun loadFromDb(): Poll? = response

            override suspend fun createCallAsync(): ResponseBody? {
                // A null languageKey falls back to DEFAULT_LANG_CODE, and the tenant id is read
                // from preferences at call time, not when the repository is built.
                val body = PostVotesRequestBody(
                    pollId,
                    answerId,
                    preferenceUtils.tenantId.toString(),
                    storyId,
                    languageKey ?: DEFAULT_LANG_CODE
                )
                return unityStoryService.postPollResultWitHeader(headers, url, body)
            }

            override fun shouldFetch(data: Poll?): Boolean = true
        }.build().asFlow()
    }

    suspend fun getPollById(
        pollId: String,
        storyId: String,
        header: Map<String, String>
    ): Flow<Resource<Poll>> {
        val url = getPollsUrl()
        // The story id is sent under the contentId key, as buildQuery shows.
        val query = buildQuery(pollId, storyId)
        return object : NetworkBoundResource<Poll, ResponseBody>() {
            var response: Poll? = null

            override fun processResponse(responseBody: ResponseBody): Poll? {
                response = getPoll(responseBody, pollId)
                return response
            }

            override suspend fun saveCallResults(items: Poll?) {
                // Results are kept in memory only
            }

            override suspend fun loadFromDb(): Poll? = response

            override suspend fun createCallAsync(): ResponseBody? {
                return unityStoryService.getPollResultWitHeader(header, url, query)
            }

            override fun shouldFetch(data: Poll?): Boolean = true
        }.build().asFlow()
    }

    private fun buildQuery(pollId: String, contentId: String): Map<String, String> {
        return mapOf(
            "pollId" to pollId,
            "tenantId" to preferenceUtils.tenantId.toString(),
            "contentId" to contentId
        )
    }

    private fun getPoll(response: ResponseBody?, pollId: String): Poll? {
        // ResponseBody.string() consumes the body, so it can be read only once, and JSONObject
        // throws on text that is not a JSON object. A missing totalCount gives 0 and missing
        // answers give an empty string; for example {"totalCount":3,"answers":{"a":2}} yields
        // Poll(pollId, 3, "{\"a\":2}"), with pollId taken from the caller, not the reply.
        return response?.string()?.let {
            val json = JSONObject(it)
            Poll(pollId, json.optInt("totalCount"), json.optJSONObject("answers")?.toString() ?: "")
        }
    }

    /**
     * Uses pollsVoteUrl when it is set; otherwise joins fullWebSiteEnvUrl and defaultPollsPath
     * with a slash, so base B and path P give B/P.
     */
    private fun getPollsUrl(): String {
        return endPointsConfigUtils.pollsVoteUrl
                ?: (endPointsConfigUtils.fullWebSiteEnvUrl + "/" + targetConfig.unityDataConfig.defaultPollsPath)
    }

    companion object {
        private const val DEFAULT_LANG_CODE = ""
    }
}
