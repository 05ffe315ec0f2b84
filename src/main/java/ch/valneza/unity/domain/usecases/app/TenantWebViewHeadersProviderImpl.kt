package ch.valneza.unity.domain.usecases.app

/**
 * Default implementation of the [TenantWebViewHeadersProvider] interface: no extra headers.
 */
class TenantWebViewHeadersProviderImpl : TenantWebViewHeadersProvider {
    override fun getHeadersMap(): Map<String, String>? = null
}
