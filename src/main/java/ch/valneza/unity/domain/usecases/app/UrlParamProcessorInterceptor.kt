package ch.valneza.unity.domain.usecases.app

import android.net.Uri

/**
 * Lets the tenant change a URL after the SDK's own parameters were added; null keeps the URL as it is.
 */
interface UrlParamProcessorInterceptor {
    fun processUrlParams(uri: Uri): Uri?
}
