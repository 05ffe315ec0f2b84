/*
 * Retrofit interface that fetches a UnityArticle from a complete URL supplied with each call.
 */
package ch.valneza.unitysdk.data.remote

import ch.valneza.unity.sdk.model.data.UnityArticle
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface BookmarkService {

    @GET
    suspend fun getArticle(@Url url: String): Response<UnityArticle>

}
