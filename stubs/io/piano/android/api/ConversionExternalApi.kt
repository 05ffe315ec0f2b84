// Stand-in for the Piano SDK's conversion API of io.piano.android.api (SDK not served): reports a
// purchase made outside Piano for verification.
package io.piano.android.api

import io.piano.android.api.anon.model.TermConversion
import io.piano.android.api.common.ApiResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ConversionExternalApi {
    @FormUrlEncoded
    @POST("conversion/external/verified/create")
    fun externalVerifiedCreate(
        @Field("aid") aid: String,
        @Field("term_id") termId: String,
        @Field("fields") fields: String,
        @Field("user_token") userToken: String,
    ): Call<ApiResponse<TermConversion>>
}
