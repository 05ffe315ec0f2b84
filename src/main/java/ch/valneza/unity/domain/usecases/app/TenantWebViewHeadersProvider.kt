package ch.valneza.unity.domain.usecases.app

/**
 * Extra headers a tenant sends to its own hosts from web views.
 */
interface TenantWebViewHeadersProvider {
    fun getHeadersMap(): Map<String, String>?
}
