/*
 * A WebView that always installs its own VideoWebChromeClient from every constructor and sets up
 * the fullscreen listener there. It keeps a reference to the client whenever the client passed in
 * is a UnityWebViewClient. openStory loads a story's HTML against a base URL that depends on the
 * tenant group.
 */
package ch.valneza.unitystory.ui

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebViewClient
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.base.UnityBaseApplication
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unity.ui.base.misc.extensions.getActivity
import ch.valneza.unity.ui.feature.webview.ObservableWebView
import ch.valneza.unity.ui.feature.webview.VideoWebChromeClient
import ch.valneza.unitystory.misc.util.StoryDetailsProfiler
import timber.log.Timber

internal class UnityWebView : ObservableWebView {

    /**
     * Only set when setWebViewClient receives a UnityWebViewClient; any other client leaves the
     * previous value in place.
     */
    private var unityWebViewClient: UnityWebViewClient? = null

    private var videoWebChromeClient = VideoWebChromeClient()

    /**
     * Returns the same instance that the constructors assign as webChromeClient.
     */
    override fun getChromeClient(): VideoWebChromeClient = videoWebChromeClient

    constructor(context: Context) : super(context) {
        this.webChromeClient = videoWebChromeClient
        setFullscreenListener()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.webChromeClient = videoWebChromeClient
        setFullscreenListener()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.webChromeClient = videoWebChromeClient
        setFullscreenListener()
    }

    /**
     * The super call comes first, so the WebView uses any client type that is passed in.
     */
    override fun setWebViewClient(webViewClient: WebViewClient) {
        super.setWebViewClient(webViewClient)
        if(webViewClient is UnityWebViewClient){
            this.unityWebViewClient = webViewClient
        }
    }


    fun openStory(article: UnityArticle, htmlText: String) {
        // The article is stored as the view tag.
        tag = article


        // Needs the context to resolve to an activity whose application is a UnityBaseApplication;
        // otherwise the cast throws.
        val unityBaseComponent = (context.getActivity()?.application as UnityBaseApplication).provideUnityBaseComponent()

        // PROMETHEUS tenants use webViewTeaserUrl and all others use fullWebSiteUrl. This base URL
        // resolves the HTML's relative links.
        val fullBaseUrl = if(unityBaseComponent.provideUnityTargetConfigProvider().unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) unityBaseComponent.provideEndpointConfigUtils().webViewTeaserUrl else unityBaseComponent.provideEndpointConfigUtils().fullWebSiteUrl

        Timber.d("fullBaseUrl $fullBaseUrl")

        StoryDetailsProfiler.onHtmlPassedIntoWebView()

        // A null history URL is passed.
        loadDataWithBaseURL(fullBaseUrl, htmlText, "text/html", "utf-8", null)

    }


}
