/*
 * Shows an external-link teaser inside an embedded FeedWebView. The user agent is set once when
 * the holder is created, and each bind loads the teaser through loadIntoWebView with the optional
 * callback and tracking listener.
 */
package ch.valneza.unity.ui.feature.articles.viewholders

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes

import ch.valneza.unity.sdk.model.domain.ExternalLinkTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.R
import ch.valneza.unity.ui.base.BaseArticleTeaserHolder
import ch.valneza.unity.ui.base.elements.widgets.webview.FirebaseEventsTrackerJSInterface
import ch.valneza.unity.ui.base.misc.extensions.setUserAgent
import ch.valneza.unity.ui.feature.webview.FeedWebView
import ch.valneza.unity.ui.misc.extensions.model.loadIntoWebView

class WebViewHolder(
    val context: Context,
    @LayoutRes layoutResId: Int,
    parent: ViewGroup,
    val callback: ((FeedItem) -> Unit)? = null,
    private val webViewEventsListener: FirebaseEventsTrackerJSInterface.WebViewTrackListener? = null
) : BaseArticleTeaserHolder(context, layoutResId, parent) {


    var iwWebView = itemView.findViewById<View>(R.id.iwWebView) as FeedWebView

    init {
        iwWebView.setUserAgent("1")
    }

    override fun onBind(item: FeedItem?) {
        super.onBind(item)
        val webView = item as? ExternalLinkTeaser ?: return
        // The embed URL last loaded is kept as a view tag under R.id.iwWebView. Binding the same
        // URL again returns without reloading, and the tag is set before the load starts.
        if (iwWebView.getTag(R.id.iwWebView) == webView.embedUrl) return

        iwWebView.setTag(R.id.iwWebView, webView.embedUrl)
        webView.loadIntoWebView(iwWebView, callback = callback, webViewEventsListener = webViewEventsListener)
    }
}
