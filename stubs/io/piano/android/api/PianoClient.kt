// Stand-in for the Piano SDK's io.piano.android.api.PianoClient (SDK not served by the registry).
// A Retrofit client with Moshi (reading User/UserSubscription through the project's own
// *JsonAdapter classes) whose base URL is the local stub server, never the vendor's host.
package io.piano.android.api

import com.squareup.moshi.Moshi
import io.piano.android.composer.Composer
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.Date

class PianoClient(baseUrl: String = Composer.Endpoint.PRODUCTION.url + "api/v3/") {
    private val moshi = Moshi.Builder().add(Date::class.java, UnixTimeDateAdapter().nullSafe()).build()
    private val retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()

    val conversionExternalApi: ConversionExternalApi = retrofit.create(ConversionExternalApi::class.java)
}
