/*
 * Links share buttons in web page content to a Kotlin callback through a JavaScript bridge. init
 * must run first: it stores the article and registers the bridge object under the name
 * ShareListener. After the page loads, onContentLoaded injects a script that sets the onclick of
 * each button holding an element of class share. That handler calls ShareListener.onClick, which
 * reaches shareCurrentArticle.
 */
package ch.valneza.i12app.ui.fragments.unity.webview

import android.webkit.JavascriptInterface
import android.webkit.WebView
import ch.valneza.unity.sdk.model.data.UnityArticle
import javax.inject.Inject

class WebViewSharingDelegate @Inject constructor() {

    private var article: UnityArticle? = null

    private var jsApplied: Boolean = false

    fun init(article: UnityArticle?, webView: WebView?) {
        // With a null article nothing is stored or registered, so onContentLoaded also does
        // nothing.
        article ?: return

        this.article = article
        // This name must match the ShareListener global that the injected script calls.
        webView?.addJavascriptInterface(jsInterface, "ShareListener")
    }

    fun onContentLoaded(webView: WebView?) {
        if (article == null || jsApplied) return
        webView?.loadUrl("javascript:" + shareClickListener())
    }

    private val jsInterface = object {

        // Only methods carrying this annotation are reachable from page JavaScript.
        @JavascriptInterface
        fun onClick() {
            shareCurrentArticle()
        }
    }

    private fun shareCurrentArticle() {
        //todo
    }

    /**
     * closest walks up to the nearest enclosing button, and stopPropagation keeps the click from
     * reaching outer handlers.
     */
    private fun shareClickListener() =
        """
                var buttons = document.getElementsByClassName('share');
                for(var i = 0; i < buttons.length; i++){
                    buttons[i].closest("button").onclick = function(e){
                        ShareListener.onClick();
                        e.stopPropagation();
                        return true;
                    };
                }
               """

    companion object
}
