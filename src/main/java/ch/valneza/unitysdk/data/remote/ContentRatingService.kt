package ch.valneza.unitysdk.data.remote

import ch.valneza.unitysdk.data.model.ContentRatingCreationRequest
import ch.valneza.unitysdk.data.model.ContentRatingCreationResponse
import ch.valneza.unitysdk.data.model.ContentRatingResponse
import ch.valneza.unitysdk.data.model.ContentRatingUpdateRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

interface ContentRatingService {
    @GET
    suspend fun getContentRatings(
        @Url url: String,
        @Query("assetId") assetId: String,
        @Query("type") type: String,
        @Query("userId") userId: String
    ): ContentRatingResponse

    @POST
    suspend fun createRating(
        @Url url: String,
        @Query("userId") userId: String,
        @Body request: ContentRatingCreationRequest
    ): ContentRatingCreationResponse

    @PUT
    suspend fun updateRating(
        @Url url: String,
        @Query("userId") userId: String,
        @Body request: ContentRatingUpdateRequest
    ): Response<Unit>
}
