package ch.valneza.unitysdk.domain

import ch.valneza.unitysdk.config.UrlsSpecificHeadersProvider
import okhttp3.Interceptor
import okhttp3.Request

/**
 * Adds the headers that the provider gives for the request's URL.
 */
object UrlsSpecificHeadersInterceptor {
    fun addSpecificHeaders(chain: Interceptor.Chain, provider: UrlsSpecificHeadersProvider, requestBuilder: Request.Builder) {
        provider.getHeaders(chain.request().url.toString()).forEach { (name, value) ->
            requestBuilder.header(name, value)
        }
    }
}
