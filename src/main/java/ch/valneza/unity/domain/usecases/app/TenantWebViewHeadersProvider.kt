package ch.valneza.unity.domain.usecases.app

/**
 * Extra headers a tenant sends to its own web pages; null or empty for none.
 */
interface TenantWebViewHeadersProvider {
    fun getHeadersMap(): Map<String, String>?
}
