/*
 * A WebViewClient for story pages. After each finished load it calls a page JavaScript function
 * for PROMETHEUS tenants. It hands every non-null link to the events handler instead of letting
 * the WebView navigate. The tenant group is read once, at construction.
 */
package ch.valneza.unitystory.ui

import android.content.Context
import android.net.Uri
import android.webkit.WebView
import ch.valneza.unity.ui.base.UnityBaseApplication
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unity.ui.base.elements.widgets.webview.BaseWebViewClient
import ch.valneza.unity.ui.base.misc.extensions.getActivity
import ch.valneza.unitystory.misc.events.UnityArticleEventsHandler

internal open class UnityWebViewClient(var handler: UnityArticleEventsHandler, val context: Context) : BaseWebViewClient() {


    /**
     * Needs the context's activity application to be a UnityBaseApplication when the client is
     * constructed.
     */
    private val unityTenantsGroup = (context.getActivity()?.application as UnityBaseApplication).provideUnityBaseComponent().provideUnityTargetConfigProvider().unityTenantsGroup

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if(unityTenantsGroup == UnityTenantsGroup.PROMETHEUS)
        // The loaded page must define this function.
        view?.loadUrl("javascript:fixIframeContainerRatio()")

    }

    /**
     * Every non-null URL returns true, so the WebView never loads it itself; a null URL returns
     * false.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (url != null) {
            val parsedUri = Uri.parse(url)

            // Every link is tracked before any filtering, including asset and syndication links.
            handler.trackArticleLink(url)

            if (parsedUri.scheme == "file"){
                if (parsedUri.pathSegments.isNotEmpty() && parsedUri.pathSegments[0] == "android_asset") {
                    return true
                }
            }

            // The match is anywhere in the URL. If downloadFile returns false, the link falls
            // through to openWebsiteUrl.
            if (url.contains(".pdf")) {
                if(handler.downloadFile(url))
                    return true
            }
            // Links whose host starts with syndication.twitter.com are dropped.
            if (parsedUri.host?.startsWith("syndication.twitter.com") == true) {
                return true
            }

            // All remaining links are opened through the handler with false as the first argument.
            handler.openWebsiteUrl(false, url)

            return true
        }

        return false
    }


}
