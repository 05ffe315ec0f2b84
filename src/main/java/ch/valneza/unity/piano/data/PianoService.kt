package ch.valneza.unity.piano.data

import ch.valneza.unity.piano.model.entitlement.EntitlementRequestParameters
import ch.valneza.unity.piano.model.oidc.OIDCAuthRequestObject
import ch.valneza.unity.piano.model.oidc.OIDCRefreshToken
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Every URL comes from the remote config, so each call takes it whole. The entitlement calls answer
 * with the entitlement JWT as plain text.
 */
interface PianoService {

    @POST
    suspend fun authToken(@Url url: String, @Body request: OIDCAuthRequestObject): OIDCRefreshToken

    @POST
    suspend fun getAnonymousInAppEntitlements(@Url url: String, @Body parameters: EntitlementRequestParameters): String

    @GET
    suspend fun getC1EntitlementInfoWithAuthToken(@Url url: String, @Header("Authorization") authToken: String): String

    @POST
    suspend fun flushCache(@Url url: String): ResponseBody
}
