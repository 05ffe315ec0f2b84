package ch.valneza.unity.domain.usecases.app

/**
 * The default tenant sends no extra headers.
 */
open class TenantWebViewHeadersProviderImpl : TenantWebViewHeadersProvider {
    override fun getHeadersMap(): Map<String, String>? = null
}
