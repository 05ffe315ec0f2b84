package ch.valneza.unitysdk.config

/**
 * Extra headers for requests to the given URL.
 */
interface UrlsSpecificHeadersProvider {
    fun getHeaders(url: String): Map<String, String>
}
