package ch.valneza.unitysdk.domain

import ch.valneza.unitysdk.config.LanguageProvider
import okhttp3.Interceptor
import okhttp3.Request

/**
 * Adds the language headers and URL parameters of the language provider to a request.
 */
object LanguageInterceptor {
    fun addLanguageParameters(chain: Interceptor.Chain, provider: LanguageProvider, requestBuilder: Request.Builder) {
        val url = chain.request().url
        provider.getHeadersMap().forEach { (name, value) -> requestBuilder.header(name, value) }
        val params = provider.getUrlParametersMap(url.toString())
        if (params.isNotEmpty()) {
            val urlBuilder = url.newBuilder()
            params.forEach { (name, value) -> urlBuilder.setQueryParameter(name, value) }
            requestBuilder.url(urlBuilder.build())
        }
    }
}
