package ch.valneza.unitystory.data.remote

import ch.valneza.unity.sdk.model.data.OEmbed
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitysdk.data.model.polls.PollResult
import ch.valneza.unitysdk.data.model.polls.PostVotesRequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * No paths here; every request URL comes from the url argument.
 */
interface UnityStoryService {

    @GET
    suspend fun getPollResult(@Url url: String): ResponseBody?

    @GET
    suspend fun getPollResultWitHeader(
        @HeaderMap headers: Map<String, String>,
        @Url url: String,
        @QueryMap query: Map<String, String>
    ): ResponseBody?

    @POST
    suspend fun postPollResult(@Url url: String, @Body body: PollResult): ResponseBody?

    @POST
    suspend fun postPollResultWitHeader(
        @HeaderMap headers: Map<String, String>,
        @Url url: String,
        @Body body: PostVotesRequestBody
    ): ResponseBody?

    @POST
    suspend fun postPollResultWithAuthHeader(
        @Url url: String,
        @Body body: PollResult,
        @Header("Authorization") authorization: String
    ): ResponseBody?

    @GET
    fun loadEmbedHtml(@Url url: String): Call<OEmbed>

    /** A further page of an in-article slideshow (its slides and the next page's url). */
    @GET
    suspend fun getSlideshowPage(@Url url: String): UnityArticle?
}
