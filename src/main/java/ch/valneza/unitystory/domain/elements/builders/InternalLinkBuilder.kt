/*
 * Renders an internal-link element as HTML. build resolves a link path for the current tenant and
 * turns it into a web-view URL through the Firebase config provider. That URL and the element's
 * htmlText fill the template. When no path can be resolved, the raw htmlText is returned
 * unchanged. Templates come from the base resource path for the PROMETHEUS tenants group and from
 * DISCO_PATH for every other group.
 */
package ch.valneza.unitystory.domain.elements.builders

import android.content.Context

import androidx.annotation.WorkerThread

import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder
import ch.valneza.unitystory.misc.util.TemplateBasedHtmlBuilder

import javax.inject.Inject

class InternalLinkBuilder @Inject constructor(
    ctx: Context,
    val unityTargetConfig: UnityTargetConfig,
    val firebaseConfigValuesProvider: UnityFBConfigValuesProvider
) : TemplateBasedHtmlBuilder(ctx) {

    /**
     * Tenant key and URL prefix used only by the TWELVE_APP fallback in getUrlSubPath.
     */
    private val TA_TENANT_ID = "2"
    private val TA_TENANT_URL = "https://tenant-two.example"

    override fun getType() = "internalLink"

    override fun getResourceSpecialPath(type: String): String {
        if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) {
            return super.getResourceSpecialPath(type)
        }
        return DiscoTemplateBasedHtmlBuilder.DISCO_PATH
    }

    override fun isElementValid(
        element: DomainArticleElement,
        article: UnityArticle
    ): Boolean {
        return !(element.htmlText.isNullOrEmpty())
    }

    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (List<DomainArticleElement>?) -> String,
    ): String? {
        val urlSubPath = getUrlSubPath(element)
        // Both cases end here: null when the tenant has no entry, and empty when the element has
        // neither url nor tenantUrls.
        if (urlSubPath.isNullOrEmpty())
            return element.htmlText

        val internalUrl = firebaseConfigValuesProvider.getStoryUrlForWebView(urlSubPath)
        return loadArticleElementTemplate(element)
            .replaceKey("url", internalUrl)
            .replaceKey("htmlText", element.htmlText)
    }

    private fun getUrlSubPath(element: DomainArticleElement): String? {
        // An explicit element url wins over any tenant mapping. tenantUrls is keyed by the tenant
        // id as a string, so tenantId 5 looks up "5".
        if (!element.url.isNullOrEmpty())
            return element.url

        if (element.tenantUrls != null) {
            var subLinkPath = element.tenantUrls?.get(unityTargetConfig.unityDataConfig.tenantId.toString())

            // The Twelve app group falls back to the path of the default tenant
            if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.TWELVE_APP && subLinkPath == null){
                val taId = element.tenantUrls?.get(TA_TENANT_ID)
                // This returns a full URL, the prefix plus the mapped value, instead of a bare sub
                // path; a null or empty value falls through unchanged.
                if (!taId.isNullOrEmpty()){
                    return TA_TENANT_URL + taId
                }
                subLinkPath = taId
            }
            return subLinkPath
        }
        return ""
    }
}
