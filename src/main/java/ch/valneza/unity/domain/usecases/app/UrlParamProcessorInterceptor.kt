package ch.valneza.unity.domain.usecases.app

import android.net.Uri

/**
 * Last step of [UrlParamsProcessor.processUrlParams]; a null result keeps the processed URI.
 */
interface UrlParamProcessorInterceptor {
    fun processUrlParams(uri: Uri): Uri?
}
