package ch.valneza.unity.domain.usecases.app

import android.content.Context
import android.net.Uri
import ch.valneza.unity.domain.usecases.analytics.GoogleAnalyticsTracker
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider

class UrlParamsProcessor(
    private val fbConfigValuesProvider: UnityFBConfigValuesProvider,
    private val context: Context
) {
    /**
     * Optional interceptor for URL params processing
     */
    var urlParamProcessorInterceptor: UrlParamProcessorInterceptor? = null

    /**
     * Given an URI, check if it's domain exists in the whitelist. If the host matches the domain,
     * append cid={analyticsId}, else return the URI as is
     */
    fun appendCidParam(uri: Uri): Uri {
        // A URI without a host, such as a relative one, is returned unchanged.
        val host = uri.host ?: return uri
        if (!isUrlWhiteListed(host)) {
            return uri
        }

        // if exists, then ok. Else add it.
        val currentCidParam = uri.getQueryParameter("cid")
        // A non-blank cid is kept. appendQueryParameter only adds, so an existing blank "cid="
        // stays next to the new one.
        return if (currentCidParam.isNullOrBlank()) {
            val newUri = uri.buildUpon()
                .appendQueryParameter("cid", GoogleAnalyticsTracker.getClientId(context)).build()
            newUri
        } else {
            uri
        }
    }

    fun processUrlParams(url: String): Uri {
        // Placeholders are filled first, then cid is added for listed hosts. The interceptor runs
        // last on the final URI, and a null result from it falls back to that URI.
        val urlString = ProcessUrlParamBuilder(url)
            .add("CID", GoogleAnalyticsTracker.getClientId(context))
            .build()
        val uri = Uri.parse(urlString)

        var uriAfterCidAppend = appendCidParam(uri)

        return urlParamProcessorInterceptor?.processUrlParams(uriAfterCidAppend) ?: uriAfterCidAppend
    }

    private fun isUrlWhiteListed(domain: String): Boolean =
        fbConfigValuesProvider.getCidAppendList()?.let { list ->
            val stringList = list.map { jsonElement -> jsonElement.asString }
            for (parameter in stringList) {
                if (domain.equals(parameter, ignoreCase = true)) return true
            }
            false
        } ?: false
}
